/*
 * Drives the WeChat login screen. A login tap first checks the agreement toggle, then registers a
 * receiver for the in-app LoginByWeiXin broadcast and sends a WeChat authorization request. The
 * code carried by that broadcast is posted through WxOauthHelper. The response then either stores
 * the user and opens HomeActivity, opens PerfectInformationActivity, or shows an error. onCreate
 * must run before any request, because it gives WxOauthHelper the lifecycle provider that the
 * request binds to.
 */
package com.galvalin.policy.pages.login

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.loginforcheck.LoginForCheckActivity
import com.galvalin.policy.pages.perfectinformation.ui.PerfectInformationActivity
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.startActivity
import java.util.HashMap

class LoginViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Stays non-null from the first login attempt until unregisterWxReceiver clears it, so
     * repeated taps reuse one receiver instead of stacking new ones.
     */
    var wxBroadcast: LoginByWxBroadcast? = null
        private set
    /**
     * Starts hidden and is only switched to visible in onCreate when the stored isCheckVersion
     * flag is true; nothing here hides it again.
     */
    val otherLoginTypeVisibility = ObservableField(View.GONE)
    /**
     * Keeps the last authorization code received, so that a reply with code 101 can pass it on to
     * PerfectInformationActivity.
     */
    var wxCode = ""
    /**
     * 选择的服务条款
     */
    val checkIcon = ObservableInt(R.drawable.removal_selecton_not)


    //发起微信登录
    val wxLoginCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {

            // Consent is read from the drawable id that toggleAgreementCommand flips, so only
            // removal_selecton counts as agreed and every other value leads to the prompt in the
            // else branch.
            if (checkIcon.get() == R.drawable.removal_selecton) {
                loadingVisibility.set(View.VISIBLE)
                // The receiver must exist before the request is sent, because the code comes back
                // only through the LoginByWeiXin broadcast and not from sendReq.
                if (wxBroadcast == null) {
                    registerWxReceiver()
                }
                val api: IWXAPI?
                api = WXAPIFactory.createWXAPI(Utils.getApp().applicationContext, "YOUR_WECHAT_APP_ID")
                // When WeChat is missing, no request is sent, so the spinner shown above is hidden
                // again before the prompt appears.
                if (api.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                } else {
                    loadingVisibility.set(View.GONE)
                    showDialog?.invoke(
                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定"), "err"
                    )
                }
            } else {
                showDialog?.invoke(PromptDialog.create("请先同意法律说明和隐私政策。", "确定"), "err")
            }
        }
    })
    val checkLoginCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            context?.startActivity<LoginForCheckActivity>()
        }
    })

    //跳转绑定手机号界面
    val bindPhoneCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            context?.startActivity<BindingPhoneActivity>("type" to 3)
        }
    })
    val toggleAgreementCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            // Any value other than the unchecked icon is treated as checked, so each tap leaves
            // the field holding one of the two known drawables.
            if (checkIcon.get() == R.drawable.removal_selecton_not)
                checkIcon.set(R.drawable.removal_selecton)
            else checkIcon.set(R.drawable.removal_selecton_not)
        }
    })
    //隐私协议
    val privacyCommand = BindingCommand<Any?>(object : BindingAction {
        override fun call() {
            context?.startActivity<WebPageActivity>("vNo" to "xieyi")
        }
    })

    /**
     * Does nothing when no login was attempted, because the receiver is registered lazily. The
     * receiver is then forgotten, so a later screen on this view model registers its own.
     */
    fun unregisterWxReceiver() {
        if (wxBroadcast != null) {
            context?.unregisterReceiver(wxBroadcast)
            wxBroadcast = null
        }
    }

    private fun registerWxReceiver() {
        val intentFilter = IntentFilter().apply {
            // This action string has to match the one the result is broadcast with; otherwise
            // onReceive never runs and the spinner stays visible.
            addAction("LoginByWeiXin")
        }
        wxBroadcast = LoginByWxBroadcast().apply {
            context?.let {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
                it.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    /**
     * Declared inner so it can reach this view model's loadingVisibility, showDialog, wxCode and
     * requestLogin directly.
     */
    inner class LoginByWxBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra makes the !! throw, and the catch below then only hides the
                // spinner, without any message.
                val code = intent.getStringExtra("code")!!
                // The literal err marks a failed authorization instead of a real code and ends the
                // attempt with a retry prompt.
                if (code == "err") {
                    loadingVisibility.set(View.GONE)
                    showDialog?.invoke(
                        PromptDialog.create("微信授权登录失败,请重试。", "确定"),
                        "err"
                    )
                    return
                }
                val map = HashMap<String, String>().apply {
                    put("code", code)
                }
                // Stored before the request, so the code-101 branch in requestLogin can reuse it
                // after the response arrives.
                wxCode = code
                requestLogin(map)
            } catch (e: Exception) {
                loadingVisibility.set(View.GONE)
            }
        }
    }

    private fun requestLogin(map: Map<String, String>) {
        WxOauthHelper.requestWxLogin(map, object : DesCallBack<String> {
            override fun success(it: String) {
                loadingVisibility.set(View.GONE)
                Logger.d(it)
                when {
                    // netResult is tested first, so the numeric code branches below only see
                    // responses that it rejects.
                    JSONUtils.netResult(it) -> {
                        val user = GsonUtil.parseJsonWithGson(
                            JSONUtils.getString(it, "data"),
                            UserBean::class.java
                        )
                        // The user is saved twice: as a re-serialized UserBean plus token and
                        // isLogin in MMKV, and as the raw data JSON in the userinfojson prefs.
                        // Both writes finish before HomeActivity starts.
                        MMKV.defaultMMKV().let { map ->
                            map.encode("isLogin", true)
                            map.encode("token", user.token)
                            map.encode("user", GsonUtil.toJson<UserBean>(user))
                        }
                        val prefsUtils: PrefsUtils = PrefsUtils(Utils.getApp().applicationContext, "userinfojson")
                        prefsUtils.put("user", JSONUtils.getString(it, "data"))

                        val map = HashMap<String, String>().apply {
                            put("userid", user.id)
                        }
                        MobclickAgent.onEvent(Utils.getApp().applicationContext, "__login", map)

                        HashMap<String, Any>().apply {
                            put("userid", user.id)
                            put("username", user.name)
                            MobclickAgent.onEventObject(Utils.getApp().applicationContext, "bd_login", this)
                        }

                        StatService.onEvent(Utils.getApp().applicationContext, "6", "注册登录")
                        context?.startActivity<HomeActivity>()
                        finish()
                    }
                    // A reply with code 101 opens PerfectInformationActivity with the stored
                    // wxCode; on this path no user data or login flag is written.
                    JSONUtils.getInt(it, "code") == 101 -> {
                        context?.startActivity<PerfectInformationActivity>("code" to wxCode)
                        finish()
                    }
                    JSONUtils.getInt(it, "code") == 157 -> {
                    }
                    else -> {
                        // Any other rejected reply shows the text that netResultString extracts
                        // from the response in an error dialog.
                        showDialog?.invoke(
                            PromptDialog.create(
                                JSONUtils.netResultString(
                                    it
                                ), "确定"
                            ), "err"
                        )
                    }
                }
            }

            // Every failure hides the spinner, but only an ApiException gets a dialog with its
            // msg; other errors end silently after super.failed.
            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                if (e is ApiException) showDialog?.invoke(
                    PromptDialog.create(
                        e.msg.toString(),
                        "确定"
                    ), "err"
                )
            }
        })
    }

    private fun checkVersionVisibility() {
        // A missing key reads as false, so the other login types stay hidden unless the flag was
        // stored as true.
        if (MMKV.defaultMMKV().decodeBool("isCheckVersion", false)) {
            otherLoginTypeVisibility.set(View.VISIBLE)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The helper reads this provider in every requestWxLogin call and throws if it was never
        // set. Because the field lives in a companion object, the most recently created view
        // model's provider is the one used.
        WxOauthHelper.lifecycleProvider = lifecycleProvider
        checkVersionVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not just on creation, so the shared MsTDO instance names this page
        // again after returning from another screen.
        MsTDO.instance.pageName = "登录"
        MsTDO.instance.pageId = "0c3cd95b-68bf-4fcc-b8fa-f82c1b2eaa7e"
    }
}
