package com.galvalin.policy.pages.home

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import com.tencent.mmkv.MMKV

class HomeActivity {

    // Shows the reward popup (or the full-screen player's reward view) for an ad video win result
    class WinResultHandler(private val activity: HomeActivity) : Function1<AdVideoWinVo,Unit> {
        override fun invoke(winRsp: AdVideoWinVo) {
            // A winStatus of 0 returns here with nothing shown, so no popup or full-screen reward
            // view appears for it.
            if (winRsp.winStatus != 0) {
                // In full screen the reward goes only to the full player; if fullPlayer is null
                // the result is dropped and the popup stays hidden.
                if ((activity!!.isFullScreen())) {
                    if (activity!!.fullPlayer != null) {
                        activity!!.fullPlayer!!.showWin(winRsp,activity!!)
                    }
                } else {

                    // The close handler is set again on every result, replacing the one from the
                    // previous call.
                    activity!!.findViewById<View>(R.id.gbjl).clickWithTrigger(block = HideJlView(this))

                    val jlview = activity!!.findViewById<ConstraintLayout>(R.id.jlview)
                    jlview.visibility = View.VISIBLE

                    GlideApp.with(activity!!).load(R.drawable.ic_jl_bg_pop)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .j0(true)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity!!.findViewById<ImageView>(R.id.jlhbbg))


                    GlideApp.with(activity!!)
                        .load(R.drawable.ic_jl_light)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .j0(true)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity!!.findViewById<ImageView>(R.id.light))

                    // The side images and reward label are reset to visible on each call because a
                    // previous result may have hidden them; the checks below can hide them again.
                    val zuo = activity!!.findViewById<ImageView>(R.id.zuo)
                    zuo.visibility = View.VISIBLE
                    val you = activity!!.findViewById<ImageView>(R.id.you)
                    you.visibility = View.VISIBLE

                    val duijiangli = activity!!.findViewById<TextView>(R.id.huodejiangli)
                    duijiangli.visibility = View.VISIBLE

                    // All three result panels are hidden first so that at most one is visible. If
                    // winStatus is 3 and winBusType is neither 1 nor 2, or the status is outside 0
                    // to 4, no panel is shown.
                    val jl1 = activity!!.findViewById<ConstraintLayout>(R.id.jl1)
                    jl1.visibility = View.GONE

                    val jl2 = activity!!.findViewById<ConstraintLayout>(R.id.jl2)
                    jl2.visibility = View.GONE

                    val jl3 = activity!!.findViewById<TextView>(R.id.jl3)
                    jl3.visibility = View.GONE
                    activity!!.findViewById<TextView>(R.id.huodejiangli).clickWithTrigger(block = OpenIncomeActivity(this))
                    // The logType 1 branch and the other branch differ only in their share and
                    // reward click handlers and in the status 1 message. Text and visibility
                    // changes must be made in both.
                    if (winRsp.logType == 1){
                        // The recharge label is used only when winBusType is 2 and winStatus is 3;
                        // every other combination gets the share label.
                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).text = if (winRsp.winBusType == 2 && winRsp.winStatus == 3) {
                            "直接充值"
                        } else {
                            "点击分享"
                        }
                        activity!!.findViewById<TextView>(R.id.jlinfo).text = winRsp.shareBusMsg

                        // A null or empty shareBusMsg also hides the side images, so an empty info
                        // line has no decoration around it.
                        if (winRsp.shareBusMsg.isNullOrEmpty()) {
                            activity!!.findViewById<ImageView>(R.id.zuo).visibility = View.GONE
                            activity!!.findViewById<ImageView>(R.id.you).visibility = View.GONE
                        }

                        // The reward label set up above is shown only for a winning status of 3.
                        activity!!.findViewById<TextView>(R.id.huodejiangli).visibility = if(winRsp.winStatus == 3) View.VISIBLE else View.GONE
                        activity!!.findViewById<TitleTextView>(R.id.jl2share).clickWithTrigger(block = ShowShareAfterVideo(this))

                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).clickWithTrigger(block = AdWinRewardClickListener(this,winRsp))
                        when (winRsp.winStatus) {
                            0 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "活动已结束\n下次还有机会哟～"
                            }
                            1 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖励已领完\n下次还有机会哟～"
                            }
                            2 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n未中奖哦，下次继续~"
                            }
                            // A win fills the price from winPriceText into the panel that matches
                            // winBusType. The message view stays hidden.
                            3 -> {
                                if (winRsp.winBusType == 1) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl1).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl1price).text = winRsp.winPriceText
                                } else if (winRsp.winBusType == 2) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl2).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl2price).text = winRsp.winPriceText
                                }
                            }
                            4 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖品有限~\n下次手速可以快点哦~"
                            }
                        }
                    }else {
                        activity!!.findViewById<TextView>(R.id.jlbt1).text = if(winRsp.winBusType == 2 && winRsp.winStatus == 3) "直接充值" else "点击分享"

                        activity!!.findViewById<TextView>(R.id.jlinfo).text = winRsp.shareBusMsg

                        if (winRsp.shareBusMsg.isNullOrEmpty()) {
                            activity!!.findViewById<ImageView>(R.id.zuo).visibility = View.GONE
                            activity!!.findViewById<ImageView>(R.id.you).visibility = View.GONE
                        }

                        activity!!.findViewById<TextView>(R.id.huodejiangli).visibility = if(winRsp.winStatus == 3) View.VISIBLE else View.GONE

                        activity!!.findViewById<TitleTextView>(R.id.jl2share).clickWithTrigger(block = AdShareClickListener(this))
                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).clickWithTrigger(block = AdWinRewardNoToastClickListener(this,winRsp))

                        when (winRsp.winStatus) {
                            0 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "活动已结束\n下次还有机会哟～"
                            }
                            1 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n分享奖励次数已用完～"
                            }
                            2 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n未中奖哦，下次继续~"
                            }
                            3 -> {
                                if (winRsp.winBusType == 1) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl1).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl1price).text = winRsp.winPriceText
                                } else if (winRsp.winBusType == 2) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl2).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl2price).text = winRsp.winPriceText
                                }
                            }
                            4 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖品有限~\n下次手速可以快点哦~"
                            }
                        }
                    }

                }
            }
        }
    }

    // Hides the guide view and remembers that it should not be shown again
    class GdCloseClickListener(private val activity: HomeActivity) : Function1<View, Unit> {
        override fun invoke(it: View) {
            val gdview = activity!!.findViewById<FrameLayout>(R.id.gdview)
            gdview.visibility = View.GONE
            // The add-policy dialog is requested before the showGd flag is written, and the
            // refresh is passed in as its callback.
            activity!!.viewModel!!.showAddPolicyDialog(RefreshViewModelAction(this))
            MMKV.h().l("showGd",false)
        }

        /**
         * Reads viewModel through the listener's activity when it runs, so the view model current
         * at that moment is refreshed. It fails if viewModel is null by then.
         */
        class RefreshViewModelAction(private val listener: GdCloseClickListener) : Function0<Unit> {
            override fun invoke() {
                listener.activity.viewModel!!.checkSpList()
            }
        }
    }
}
