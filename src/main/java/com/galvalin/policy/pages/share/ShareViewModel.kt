/*
 * Drives a list screen built from a ShareAdapter, three header views and a footer, all filled from
 * one rebate request. onCreate gives the view model's lifecycle provider to ShareApi before it
 * calls loadRebate, because requestRebate reads that provider. A successful response feeds three
 * places: the reward image goes into head2View, the counts go into head3View, and the recharge
 * users become adapter rows numbered from 1. A failure hides the loading indicator and, for an
 * ApiException, shows a prompt through showDialog.
 */
package com.galvalin.policy.pages.share

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import cn.solreza.mvvmbath.R
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import common.log.util.LogUtils2
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.share.bean.RebateVO

class ShareViewModel(application: Application) : PolicyBaseViewModel(application) {

    // 总返现金额
    val totalPrice = ObservableField("0")


    /**
     * Inflated once per view model from the application context with no parent, then reused by
     * every later onCreate.
     */
    val headView:View by lazy {
        // not a data-binding layout: nothing is bound in it
        LayoutInflater.from(application.applicationContext).inflate(R.layout.head_share, null, false)
    }

    val head2View:View by lazy {
        LayoutInflater.from(application.applicationContext).inflate(R.layout.head2_share, null, false)
    }

    val head3View:View by lazy {
        LayoutInflater.from(application.applicationContext).inflate(R.layout.head3_share, null, false)
    }

    val footView:View by lazy {
        LayoutInflater.from(application.applicationContext).inflate(R.layout.foot_share, null, false)
    }

    /**
     * Lazy and held by the view model, so rows and headers outlive a recreated screen.
     */
    val adapter: ShareAdapter by lazy { ShareAdapter()  }

    override fun onCreate() {
        super.onCreate()
        // Must come before loadRebate, which subscribes through this provider.
        ShareApi.lifecycleProvider = lifecycleProvider
        loadRebate()

        // Headers are shown in the order they are added, above the rows: head, then head2, then
        // head3. A recreated screen runs onCreate again on this kept view model, so the views
        // added for the previous screen are taken out first.
        adapter.removeAllHeaderView()
        adapter.removeAllFooterView()
        adapter.addHeaderView(headView)
        adapter.addHeaderView(head2View)
        adapter.addHeaderView(head3View)
        adapter.addFooterView(footView)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the shared MsTDO instance names this page
        // whenever it comes back to the front.
        MsTDO.instance.pageName = "推荐有礼"
        MsTDO.instance.pageId = "03b8714a-f3f6-4abf-9d31-bdc4e81cddca"
    }

    /**
     * 查询返现金额
     */
    fun loadRebate() {
        // loadingVisibility is shown while loading, and both success and failure set it back to GONE.
        loadingVisibility.set(View.VISIBLE)
        ShareApi.requestRebate(object: DesCallBack<RebateVO> {
            override fun success(any: RebateVO) {
                LogUtils2.log(GsonUtils.toJson(any))
                loadingVisibility.set(View.GONE)

                // Loading with the application context ties the image request to the application
                // rather than to a screen.
                GlideApp.with(Utils.getApp().applicationContext).asBitmap().load(any.rewardImgUrl).into((object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        head2View.findViewById<ImageView>(R.id.img_top).setImageBitmap(resource)
                        // The added 0.0 forces floating-point division; Int divided by Int would
                        // truncate the ratio.
                        LogUtils2.log((resource.getHeight() / (resource.getWidth()+0.0)).toString())
                        val lp=head2View.findViewById<ImageView>(R.id.img_top).layoutParams
                        // Scales the height to the image's aspect ratio. For example, a 750x1500
                        // bitmap with lp.width 600 gives a ratio of 2.0 and a height of 1200.
                        lp.height = (lp.width*(resource.getHeight() / (resource.getWidth()+0.0))).toInt()
                        head2View.findViewById<ImageView>(R.id.img_top).layoutParams = lp
                        head2View.findViewById<ImageView>(R.id.img_top).requestLayout()


                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                }))

                // Positions are 1-based strings, so the first user gets "1".
                any.rechargeUsers.forEachIndexed { index, rechargeUser -> rechargeUser.position = (index+1).toString() }
                // The head3View labels show the number of recharge users and rechargeCount. Five
                // users, for example, show "5".
                head3View.findViewById<TextView>(R.id.memberYearTime).text =any.rechargeUsers.size.toString()
                head3View.findViewById<TextView>(R.id.memberMonthTime).text =any.rechargeCount.toString()
                // Replaces all rows, and ShareAdapter.convert then fills each one.
                adapter.setNewData(any.rechargeUsers)
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                // Other Throwables only hide the loading indicator; only an ApiException shows a
                // dialog, with the tag "err".
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }
}
