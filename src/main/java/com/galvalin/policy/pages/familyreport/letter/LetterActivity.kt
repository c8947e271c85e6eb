/*
 * Shows the web page named by the "url" extra inside an AgentWeb view and links that page to
 * native screens. initView builds the web view, then registers an AndroidInterface under the
 * JavaScript name "android". Its callbacks preview photos, open web, video, spreadsheet and report
 * screens, set the title, close this screen, or share to WeChat, either directly or after a
 * password-protected webShare request. The page's behaviour recording starts on each finished page
 * load and ends in onPause. The qk button asks the page for its familyId, and any RESULT_OK coming
 * back reloads the page.
 */
package com.galvalin.policy.pages.familyreport.letter

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityLetterBinding
import com.galvalin.policy.dialog.PasswordShareDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.familyreport.AddFamilyReportActivity
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1Activity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.newweb.LandscapeWebActivity
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import rx.lifecycle.android.bindLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_letter.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONArray

class LetterActivity : BaseActivity<ActivityLetterBinding, LetterViewModel>() {
    /**
     * Assigned only in initView. The lifecycle overrides and the bridge callbacks all dereference
     * it, so using it before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var mAgentWeb: AgentWeb
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_letter
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): LetterViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(LetterViewModel::class.java)
    }

    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        //设置状态栏
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, .2f)
                .fitsSystemWindows(true)
                .init()
    }

    override fun initView() {
        super.initView()
        LogUtils.v(intent.getStringExtra("url"))
        // A value of 0 (also the default when the extra is absent) makes qk visible after each
        // page load; any other value hides it.
        val isE = intent.getIntExtra("isE", 0)
        // The handler is attached before mAgentWeb is assigned, but it reads mAgentWeb only on a
        // tap, after initView has finished. It calls the page's getUrlParam("familyId"). Quotes
        // are stripped from the returned JSON string, so "\"42\"" becomes 42. It then opens
        // AddFamilyReportActivity with request code 202, type 4 and this page's url.
        qk.clickWithTrigger {
            mAgentWeb.jsAccessEntrace.quickCallJs("getUrlParam", { value ->
                Logger.d(value.replace("\"", ""))
                startActivityForResult<AddFamilyReportActivity>(
                    202,
                    "id" to value.replace("\"", ""),
                    "type" to 4,
                    "url" to intent.getStringExtra("url")
                )

            }, "familyId")
        }
        mAgentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                webParent,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            ).useDefaultIndicator()
            .setWebViewClient(object : WebViewClient(){

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs on every finished load, including reloads and in-page navigations, so
                    // recording restarts each time; onPause sends the matching endRecord.
                    mAgentWeb.jsAccessEntrace.quickCallJs("webviewJsBridge.lumuBehaviorSDK.startRecord", {
                        Logger.d("开始回调")
                    })
                    // qk's visibility is decided only here, so it keeps its layout visibility
                    // until the first page finishes loading.
                    if (isE == 0) {
                        qk.setVisibility(View.VISIBLE)
                    } else {
                        qk.setVisibility(View.GONE)
                    }

                }
            })
            .setWebChromeClient(LetterChromeClient())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
        // These three calls enable pinch zoom together with the built-in zoom controls, which are
        // also shown on screen.
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true);
        mAgentWeb.agentWebSettings.webSettings.setBuiltInZoomControls(true);
        mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(true);
        //设置页面的布局，缩放适配
        mAgentWeb.agentWebSettings.webSettings.setUseWideViewPort(true);
        // Turns off the overscroll glow and bounce on the underlying WebView.
        mAgentWeb.getWebCreator().webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Each property set below is a callback the page can trigger. The object is exposed to
        // JavaScript only at the end of initView, once all callbacks are assigned.
        var ai = AndroidInterface(viewModel!!)
        // Delegates to the sendUserInfoToOwnServerPage extension on AgentWeb.
        ai.get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
        // one is the start position and two is JSON array text. Each element is turned into a
        // string, so ["a.jpg","b.jpg"] gives a list of two. Malformed text throws JSONException.
        // Request code 2000 means a RESULT_OK return reloads the page through onActivityResult.
        ai.previewImage = { one, two ->
            Logger.d(two)
            val imgs: ArrayList<String> =
                ArrayList()
            val array = JSONArray(two)
            for (i in 0 until (array.length())) {
                imgs.add(array[i].toString())
            }
            val intent = Intent(
                this,
                PhotoViewActivity::class.java
            )
            intent.putExtra("position", one)
            intent.putExtra("imgs", imgs)
            intent.putExtra("t", 2)
            startActivityForResult(intent, 2000)
        }
        // The payload is wrapped in an Observable and observed on the main thread before any
        // dialog or bitmap work. It is bound to the view model's lifecycleProvider. Nothing is
        // shown when showDialog is null. The thumbnail is the launcher icon scaled to 100x100.
        ai.native_share = {
            val observable =
                Observable.just(it)
                    .observeOn(AndroidSchedulers.mainThread())
            observable.bindToLifecycle(viewModel!!.lifecycleProvider).subscribeBy(onNext = {
                val api =
                    WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                val thumb = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )
                val newBitMap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
                viewModel!!.showDialog?.also { show ->
                    val sd = ShareDialog.newInstance(true, false).apply {
                        // Platform 1 uses shareToWX and reports updateShare(10,1). Any other value
                        // uses shareToWXST and reports updateShare(10,2). The report's result and
                        // errors are ignored. If WeChat is missing, only a prompt appears and
                        // nothing is reported.
                        setShareListener { platform ->
                            if (platform == 1) {
                                if (api.isWXAppInstalled) {
                                        ShareUtils.shareToWX(api, it, newBitMap)
                                    PolicyApiClient.apiService.updateShare(10,1)
                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                        .subscribe({},{})

                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                        .show(supportFragmentManager, "err")
                                }

                            } else {
                                if (api.isWXAppInstalled) {
                                    ShareUtils.shareToWXST(api, it, newBitMap)
                                    PolicyApiClient.apiService.updateShare(10,2)
                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                        .subscribe({},{})
                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                        .show(supportFragmentManager, "err")
                                }
                            }
                        }
                    }
                    show(sd, "share")
                }
            })
        }
        // The page payload is sent to webShare along with the password the dialog collects. The
        // server's reply, not the payload, is what gets shared.
        ai.native_encryption_share = {
            Logger.d(it)
            viewModel!!.showDialog?.also { v ->
                PasswordShareDialog.newInstance(true).apply {
                    setResultListener { which,psd->
                        val hash = hashMapOf<String, String>().toMutableMap()
                        hash.put("pwd",psd)

                        // The loading indicator is shown before the request and hidden in both the
                        // success and the error handler, so it cannot stay visible after the call
                        // completes.
                        this@LetterActivity.viewModel!!.loadingVisibility.set(View.VISIBLE)
                        // Runs on the io-to-main scheduler pair and is bound to this activity's
                        // lifecycle. The inner it shadows the payload and is the server's share
                        // content.
                        PolicyApiClient.apiService.webShare(it,hash)
                            .compose(RxStreamHelper().io_Main())
                            .bindLifecycle(this@LetterActivity)
                            .subscribe({ it->
                                this@LetterActivity.viewModel!!.loadingVisibility.set(View.GONE)
                                // The WeChat API and thumbnail are built here, inside the success
                                // handler, so they exist only once the server has answered.
                                val api =
                                    WXAPIFactory.createWXAPI(this@LetterActivity, "YOUR_WECHAT_APP_ID", true)
                                val thumb = BitmapFactory.decodeResource(
                                    this@LetterActivity.resources,
                                    R.mipmap.ic_launcher
                                )
                                val newBitMap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
                                // which follows the same rule as the plain share: 1 means
                                // shareToWX with report type 1, anything else means shareToWXST
                                // with report type 2.
                                if (which==1){
                                    if (api.isWXAppInstalled) {
                                        ShareUtils.shareToWX(api, it, newBitMap)
                                        PolicyApiClient.apiService.updateShare(10,1)
                                            .compose(RxStreamHelper().io_Main_NoFeet())
                                            .subscribe({},{})

                                    } else {
                                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                            .show(this@LetterActivity.supportFragmentManager, "err")
                                    }

                                }else{
                                    if (api.isWXAppInstalled) {
                                        ShareUtils.shareToWXST(api, it, newBitMap)
                                        PolicyApiClient.apiService.updateShare(10,2)
                                            .compose(RxStreamHelper().io_Main_NoFeet())
                                            .subscribe({},{})

                                    } else {
                                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                            .show(this@LetterActivity.supportFragmentManager, "err")
                                    }
                                }

                            }, { e ->
                                this@LetterActivity.viewModel!!.loadingVisibility.set(View.GONE)
                                // An ApiException shows its own msg text; any other failure shows
                                // a generic retry message.
                                if (e is ApiException) {
                                    this@LetterActivity.viewModel!!.showDialog?.invoke(
                                        PromptDialog.create("${e.msg}", "确定"),
                                        "err"
                                    )
                                } else {
                                    this@LetterActivity.viewModel!!.showDialog?.invoke(
                                        PromptDialog.create("分享失败，请稍后重试", "确定"),
                                        "err"
                                    )
                                }
                            })
                    }
                }.also { psd->
                    v(psd, "share")

                }
            }
        }
        // Lets the page close this screen.
        ai.view_pop={
            finish()
        }
        // Only nt equal to "landscape" opens LandscapeWebActivity, with url, title and navigation
        // flag. Every other value, null included, opens PortraitWebActivity, which also gets
        // rightNavType and this page's url as url2.
        ai.viewPush = {it,nt,tt,b1,right ->
            LogUtils.v(it)
            if (nt!="landscape"){
                startActivity<PortraitWebActivity>("url" to it,"title" to tt,"isShowNavigation" to b1,"rightNavType" to right,"url2" to intent.getStringExtra("url"))
            }else{
                startActivity<LandscapeWebActivity>("url" to it,"title" to tt,"isShowNavigation" to b1)

            }
        }
        // Opens the video screen with an empty title and empty cover picture.
        ai.playVideo = {
            LogUtils.v(it)
            startActivity<StrategyVideoActivity>("url" to it,"title" to "","pic" to "")
        }

        // a is logged and passed as the url; b is passed as the id.
        ai.viewExcel={a,b->
            LogUtils.v(a)

            startActivity<ExcelWebActivity>("url" to a,"id" to b)

        }
        // No request code is used, so returning from the report editor does not reload this page.
        ai.edit_family_report={a,b->
            LogUtils.v(b)
            startActivity<DiyPage1Activity>("url" to a,"id" to b)
        }
        // Writes the page-supplied text straight into the title view.
        ai.setNavigationitle={
            Logger.d(it)
            pageTitle.text = it
        }
        // Registers the bridge under "android", so the page reaches these callbacks as
        // window.android. This is done last, after every callback has been set.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", ai)
    }

    /**
     * On API levels 21 through 25 inclusive the override configuration is dropped entirely; on all
     * other levels the default handling applies.
     */
    override fun applyOverrideConfiguration(newConfiguration: Configuration?) {
        val version = Build.VERSION.SDK_INT
        if (version in 21..25) {
            return
        }
        super.applyOverrideConfiguration(newConfiguration)
    }
    override fun onPause() {
        // endRecord is issued before the web lifecycle is paused, pairing with the startRecord
        // sent on each page finish.
        mAgentWeb.jsAccessEntrace.quickCallJs("webviewJsBridge.lumuBehaviorSDK.endRecord", {
            Logger.d("结束回调")
        })
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }
    override fun onResume() {
        // Web timers resume before the superclass resume runs.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The web view is destroyed before the superclass teardown.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code qualifies, so both the 202 report flow and the 2000 photo viewer reload
        // on RESULT_OK. Cancelled results leave the page as it is.
        if (resultCode == Activity.RESULT_OK) {

        mAgentWeb.urlLoader.reload()
        }
    }

    /**
     * Adds no behaviour beyond the library client; its only override delegates.
     */
    class LetterChromeClient() : WebChromeClient() {
        /**
         * 接收 js 发出的警告框
         * @param webView webView
         * @param url url
         * @param message 信息
         * @param result 结果处理
         */
        override fun onJsAlert(webView: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Returns whatever the library's default alert handling returns.
                return super.onJsAlert(webView, url, message, result)
        }
    }
}
