/*
 * Hosts a portrait web page in an AgentWeb view inside webParent and lets that page drive native
 * screens through a JavaScript bridge. initView reads the launch intent ("url", "title", "share",
 * "isShowNavigation", "rightNavType", "url2"), builds mAgentWeb, sets up the toolbar, then fills
 * an AndroidInterface with one lambda per page request and registers it under the name "android".
 * Those lambdas share this activity's view model for dialogs and the loading indicator. The
 * activity lifecycle methods forward to the WebView's lifecycle, so they depend on initView having
 * assigned mAgentWeb first.
 */
package com.galvalin.policy.pages.newweb

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityPortraitWebBinding
import com.galvalin.policy.dialog.PasswordShareDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.familyreport.AddFamilyReportActivity
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1Activity
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.pages.terms.TermsFileActivity
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.pages.vip.bean.WebToVip
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.log.util.LogUtils2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_portrait_web.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONArray
import rx.lifecycle.android.bindLifecycle

class PortraitWebActivity : BaseActivity<ActivityPortraitWebBinding, PortraitWebViewModel>() {


    /**
     * Assigned only in initView; onPause, onResume, onDestroy and the click handlers all read it,
     * so any use before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mAgentWeb: AgentWeb
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_portrait_web
    }


    /**
     * Gives a white status bar with dark icons, and fitsSystemWindows keeps the page content below
     * the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }


    /**
     * Returns the data-binding variable id for the view model, which the base class binds to the
     * layout.
     */
    public override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onPause() {
        // Tells the page's behaviour-recording script to stop; the call is issued before the
        // WebView itself is paused below, and the callback only logs.
        mAgentWeb.jsAccessEntrace.quickCallJs("webviewJsBridge.lumuBehaviorSDK.endRecord", {
            LogUtils2.log("结束回调")
        })

        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    /**
     * The WebView is resumed before the base class runs its own resume logic.
     */
    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * Lets AgentWeb tear down its WebView before the activity is destroyed.
     */
    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun initViewObservable() {
    }

    override fun initView() {
        super.initView()
        LogUtils.v(intent.getStringExtra("url"))
        // The share button appears only when the "share" extra is exactly 1; a missing extra
        // defaults to 0 and hides it.
        if (intent.getIntExtra("share", 0) == 1) {
            share.visibility = View.VISIBLE
        } else {
            share.visibility = View.GONE
        }

        // Shares the page described by the launch intent rather than anything the page reports at
        // run time.
        share.clickWithTrigger {
            try {
                val shareBean = ShareBean()
                // A missing extra becomes the text "null" here, because toString is called on a
                // nullable String.
                shareBean.shareUrl = intent.getStringExtra("url").toString()
                shareBean.shareTitle = intent.getStringExtra("title").toString()
                shareBean.shareContent = intent.getStringExtra("content").toString()
                val wxApi = WXAPIFactory.createWXAPI(
                    this@PortraitWebActivity,
                    "YOUR_WECHAT_APP_ID",
                    true
                )
                val thumb = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.green_logo
                    ), 100, 100, false
                )
                // The try block only covers building the bean, API object, thumbnail and dialog;
                // the listener runs later when the user picks a target, so its failures are not
                // caught here.
                viewModel!!.showDialog?.invoke(
                    ShareDialog.newInstance(true, false).also { dialog ->
                        dialog.setShareListener {
                            // Target 1 goes to shareToWX and any other value to shareToWXST; both
                            // check first that WeChat is installed and otherwise show a prompt
                            // dialog.
                            if (it == 1) {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWX(wxApi, shareBean, thumb)
                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(
                                        supportFragmentManager,
                                        "err"
                                    )
                                }
                            } else {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWXST(wxApi, shareBean, thumb)
                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(
                                        supportFragmentManager,
                                        "err"
                                    )
                                }
                            }
                        }
                    }
                    , "share")
            } catch (e: Exception) {
                LogUtils2.log(e.localizedMessage)
            }
        }

        // qk2 is only made visible by onPageFinished when rightNavType is 1, so this handler only
        // runs on such pages.
        qk2.clickWithTrigger {
            // Calls the page's getUrlParam("familyId"); the value comes back JSON-encoded, so a
            // result such as "\"42\"" is stripped to 42 before it is passed on as the report id
            // with request code 202.
            mAgentWeb.jsAccessEntrace.quickCallJs("getUrlParam", { res ->
                LogUtils2.log(res.replace("\"", ""))
                startActivityForResult<AddFamilyReportActivity>(
                    202,
                    "id" to res.replace("\"", ""),
                    "type" to 4,
                    "url" to intent.getStringExtra("url2")
                )
            }, "familyId")
        }
        // The WebView fills webParent, and the URL from the "url" extra starts loading as soon as
        // the builder chain finishes.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(webParent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // Runs after every finished load, including in-page navigation, so the recording
                // start is sent again for each page.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtils2.log(url.toString())
                    mAgentWeb.jsAccessEntrace.quickCallJs("webviewJsBridge.lumuBehaviorSDK.startRecord", {
                        LogUtils2.log("开始回调")
                    })
                    // With the default of -1 or any value other than 1 it returns early; once
                    // shown, qk2 is never hidden again by this code.
                    val rightNavType = intent.getIntExtra("rightNavType", -1)
                    if (rightNavType != 1) {
                        return
                    }
                    qk2.visibility = View.VISIBLE
                }
            })
            .setWebChromeClient(WebChromeClient())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))



        // Together these three settings allow pinch zoom and also show the on-screen zoom buttons.
        mAgentWeb.agentWebSettings
            .webSettings.setSupportZoom(true)

        mAgentWeb.agentWebSettings
            .webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings
            .webSettings.displayZoomControls = true


        // Turns off the over-scroll glow at the edges of the page.
        mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        pageTitle.text = intent.getStringExtra("title")
        LogUtils2.log(intent.getBooleanExtra("isShowNavigation", false).toString())
        // The toolbar stays hidden unless the launcher passes isShowNavigation as true.
        if (intent.getBooleanExtra("isShowNavigation", false)) {
            bar.visibility = View.VISIBLE
        } else {
            bar.visibility = View.GONE
        }
        // Every handler below must be assigned before the object is registered at the end of
        // initView.
        val aif = AndroidInterface(viewModel!!)
        // Parses the page's JSON into WebToVip; only the name MEMBER_CENTER opens VipActivity
        // (type 2, with data.custom as "cp"), and any other name is ignored.
        aif.navigation_native = {
            val data = GsonUtils.fromJson(it, WebToVip::class.java)
            if (data.name == "MEMBER_CENTER") {
                startActivity<VipActivity>("type" to 2, "cp" to data.custom)
            }
        }

        // Hands this activity's AgentWeb to the extension, which does the work.
        aif.get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }

        // The list arrives as a JSON array string; for example '["a.jpg","b.jpg"]' with i = 1
        // opens the viewer on b.jpg, and the local intent shadows the activity's launch intent
        // inside this block.
        aif.previewImage = { i, list ->
            LogUtils2.log(list.toString())
            val pathList = ArrayList<String>()
            val array = JSONArray(list)
            for (index in 0 until array.length()) {
                // Each element is turned into a string, so non-string entries are passed on as
                // their JSON text.
                pathList.add(array.get(index).toString())
            }
            val intent = Intent(this, PhotoViewActivity::class.java)
            intent.putExtra("position", i)
            intent.putExtra("imgs", pathList)
            intent.putExtra("t", 2)
            startActivityForResult(intent, 2000)
        }
        aif.view_pdf = {
            startActivity<TermsFileActivity>("url" to it)
        }

        // Unlike the toolbar share, the bean comes from the page; it is moved onto the main thread
        // before the dialog is built and shown.
        aif.native_share = {
            LogUtils2.log(it.shareUrl)
            Observable.just(it).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeBy {
                val wxApi =
                    WXAPIFactory.createWXAPI(
                        this@PortraitWebActivity,
                        "YOUR_WECHAT_APP_ID",
                        true
                    )
                val thumb = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.green_logo
                    ), 100, 100, false
                )
                viewModel!!.showDialog?.invoke(
                    ShareDialog.newInstance(true, false).also { dialog ->
                        dialog.setShareListener { shareType ->
                            if (shareType == 1) {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWX(wxApi, it, thumb)
                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(
                                        supportFragmentManager,
                                        "err"
                                    )
                                }
                            } else {
                                if (wxApi.isWXAppInstalled) {
                                    ShareUtils.shareToWXST(wxApi, it, thumb)
                                } else {
                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(
                                        supportFragmentManager,
                                        "err"
                                    )
                                }
                            }
                        }
                    }
                    , "share")
            }
        }

        // Asks the user for a share target and a password, posts the password as {"pwd": pwd} to
        // webShare for this url, and shares the server's reply instead of the url itself.
        aif.native_encryption_share = { url ->
            LogUtils2.log(url)
            viewModel!!.showDialog?.invoke(PasswordShareDialog.newInstance(true).also { dialog ->
                dialog.setResultListener { type, pwd ->
                    val map = hashMapOf("pwd" to pwd)
                    // The loading indicator is shown before the request and hidden in both the
                    // success and error branches; bindLifecycle ties the request to this activity.
                    viewModel!!.loadingVisibility.set(View.VISIBLE)
                    PolicyApiClient.apiService.webShare(
                        url,
                        map
                    ).compose(
                        RxStreamHelper().io_Main()
                    ).bindLifecycle(this@PortraitWebActivity).subscribe({ serviceResponse ->
                        viewModel!!.loadingVisibility.set(View.GONE)
                        val wxApi =
                            WXAPIFactory.createWXAPI(
                                this@PortraitWebActivity,
                                "YOUR_WECHAT_APP_ID",
                                true
                            )
                        val thumb = Bitmap.createScaledBitmap(
                            BitmapFactory.decodeResource(
                                this@PortraitWebActivity.resources,
                                R.mipmap.green_logo
                            ), 100, 100, false
                        )


                        // Uses the target picked in the password dialog: 1 goes to shareToWX,
                        // anything else to shareToWXST.
                        if (type == 1) {
                            if (wxApi.isWXAppInstalled) {
                                ShareUtils.shareToWX(wxApi, serviceResponse, thumb)
                            } else {
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                    .show(supportFragmentManager, "err")
                            }
                        } else {
                            if (wxApi.isWXAppInstalled) {
                                ShareUtils.shareToWXST(wxApi, serviceResponse, thumb)
                            } else {
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                    .show(supportFragmentManager, "err")
                            }
                        }

                    }, {
                        // Only an ApiException produces a message dialog; any other error just
                        // hides the loading indicator.
                        viewModel!!.loadingVisibility.set(View.GONE)
                        if (it is ApiException) {
                            viewModel!!.showDialog?.invoke(PromptDialog.create(it.msg.toString(), "确定"), "err")
                        }
                    })
                }
            }
                , "share")
        }

        aif.view_pop = {
            this.finish()
        }

        // A style of "landscape" opens LandscapeWebActivity without rightNavType; any other style
        // opens a new instance of this activity and forwards all four values.
        aif.viewPush = { longUrl, style, shortTitle, isShowNavigation, rightNavType ->
            LogUtils.v(longUrl)
            if (style == "landscape") {
                startActivity<LandscapeWebActivity>(
                    "url" to longUrl,
                    "title" to shortTitle,
                    "isShowNavigation" to isShowNavigation
                )
            } else {
                startActivity<PortraitWebActivity>(
                    "url" to longUrl,
                    "title" to shortTitle,
                    "isShowNavigation" to isShowNavigation,
                    "rightNavType" to rightNavType
                )
            }


        }
        // The video screen gets empty title and cover values, so it shows only the URL passed in
        // by the page.
        aif.playVideo = {
            LogUtils.v(it)
            startActivity<StrategyVideoActivity>("url" to it, "title" to "", "pic" to "")
        }

        aif.viewExcel = { url, mc ->
            LogUtils.v(url)
            startActivity<ExcelWebActivity>("url" to url, "id" to mc)
        }

        // Lets the page replace the toolbar title set from the "title" extra.
        aif.setNavigationitle = {
            pageTitle.text = it
        }


        // Opens the custom family-report editor with the url and id exactly as the page passed
        // them.
        aif.edit_family_report = { url, id ->
            LogUtils2.log(url)
            LogUtils2.log(id)
            startActivity<DiyPage1Activity>("url" to url, "id" to id)
        }


        // Pages reach the handlers above through the JavaScript object named android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", aif)
    }

    /**
     * On API levels 21 to 25 inclusive the override configuration is dropped; for example SDK 23
     * returns here, while SDK 26 passes it on to the base class.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT in 21..25) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    /**
     * Uses the application-level AndroidViewModel factory, so the view model is scoped to this
     * activity and survives configuration changes.
     */
    override fun initViewModel(): PortraitWebViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(PortraitWebViewModel::class.java)
    }
}
