/*
 * Shows a question's web page in an AgentWeb view inside the webParent layout, loading the "url"
 * extra. Each time a page finishes loading, it calls the page's recording start function. onPause
 * calls the matching end function before pausing the web view. Links starting with "tel:" trigger
 * a CALL_PHONE request and, if it is granted, an ACTION_VIEW intent. The activity forwards
 * onPause, onResume and onDestroy to the web view's lifecycle. An object registered under the name
 * "android" lets page scripts ask for user info to be sent.
 */
package com.galvalin.policy.pages.cusservice

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityQuestionWebBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy

class QuestionWebActivity : BaseActivity<ActivityQuestionWebBinding, QuestionWebViewModel>() {
    override fun initViewObservable() {
    }

    /**
     * Assigned in initView; onPause, onResume and onDestroy all use it, so they rely on initView
     * having run first.
     */
    lateinit var mAgentWeb: AgentWeb

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // API 21~25 不应用覆盖配置
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..25) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    override fun initViewModel(): QuestionWebViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(QuestionWebViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_question_web

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }


    override fun initView() {
        super.initView()

        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // webParent.
        mAgentWeb = AgentWeb.with(this)

            .setAgentWebParent(findViewById<LinearLayout>(R.id.webParent), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // Runs after each finished page load and asks the page's webviewJsBridge to start
                // recording; the callback only logs.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mAgentWeb.jsAccessEntrace.quickCallJs(
                        "webviewJsBridge.lumuBehaviorSDK.startRecord",
                        ValueCallback<String> {
                            Logger.d("开始回调")
                        })
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The permission result arrives asynchronously, so the return below does not
                    // wait for it. Loading of the link is left to the superclass result whether or
                    // not a dial follows.
                    if (request?.url?.toString()?.startsWith("tel:")!!) {
                        RxPermissions(this@QuestionWebActivity)
                            .request(
                                Manifest.permission.CALL_PHONE
                            ).subscribeBy(onNext = {
                                if (it) {
                                    // ACTION_VIEW with a tel: uri opens the dialler with the
                                    // number filled in rather than placing the call.
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(request?.url?.toString())
                                    )
                                    startActivity(intent)
                                } else {
                                    PromptDialog.create(
                                        "你已阻止应用拨打电话的权限,请在'设置'中打开", "确定"
                                    ).show(supportFragmentManager, "pd")
                                }
                            }
                        )

                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .setWebChromeClient(WebChromeClient())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true);          //支持缩放
        mAgentWeb.agentWebSettings.webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件
        // Shows on-screen zoom buttons alongside pinch zoom.
        mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(true);
        // Turns off the overscroll effect at the web view's edges.
        mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        // Page scripts reach this object under the name "android"; its get_user_info hook calls
        // sendUserInfoToOwnServerPage on this AgentWeb.
        val js = AndroidInterface(viewModel!!)
        js.get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
        mAgentWeb.jsInterfaceHolder.addJavaObject(
            "android",
            js
        )
    }


    override fun onDestroy() {
        // Releases the web view before the activity's own teardown.
        mAgentWeb.webLifeCycle.onDestroy();

        super.onDestroy()
    }

    override fun onPause() {
        // Ends the recording started in onPageFinished; this is called before webLifeCycle.onPause
        // so the end call is issued while the page is still active.
        mAgentWeb.jsAccessEntrace.quickCallJs(
            "webviewJsBridge.lumuBehaviorSDK.endRecord",
            ValueCallback<String> {
                Logger.d("结束回调")

            })
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the web view that was paused in onPause.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

}
