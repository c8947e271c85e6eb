/*
 * Shows a strategy web page in an AgentWeb view, with the URL and title taken from the launching
 * intent, and lets the user share that page to WeChat. Every finished page load calls startRecord
 * on the page's JS bridge, and onPause calls endRecord. The share button builds a ShareBean from
 * the same extras and opens a ShareDialog through the view model's showDialog hook. After a share
 * it sends two reporting calls. The AgentWeb instance built in initView is then driven by
 * onResume, onPause and onDestroy.
 */
package com.galvalin.policy.pages.strategy

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.orhanobut.logger.Logger
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityStrategyWebBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_strategy_web.*

class StrategyWebActivity :
    BaseActivity<ActivityStrategyWebBinding, StrategyWebViewModel>() {

    // Assigned in initView. onPause and onDestroy read it, so they throw if they run before
    // initView has assigned it.
    lateinit var mAgentWeb: AgentWeb

    // Posts the intent's id, or 0 when that extra is missing, with status 101. Success and error
    // are both ignored, and the Disposable is not kept.
    private fun saveShareStatus() {
        PolicyApiClient.apiService.saveStrategyStatus(intent.getIntExtra("id",0),101)
            .compose(RxStreamHelper().io_Main_NoFeet())
            .subscribe({}, {})
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API 21 through 25 the override configuration is dropped and the activity keeps its
        // base configuration. All other levels pass it to the superclass.
        if (Build.VERSION.SDK_INT in 21..25) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_strategy_web

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initVariableId() = BR.viewModel
    override fun initView() {
        super.initView()
        // The -1 values are MATCH_PARENT, so the web view fills webParent in both directions.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                webParent,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // Runs after each finished load, including later navigations inside the view, so
                // startRecord can be called more than once per activity.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mAgentWeb.jsAccessEntrace
                        .quickCallJs(
                            "webviewJsBridge.lumuBehaviorSDK.startRecord",
                            ValueCallback<String> { Logger.d("开始回调") })
                }
            })
            .setWebChromeClient(WebChromeClient())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
        // Zoom settings are applied after go(), on the WebView that AgentWeb has already created.
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = true
        mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        pageTitle.text = intent.getStringExtra("title")
        share.clickWithTrigger {
            val shareBean = ShareBean()
            // The !! throws NullPointerException if the intent lacks a title or url extra. The
            // title fills both the share title and the share content.
            shareBean.shareTitle = intent.getStringExtra("title")!!
            shareBean.shareContent = intent.getStringExtra("title")!!
            shareBean.shareUrl = intent.getStringExtra("url")!!
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            // The launcher icon is decoded and scaled to a 100 by 100 thumbnail on every click,
            // before the dialog opens.
            val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val thumbBmp = Bitmap.createScaledBitmap(thumb, 100, 100, false)
            // If showDialog is null, no dialog appears and the click has no further effect.
            viewModel!!.showDialog?.invoke(
                ShareDialog.newInstance(true, false)
                    .apply {
                        setShareListener {
                            // A listener value of 1 takes the shareToWX path and reports
                            // updateShare(16, 1). Any other value takes shareToWXST and reports 2.
                            if (it == 1) {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWX(wxApi, shareBean, thumbBmp)
                                    // Both reports run only when WeChat is installed, and their
                                    // results and errors are discarded.
                                    saveShareStatus()

                                    PolicyApiClient.apiService.updateShare(16,1)
                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                        .subscribe({ },{})
                                } else
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                        .show(supportFragmentManager, "err")
                            } else {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWXST(wxApi, shareBean, thumbBmp)
                                    saveShareStatus()

                                    PolicyApiClient.apiService.updateShare(16,2)
                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                        .subscribe({ },{})
                                } else
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                        .show(supportFragmentManager, "err")

                            }
                        }
                    }, "share"
            )
        }
    }

    override fun initViewObservable() {

    }

    // AndroidViewModelFactory lets StrategyWebViewModel receive the Application through its
    // constructor.
    override fun initViewModel() =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            StrategyWebViewModel::class.java
        )

    override fun onDestroy() {
        // The web view is torn down before the superclass destroys the activity.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // endRecord is sent before the WebView lifecycle is paused, pairing with the startRecord
        // sent from onPageFinished.
        mAgentWeb.jsAccessEntrace
            .quickCallJs(
                "webviewJsBridge.lumuBehaviorSDK.endRecord",
                ValueCallback<String> { Logger.d("结束回调") })
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }
}
