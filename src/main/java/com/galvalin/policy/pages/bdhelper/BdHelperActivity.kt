/*
 * Shows a web page in an AgentWeb view and lets that page's script call native features through an
 * AndroidInterface object registered under the name "android". initView builds the web view from
 * the "url" extra, turns on zoom and fills in the bridge callbacks. These callbacks open native
 * screens, share to WeChat, copy text or place phone calls. The pause, resume and destroy hooks
 * pass each event to AgentWeb's web lifecycle, so they rely on initView having assigned mAgentWeb
 * first.
 */
package com.galvalin.policy.pages.bdhelper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityBdHelperBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.newweb.LandscapeWebActivity
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.pages.terms.TermsFileActivity
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_bd_helper.*
import org.jetbrains.anko.startActivity
import org.json.JSONArray

/**
 * Screen that uses ActivityBdHelperBinding for its layout and BdHelperViewModel for its state.
 */
class BdHelperActivity : BaseActivity<ActivityBdHelperBinding, BdHelperViewModel>() {

    /**
     * Assigned only in initView; onPause, onResume and onDestroy read it, so reaching them before
     * initView would throw UninitializedPropertyAccessException.
     */
    lateinit var mAgentWeb: AgentWeb
    /**
     * White status bar with dark icons; fitsSystemWindows pads the content so it starts below the
     * status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Binding variable id under which the view model is bound to the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bd_helper
    }

    /**
     * Uses AndroidViewModelFactory because BdHelperViewModel takes an Application in its
     * constructor; the provider returns the same instance for this activity across configuration
     * changes.
     */
    override fun initViewModel(): BdHelperViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(BdHelperViewModel::class.java)

    }

    /**
     * Nothing is observed here; the page reaches native code only through the JS bridge set up in
     * initView.
     */
    override fun initViewObservable() {
    }

    override fun initView() {
        super.initView()


        LogUtils2.log("${intent.getStringExtra("url")}")

        // -1 is MATCH_PARENT, so the web view fills webParent; the "url" extra is loaded as is,
        // including when it is null.
        mAgentWeb = AgentWeb.with(this)
            //传入AgentWeb的父控件
            .setAgentWebParent(webParent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {

                // Only defers to the default handling; nothing is injected when a page finishes.
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)

                }

            })
            .setWebChromeClient(WebChromeClient())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        // Enables pinch zoom together with the on-screen zoom buttons, and turns off the
        // over-scroll glow.
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true //是否支持双指缩放
        mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(true) //zoom控制
        mAgentWeb.webCreator.webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        val ai = AndroidInterface(viewModel!!).apply {
            // Page asks for user info; the reply is produced by the sendUserInfoToOwnServerPage
            // extension on this AgentWeb instance.
            get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
            // i is the start index and s is a JSON array text. For example, s = ["a.jpg","b.jpg"]
            // and i = 1 opens PhotoViewActivity on the second of two images, with request code
            // 2000. A malformed s throws JSONException.
            previewImage = { i, s ->
                val imgList = ArrayList<String>()
                val jsonArr = JSONArray(s)
                for (i2 in 0 until jsonArr.length()) {
                    // Non-string elements become their JSON text, so the number 5 becomes "5".
                    val img = jsonArr.get(i2).toString()!!
                    imgList.add(img)
                }
                val intent2 = Intent(this@BdHelperActivity, PhotoViewActivity::class.java)
                intent2.putExtra("position", i)
                intent2.putExtra("imgs", imgList)
                intent2.putExtra("t", 2)
                startActivityForResult(intent2, 2000)
            }
            // The value from the page is passed as the "url" extra to TermsFileActivity.
            view_pdf = {
                this@BdHelperActivity.startActivity<TermsFileActivity>("url" to it)
            }
            // The share bean is handled on the main thread through observeOn. There, a WeChat API
            // is created, the launcher icon is scaled to a 100×100 thumbnail without filtering,
            // and a ShareDialog is shown through the view model's dialog callback. If that
            // callback is null, no dialog appears.
            native_share = {
                LogUtils2.log("${it.shareUrl}")
                Observable.just(it).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = { bean ->
                            val api = WXAPIFactory.createWXAPI(
                                this@BdHelperActivity,
                                "YOUR_WECHAT_APP_ID",
                                true
                            )
                            val bmp1 =
                                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                            val thumbBmp =
                                Bitmap.createScaledBitmap(
                                    bmp1,
                                    100,
                                    100,
                                    false
                                )

                            viewModel!!.getShowDialog()?.invoke(ShareDialog.newInstance(true, false).apply {
                                setShareListener {
                                    // Code 1 shares to a WeChat chat and any other code shares to
                                    // Moments. Both paths first check that WeChat is installed,
                                    // and otherwise show a prompt dialog tagged "err".
                                    when (it) {
                                        1 -> { //微信好话友
                                            if (api.isWXAppInstalled) {
                                                ShareUtils.shareToWX(api, bean, thumbBmp)
                                            } else {
                                                PromptDialog.create(
                                                    "您还未安装微信，请先安装微信后进行操作。",
                                                    "确定"
                                                )
                                                    .apply {

                                                        show(supportFragmentManager, "err")
                                                    }
                                            }

                                        }
                                        else -> { //朋友圈
                                            if (api.isWXAppInstalled) {
                                                ShareUtils.shareToWXST(api, bean, thumbBmp)
                                            } else {
                                                PromptDialog.create(
                                                    "您还未安装微信，请先安装微信后进行操作。",
                                                    "确定"
                                                )
                                                    .apply {

                                                        show(supportFragmentManager, "err")
                                                    }
                                            }

                                        }
                                    }
                                }
                            }, "share")
                        })
            }
            // The page asks to close this screen, which goes back to the previous one.
            view_pop = {
                finish()
            }


            // Only the exact, case-sensitive value "landscape" opens LandscapeWebActivity, which
            // gets no rightNavType. Any other value, such as "Landscape", opens
            // PortraitWebActivity with right passed as "rightNavType".
            viewPush = { url: String, webType: String, title: String, isShowNavigation: Boolean, right: Int ->
                LogUtils.v(url)
                if (webType == "landscape") {
                    this@BdHelperActivity.startActivity<LandscapeWebActivity>(
                        "url" to url,
                        "title" to title,
                        "isShowNavigation" to isShowNavigation
                    )
                } else {
                    this@BdHelperActivity.startActivity<PortraitWebActivity>(
                        "url" to url,
                        "title" to title,
                        "isShowNavigation" to isShowNavigation,
                        "rightNavType" to right
                    )
                }
            }


            // Only the url comes from the page; title and pic are always sent as empty strings.
            playVideo = { url: String ->
                LogUtils.v(url)

                this@BdHelperActivity.startActivity<StrategyVideoActivity>(
                    "url" to url,
                    "title" to "",
                    "pic" to ""
                )
            }

            //excel预览
            viewExcel = { url: String, id: String ->
                LogUtils.v(url)

                this@BdHelperActivity.startActivity<ExcelWebActivity>(
                    "url" to url,
                    "id" to id
                )
            }

            // Replaces the current clipboard contents with the text as plain text labelled
            // "Label".
            copy_text = { text: String ->
                LogUtils2.log(text)
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData =
                    ClipData.newPlainText("Label", text)
                cm.setPrimaryClip(mClipData)
            }

            // An empty number falls back to the "kfPhone" value stored in the default MMKV, but
            // only if that value is non-empty. Confirming the prompt requests CALL_PHONE, then
            // either places the call or shows a dialog tagged "pd" saying the permission is
            // blocked.
            call_phone = { phone1: String ->
                LogUtils2.log(phone1)
                var phone = phone1
                if (phone1 == "") {
                    val kfPhone = MMKV.defaultMMKV().decodeString("kfPhone", "").toString()
                    if (kfPhone.isNotEmpty()) phone = kfPhone
                }

                PromptDialog3.create("拨打电话: $phone", "确认", "取消")
                    .apply {
                        setFirstAction {
                            // Runs only when the user taps the confirm button. The request emits a
                            // single boolean for the one permission asked.
                            val dis = RxPermissions(this@BdHelperActivity)
                                .request(android.Manifest.permission.CALL_PHONE)

                            dis.subscribeBy(onNext = {
                                if (it) {
                                    // ACTION_CALL places the call at once rather than opening the
                                    // dialer, which is why the CALL_PHONE grant is checked first.
                                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"));
                                    this@BdHelperActivity.startActivity(intent)
                                } else {
                                    PromptDialog
                                        .create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定")
                                        .apply {
                                            show(supportFragmentManager, "pd")
                                        }
                                }

                            })


                        }
                    }.showDialog(supportFragmentManager, "call")
            }
        }
        // Page script reaches each callback above as a method on window.android.
        mAgentWeb.jsInterfaceHolder.addJavaObject(
            "android",
            ai
        )
    }


    override fun onDestroy() {

        // The web view is torn down before the activity's own destroy handling.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {

        // Web view timers and scripts are paused before the activity pauses.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()

        // Hides the view model's loading indicator on every resume, including when returning from
        // the screens opened above.
        viewModel!!.loadingVisibility.set(View.GONE)
    }
}
