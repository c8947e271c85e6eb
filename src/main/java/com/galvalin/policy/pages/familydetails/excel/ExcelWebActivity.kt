/*
 * Shows the web page named by the "url" extra inside an AgentWeb view and connects it to native
 * code. initView builds the web view and then registers an AndroidInterface under the name
 * "android". Through it the page can ask for user info, close this screen, or open a landscape or
 * portrait web screen. Each finished page load calls the page's startRecord JavaScript, and each
 * onPause calls endRecord before the web view is paused. The qk button opens
 * AddFamilyReportActivity for a result, and the share button goes through ShareClickHandler.
 * mAgentWeb is assigned in initView, and every lifecycle override after it dereferences it.
 */
package com.galvalin.policy.pages.familydetails.excel

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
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
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityExcelWebBinding
import com.galvalin.policy.pages.excel.ExcelWebViewModel
import com.galvalin.policy.pages.familyreport.AddFamilyReportActivity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.newweb.LandscapeWebActivity
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ExcelWebActivity :
    BaseActivity<ActivityExcelWebBinding, ExcelWebViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_excel_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): ExcelWebViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ExcelWebViewModel::class.java)
    }

    /**
     * Assigned once in initView; onPause, onResume, onDestroy and onActivityResult read it and
     * would throw if initView had not run.
     */
    lateinit var mAgentWeb: AgentWeb

    override fun initViewObservable() {
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API levels 21 through 25 the override configuration is dropped and never reaches the
        // superclass; other levels pass it on unchanged.
        if (Build.VERSION.SDK_INT in 21..25) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.grey)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        super.initView()
        // The !! makes a missing "url" extra throw here, before any web view exists; go() below
        // reads the extra again rather than using this value.
        val url = intent.getStringExtra("url")!!
        Logger.d(url)
        mAgentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    this.findViewById<LinearLayout>(R.id.webParent),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                ) //传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(object : WebViewClient() {
                    // Runs after every page load, including reloads from onActivityResult, so
                    // startRecord can be called many times for one activity; recording is not
                    // restarted in onResume.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mAgentWeb.jsAccessEntrace.quickCallJs(
                            "webviewJsBridge.lumuBehaviorSDK.startRecord",
                            StartRecordCallback
                        );
                    }
                })
                .setWebChromeClient(WebChromeClient())
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))

        // Zoom is turned on with visible zoom controls, and over-scroll is turned off for the
        // created WebView.
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true) //是否支持缩放
        mAgentWeb.agentWebSettings.webSettings.setBuiltInZoomControls(true) //是否使用内置缩放设备
        mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(true)//是否展示缩放控件
        mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER

        // viewModel is force-unwrapped, so initView relies on the base class having built it
        // already.
        val androidInterface = AndroidInterface(viewModel!!)
        androidInterface.get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
        androidInterface.view_pop = { finish() }

        // Any direction other than "landscape", including null, opens PortraitWebActivity; only
        // the portrait screen also receives rightNavType.
        androidInterface.viewPush = {url,direction,title,isShowNavigation,rightNavType->
            LogUtils.v(url)
            LogUtils.v(isShowNavigation)
            when(direction){
                "landscape"->{
                    startActivity<LandscapeWebActivity>( "url" to url ,"title" to title,"isShowNavigation" to isShowNavigation)
                }
                else->{
                    startActivity<PortraitWebActivity>( "url" to url ,"title" to title,"isShowNavigation" to isShowNavigation,"rightNavType" to rightNavType)
                }
            }
        }

        // JavaScript reaches the callbacks set above through the global object "android", so they
        // must be assigned before the page calls them.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", androidInterface )



        findViewById<ImageView>(R.id.qk).clickWithTrigger {
            // id may be null; it is passed on as is, with type 3, under request code 202.
            val id=intent.getStringExtra("id")
            startActivityForResult<AddFamilyReportActivity>(202,"id" to id,"type" to 3)
        }

        findViewById<ImageView>(R.id.share).clickWithTrigger(block = ShareClickHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request code is not checked, so a RESULT_OK from any launched activity reloads the
        // page.
        if(resultCode==Activity.RESULT_OK) {
            mAgentWeb.urlLoader.reload()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // endRecord is sent before the web view is paused, so the page can still run the call.
        mAgentWeb.jsAccessEntrace.quickCallJs(
            "webviewJsBridge.lumuBehaviorSDK.endRecord",
            EndRecordCallback
        );
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }


}
