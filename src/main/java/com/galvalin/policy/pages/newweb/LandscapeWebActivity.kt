/*
 * Hosts a web page in an AgentWeb view, loading the "url" extra from the launching intent and
 * exposing a JavaScript bridge to the page under the name "android". After each page load the
 * activity calls the page's startRecord function, and onPause calls the matching endRecord before
 * pausing the web view. The AndroidInterface callbacks let page scripts request user info, open a
 * WeChat share dialog, close this screen, open another landscape or portrait web screen, play a
 * video, open a spreadsheet or change the title. mAgentWeb is assigned in initView and read by
 * onPause, onResume and onDestroy, so those overrides need initView to have run first.
 */
package com.galvalin.policy.pages.newweb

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
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityLandscapeWebBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_landscape_web.*
import org.jetbrains.anko.startActivity

class LandscapeWebActivity :
        BaseActivity<ActivityLandscapeWebBinding, LandscapeWebViewModel>() {

    /**
     * Assigned once in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAgentWeb:AgentWeb
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_landscape_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // For API levels 21 through 25 inclusive, the override configuration is dropped and the
        // activity keeps its base configuration; every other level passes it to super.
        if (Build.VERSION.SDK_INT in(Build.VERSION_CODES.LOLLIPOP .. Build.VERSION_CODES.N_MR1)) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content from drawing under
        // the status bar.
        ImmersionBar.with(this)
                .statusBarColor(com.just.agentweb.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init()
    }

    override fun initViewObservable() {}

    override fun initViewModel(): LandscapeWebViewModel {
        // The ViewModelProvider is scoped to this activity, so a configuration change returns the
        // same LandscapeWebViewModel instance instead of creating a new one.
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, viewModelFactory).get(
            LandscapeWebViewModel::class.java
        )
    }

    override fun initView() {
        super.initView()
        LogUtils.v(intent.getStringExtra("url"))

        // The web view fills webParent (-1 is MATCH_PARENT in both dimensions), shows the default
        // progress indicator and loads the "url" extra as given, including when it is null.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webParent, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient(){

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Runs after every finished load, including reloads and in-page
                        // navigations to a new URL, so startRecord can be called several times;
                        // its result is only logged.
                        mAgentWeb.jsAccessEntrace
                            .quickCallJs("webviewJsBridge.lumuBehaviorSDK.startRecord", ValueCallback<String>{
                                Logger.d("开始回调")
                            })

                    }
                })
                .setWebChromeClient(WebChromeClient())
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
        //设置是否可以缩放
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true);
        //设置是否显示缩放按钮
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true;
        //设置缩放按钮是否可见
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = true;
        // Turns off the overscroll glow and bounce at the page edges.
        mAgentWeb.webCreator.webView.overScrollMode = WebView.OVER_SCROLL_NEVER

        pageTitle.text = intent.getStringExtra("title")

        // The navigation bar stays hidden unless the intent explicitly passes true; a missing
        // extra counts as false.
        if (intent.getBooleanExtra("isShowNavigation", false)){
            bar.visibility = View.VISIBLE
        }else{
            bar.visibility = View.GONE
        }


        // Throws if the base class has not yet set viewModel; the same interface object receives
        // every callback assigned below.
        val androidInterface = AndroidInterface(viewModel!!)

        androidInterface.get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
        // observeOn moves the share work onto the main thread, whichever thread the bridge calls
        // this lambda on. Each share request creates a new WeChat API handle and a 100×100
        // launcher-icon thumbnail. If viewModel.showDialog is null, no dialog is shown and the
        // request is dropped.
        androidInterface.native_share ={bean ->
            Logger.d(bean.shareUrl)
            Observable.just(bean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { bean ->
                        val iwxapi = WXAPIFactory.createWXAPI(this@LandscapeWebActivity, "YOUR_WECHAT_APP_ID", true)
                        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        val thumbBmpOrigin = Bitmap.createScaledBitmap(thumb, 100, 100, false)
                        viewModel!!.showDialog?.let { showDialog ->
                            val dialog = ShareDialog.newInstance(true, false)
                            // Option 1 shares through shareToWX; every other value goes to
                            // shareToWXST. Both first check that WeChat is installed and otherwise
                            // show a prompt dialog tagged "err".
                            dialog.setShareListener { it ->
                                when (it) {
                                    1 -> {
                                        if (iwxapi.isWXAppInstalled) {
                                            ShareUtils.shareToWX(iwxapi, bean, thumbBmpOrigin)
                                        } else {
                                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。",
                                                    "确定").show(supportFragmentManager, "err")
                                        }

                                    }
                                    else -> {
                                        if (iwxapi.isWXAppInstalled) {
                                            ShareUtils.shareToWXST(iwxapi, bean, thumbBmpOrigin)
                                        } else {
                                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。",
                                                    "确定").show(supportFragmentManager, "err")
                                        }
                                    }
                                }
                            }
                            showDialog(dialog, "share")
                        }

                    })

        }
        // Lets the page close this screen, returning to whatever launched it.
        androidInterface.view_pop = {
            finish()
        }

        // Only the exact string "landscape" opens another LandscapeWebActivity; any other
        // direction, such as "Landscape" or null, opens PortraitWebActivity, which also receives
        // rightNavType.
        androidInterface.viewPush = {url,direction,title,isShowNavigation,rightNavType ->
            LogUtils.v(url)
            if (direction == "landscape"){
                startActivity<LandscapeWebActivity>(
                    "url" to url,
                        "title" to title,
                        "isShowNavigation" to isShowNavigation
                )

            }else{
                startActivity<PortraitWebActivity>(
                        "url" to url,
                        "title" to title,
                        "isShowNavigation" to isShowNavigation,
                        "rightNavType" to rightNavType
                )
            }

        }

        // The video screen gets the URL with empty title and cover strings.
        androidInterface.playVideo = {
            LogUtils.v(it)
            startActivity<StrategyVideoActivity>(
                    "url" to it,
                    "title" to "",
                    "pic" to ""
            )
        }

        androidInterface.viewExcel = {url,id ->
            LogUtils.v(url)
            startActivity<ExcelWebActivity>(
                    "url" to url,
                    "id" to id
            )
        }
        // Lets the page replace the title taken from the intent.
        androidInterface.setNavigationitle = {
            pageTitle.text = it
        }
        // Registered after every callback above is assigned, so a page call never reaches a
        // handler that has not been set.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", androidInterface as Any)
    }

    override fun onPause() {
        // endRecord pairs with the startRecord call in onPageFinished and is sent before the web
        // view is paused.
        mAgentWeb.jsAccessEntrace
                .quickCallJs("webviewJsBridge.lumuBehaviorSDK.endRecord", ValueCallback<String>{
                    Logger.d("结束回调")
                })
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The web view resumes before the base class runs its own resume handling.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's base cleanup runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
