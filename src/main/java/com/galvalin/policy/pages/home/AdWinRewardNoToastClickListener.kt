/*
 * Handles the reward button after an ad-video win, branching on the AdVideoWinVo passed in. A win
 * with winBusType 2 and winStatus 3 opens VipActivity, and anything else opens the share panel on
 * handler.activity without writing a log line first. Taps on the panel dismiss it. The b1h and b2h
 * buttons each turn the current mSpRsp into a ShareBean plus a launcher-icon thumbnail and hand
 * them to ShareUtils.shareToWX or shareToWXST respectively.
 */
package com.galvalin.policy.pages.home

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_home.*
import org.jetbrains.anko.startActivity

/**
 * @Title: AdWinRewardNoToastClickListener
 * @Package com.galvalin.policy.pages.home
 */
class AdWinRewardNoToastClickListener (
    private val handler: HomeActivity.WinResultHandler,
    private val winRsp: AdVideoWinVo
) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        // winRsp is fixed at construction, so every call of invoke on one instance takes the same
        // branch.
        if (winRsp.winBusType == 2 && winRsp.winStatus == 3) {
            //去开通vip
            handler.activity.startActivity<VipActivity>()
        } else {
            //分享
            handler.activity.shareLayoutH.visibility = View.VISIBLE
            // Only a tap on the panel view closes it; no loading state is touched.
            handler.activity.shareLayoutH.clickWithTrigger {
                handler.activity.shareLayoutH.visibility = View.GONE
            }
            handler.activity.b1h.clickWithTrigger {
                // mSpRsp is read when the button is tapped, so the buttons work once the response
                // has been stored, even if it was null when invoke ran.
                val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
                // Hides the panel and shows the loading view first. viewModel!! throws if it is
                // null.
                handler.activity.shareLayoutH.visibility = View.GONE
                handler.activity.viewModel!!.loadingVisibility.set(View.VISIBLE)
                val shareBean: ShareBean = ShareBean()
                // Nothing is shared while mSpRsp is still null; the panel stays as it is.
                shareBean.shareTitle = spRsp.shareTitle.toString()
                shareBean.shareContent = spRsp.shareContent.toString()
                shareBean.shareUrl = spRsp.shareUrl.toString()
                val api = WXAPIFactory.createWXAPI(
                    handler.activity,
                    "YOUR_WX_APP_ID",
                    true
                )
                val res: Resources = handler.activity.getResources()
                // The icon is decoded from resources on every tap; the 100 by 100 copy below is
                // what ShareUtils receives.
                val bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher)
                val thumbBmp =
                    Bitmap.createScaledBitmap(bmp, 100, 100, false)
                ShareUtils.shareToWX(api, shareBean, thumbBmp)

                handler.activity.shareSccess = false
            }

            handler.activity.b2h.clickWithTrigger {
                val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
                handler.activity.shareLayoutH.visibility = View.GONE
                // The loading view is turned on here; nothing in this file turns it off again.
                handler.activity.viewModel!!.loadingVisibility.set(View.VISIBLE)
                val shareBean: ShareBean = ShareBean()
                shareBean.shareTitle = spRsp.shareTitle.toString()
                shareBean.shareContent = spRsp.shareContent.toString()
                shareBean.shareUrl = spRsp.shareUrl.toString()
                val api = WXAPIFactory.createWXAPI(
                    handler.activity,
                    "YOUR_WX_APP_ID",
                    true
                )
                val res: Resources = handler.activity.getResources()
                val bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher)
                val thumbBmp =
                    Bitmap.createScaledBitmap(bmp, 100, 100, false)
                ShareUtils.shareToWXST(api, shareBean, thumbBmp)

                // Skipped whenever the early return above was taken.
                handler.activity.shareSccess = false
            }
        }
    }
}
