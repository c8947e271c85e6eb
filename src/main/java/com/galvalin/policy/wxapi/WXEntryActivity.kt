/*
 * Receives WeChat's answers for this app. onCreate and onNewIntent hand the intent to
 * handleIntent, which calls back onReq or onResp. onResp turns a login or share result into a
 * broadcast limited to this package. Every callback finishes the activity, so it never stays on
 * screen.
 */
package com.galvalin.policy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 说明：     微信回调：授权登录结果发 "LoginByWeiXin"（code，失败为 "err"），分享结果发 "sendByWeiXinOk"（成功为 "s"）
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the intent means getIntent returns this newer WeChat answer rather than the one
        // that started the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // Requests that WeChat starts are not handled; the screen simply closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        val ok = resp.errCode == BaseResp.ErrCode.ERR_OK
        if (resp is SendAuth.Resp) {
            // Any errCode other than ERR_OK, a user cancel included, sends "err" in place of the
            // auth code.
            sendBroadcast(Intent("LoginByWeiXin").setPackage(packageName).putExtra("code", if (ok) resp.code else "err"))
        } else if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Share results send "s" on success and "f" on any other errCode.
            sendBroadcast(Intent("sendByWeiXinOk").setPackage(packageName).putExtra("code", if (ok) "s" else "f"))
        }
        finish()
    }
}
