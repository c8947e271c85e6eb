/*
 * Handles WeChat payment answers the same way. handleIntent routes the intent to onResp, which
 * maps a pay result's errCode to the "type" extra of a broadcast limited to this package. The
 * activity finishes after every callback.
 */
package com.galvalin.policy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 说明：     微信支付回调：结果发 "ActionPayByWeiXinBack"，type 1 成功、0 取消、-1 失败
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // When an existing instance gets a new intent, its payment answer is handled here as well.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Other response types send no broadcast, but the activity still finishes.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every code besides success and user cancel collapses to -1, so receivers cannot tell
            // failure causes apart.
            val type = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> 1
                BaseResp.ErrCode.ERR_USER_CANCEL -> 0
                else -> -1
            }
            sendBroadcast(Intent("ActionPayByWeiXinBack").setPackage(packageName).putExtra("type", type))
        }
        finish()
    }
}
