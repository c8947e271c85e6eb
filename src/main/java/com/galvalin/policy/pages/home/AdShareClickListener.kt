/*
 * Opens the home screen's share panel and wires up its click targets: a tap on the panel hides it,
 * and the b1h and b2h buttons each build a ShareBean from the activity's mSpRsp, scale the
 * launcher icon into a thumbnail and pass both, with a WeChat API handle, to ShareUtils. The b1h
 * path calls shareToWX and the b2h path calls shareToWXST; otherwise they match line for line. All
 * state lives on handler.activity: panel visibility, mSpRsp, the view model's loading flag and
 * shareSccess.
 */
package com.galvalin.policy.pages.home

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_home.*

/**
 * @Title: AdShareClickListener
 * @Package com.galvalin.policy.pages.home
 */
class AdShareClickListener(
    private val handler: HomeActivity.WinResultHandler
) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        //分享
        handler.activity.shareLayoutH.visibility = View.VISIBLE
        // Tapping the panel itself closes it without sharing.
        handler.activity.shareLayoutH.clickWithTrigger {
            handler.activity.shareLayoutH.visibility = View.GONE
        }
        handler.activity.b1h.clickWithTrigger {
            // The early return also skips the shareSccess reset at the end of this handler.
            val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
            // The panel is hidden and the loading view shown before sharing. A null viewModel throws
            // at the !!.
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
            // The size is fixed, so the icon's aspect ratio is not kept: a 192x192 icon shrinks to
            // 100x100. Passing false turns filtering off during scaling.
            val thumbBmp =
                Bitmap.createScaledBitmap(bmp, 100, 100, false)
            ShareUtils.shareToWX(api, shareBean, thumbBmp)

            // Cleared only after the share call returns, and only on taps where mSpRsp was
            // non-null.
            handler.activity.shareSccess = false
        }

        handler.activity.b2h.clickWithTrigger {
            val spRsp = handler.activity.mSpRsp ?: return@clickWithTrigger
            handler.activity.shareLayoutH.visibility = View.GONE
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
            // Uses the same payload and thumbnail as the b1h path; only the ShareUtils entry point
            // differs.
            ShareUtils.shareToWXST(api, shareBean, thumbBmp)
            handler.activity.shareSccess = false
        }
    }
}
