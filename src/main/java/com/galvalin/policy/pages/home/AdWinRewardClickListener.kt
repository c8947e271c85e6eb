/*
 * Decides what the reward button does once an ad-video win result is known, using the AdVideoWinVo
 * given at construction. A win with winBusType 2 and winStatus 3 opens VipActivity. Every other
 * combination logs a line, opens the share panel on handler.activity, and registers handlers on
 * the panel and on the b1h and b2h buttons. Those handlers read mSpRsp when tapped, not when
 * invoke runs. Both build the same ShareBean and 100 by 100 thumbnail, and they differ only in
 * calling shareToWX or shareToWXST.
 */
package com.galvalin.policy.pages.home

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.orhanobut.logger.Logger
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
 * @Title: AdWinRewardClickListener
 * @Package com.galvalin.policy.pages.home
 */
class AdWinRewardClickListener(
    private val handler: HomeActivity.WinResultHandler,
    private val winRsp: AdVideoWinVo
) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        // Both conditions must hold. For example, winBusType 2 with winStatus 3 goes to VIP, while
        // winBusType 2 with winStatus 1, or winBusType 1 with winStatus 3, falls through to
        // sharing.
        if (winRsp.winBusType == 2 && winRsp.winStatus == 3) {
            //去开通vip
            handler.activity.startActivity<VipActivity>()
        } else {
            //分享
            Logger.d("视频看完了，点击分享")
            handler.activity.shareLayoutH.visibility = View.VISIBLE
            // Tapping the panel itself closes it with no share.
            handler.activity.shareLayoutH.clickWithTrigger {
                handler.activity.shareLayoutH.visibility = View.GONE
            }
            handler.activity.b1h.clickWithTrigger {
                // If mSpRsp is null, this returns early, so neither the loading view nor the
                // shareSccess reset happens.
                val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
                // Hides the panel and shows the loading view before sharing. viewModel must be
                // non-null here or the !! throws.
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
                val bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher)
                // The size is fixed, so the icon's aspect ratio is not kept, and filtering is off.
                val thumbBmp =
                    Bitmap.createScaledBitmap(bmp, 100, 100, false)
                ShareUtils.shareToWX(api, shareBean, thumbBmp)

                handler.activity.shareSccess = false
            }

            handler.activity.b2h.clickWithTrigger {
                val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
                handler.activity.shareLayoutH.visibility = View.GONE
                handler.activity.viewModel!!.loadingVisibility.set(View.VISIBLE)

                val shareBean: ShareBean = ShareBean()
                // toString() is applied to each field; if a field is nullable, a null value ends
                // up as the text "null" in the share.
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

                handler.activity.shareSccess = false
            }
        }
    }
}
