/*
 * Turns the fetched ShareBean into a WeChat share dialog for ExcelWebActivity. A WeChat API handle
 * and a 100x100 launcher-icon thumbnail are built first. The dialog is passed to the view model's
 * showDialog callback under the tag "share". The chosen way picks the share call. If WeChat is
 * installed, the share is sent and then reported to the server through updateShare. If it is not,
 * a prompt dialog explains that WeChat is needed, and nothing is shared or reported.
 */
package com.galvalin.policy.pages.familydetails.excel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.functions.Consumer

class ShareBeanConsumer(val shareHandler:ShareClickHandler):Consumer<ShareBean>{
    override fun accept(bean: ShareBean) {
        // A new API handle is created on each share click; true enables its signature check.
        var api: IWXAPI = WXAPIFactory.createWXAPI(shareHandler.activity, "YOUR_WECHAT_APP_ID", true)
        var thumb = BitmapFactory.decodeResource(
            shareHandler.activity.resources,
            R.mipmap.ic_launcher
        )
        // The decoded icon is scaled to a fixed 100x100 without filtering and replaces the
        // original reference.
        thumb = Bitmap.createScaledBitmap(thumb, 100, 100, false)
        // If showDialog is null, the ?. skips the call and no dialog appears; the !! on viewModel
        // still throws if the view model is missing.
        val bc= shareHandler.activity.viewModel!!.showDialog
        bc?.invoke(
            ShareDialog.newInstance(
                true, false
            ).apply {
                setShareListener { way ->
                    when (way) {
                        // Way 1 uses shareToWX and reports updateShare(12, 1); every other way
                        // value uses shareToWXST and reports updateShare(12, 2).
                        1 -> {
                            if (api.isWXAppInstalled) {
                                ShareUtils.shareToWX(
                                    api,bean
                                    ,thumb
                                )
                                // The report is sent as soon as shareToWX returns, without waiting
                                // for any reply from WeChat; both result consumers ignore what
                                // they get.
                                PolicyApiClient.apiService.updateShare(12,1)
                                    .compose(RxStreamHelper().io_Main_NoFeet())
                                    .subscribe(
                                        ShareSuccessConsumer,
                                        ShareFailureConsumer
                                    )
                            } else {
                                // Both branches show the same prompt with the tag "err" on the
                                // activity's fragment manager.
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定")
                                    .show(
                                        shareHandler.activity.supportFragmentManager,
                                        "err"
                                    )
                            }
                        }
                        else -> {
                            if (api.isWXAppInstalled) {
                                ShareUtils.shareToWXST(
                                    api,bean
                                    ,thumb
                                )
                                PolicyApiClient.apiService.updateShare(12,2)
                                    .compose(RxStreamHelper().io_Main_NoFeet())
                                    .subscribe(
                                        ShareTimelineSuccessConsumer,
                                        ShareTimelineFailureConsumer
                                    )
                            } else {
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定")
                                    .show(
                                        shareHandler.activity.supportFragmentManager,
                                        "err"
                                    )
                            }
                        }
                    }
                }
            },"share"
        )
    }
}
