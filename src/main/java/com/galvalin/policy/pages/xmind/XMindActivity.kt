/*
 * Shows a family member's mind-map web page in an AgentWeb WebView, with a horizontal member list
 * for switching between members. initView builds the page URL from the url and fi intent extras
 * and exposes a JavaScript bridge named android. It also sets a click listener that re-renders the
 * page through the render JS function and keeps fid and mid in step with the selected member. The
 * share button offers two routes, and both read fid and mid: download a PDF of the map and send it
 * as a WeChat file, or fetch share data from the API and share a link. The page's recording script
 * is started on every page finish and ended in onPause.
 */
package com.galvalin.policy.pages.xmind

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import rx.lifecycle.android.bindLifecycle
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.galvalin.error_reporting.ErrorReporter
import com.galvalin.error_reporting.bean.ErrorTDO
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityXmindBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.dialog.ShareXmindDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.bean.Member
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.js.bean.AndroidInterface
import com.galvalin.policy.pages.js.bean.sendUserInfoToOwnServerPage
import com.galvalin.policy.pages.xmind.bean.FamilyExcelShareQuery
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_xmind.*
import java.io.File
import java.util.Date

/**
 * Both the member list adapter and the loading indicator live in XMaindViewModel, so every async
 * path here must reset viewModel.loadingVisibility to GONE itself once it finishes.
 */
class XMindActivity : BaseActivity<ActivityXmindBinding, XMaindViewModel>() {
    /**
     * Assigned only in initView; onPause, onResume and onDestroy read it, so they depend on
     * initView having run first, otherwise lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mAgentWeb: AgentWeb

    /**
     * Only the call to super applies the override configuration, so on API levels 21 through 25
     * the activity keeps its unmodified base configuration.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // 5.0 至 7.1 不应用覆盖配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // 什么都不做
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xmind
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * fid and mid identify the member whose map is shown and shared; initView seeds them from the
     * first member, and each list click replaces them.
     */
    var fid = ""
    var mid = ""
    /**
     * Updated together with fid and mid on each list click; it stays empty until the first click.
     */
    var shareName = ""
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("url")
        // Both extras are required: the !! throws if "fi" is absent, and fi[0] throws if the list
        // is empty.
        val fi = intent.getParcelableArrayListExtra<Member>("fi")!!
        val url2 = "${url}&familyId=${fi[0].familyId}&memberId=${fi[0].id}"
        Logger.d(url2)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(webParent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                // This runs after every finished page load, not only the first one, so startRecord
                // can be sent several times; onPause sends the matching endRecord.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mAgentWeb.jsAccessEntrace.quickCallJs(
                        "webviewJsBridge.lumuBehaviorSDK.startRecord",
                        StartRecordCallback.instance
                    )
                }
            })
            .setWebChromeClient(WebChromeClient())
            .createAgentWeb()
            .ready()
            .go(url2)
        mAgentWeb.apply {
            fid = fi[0].familyId
            mid = fi[0].id
            // Turns on pinch zoom together with the on-screen zoom buttons, so a large map can be
            // scaled inside the WebView.
            agentWebSettings.webSettings.setSupportZoom(true)
            agentWebSettings.webSettings.builtInZoomControls = true
            agentWebSettings.webSettings.displayZoomControls = true
            // Disables the overscroll glow and bounce at the page edges.
            webCreator
                .webView
                .overScrollMode = WebView.OVER_SCROLL_NEVER
        }
        persons.layoutManager = LinearLayoutManager(this@XMindActivity, LinearLayoutManager.HORIZONTAL, false)
        // The bridge receives the view model, and its get_user_info hook pushes the user's info
        // into the page via sendUserInfoToOwnServerPage when the page asks for it.
        val androidInterface = com.galvalin.policy.pages.js.bean.AndroidInterface(viewModel!!).apply {
            get_user_info = { mAgentWeb.sendUserInfoToOwnServerPage() }
        }

        // Page scripts reach the bridge under the name android, so changing this string breaks
        // every JS call that uses it.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", androidInterface)


        //设置默认选中第一
        fi.get(0).isCheck = true
        // The first member is flagged as checked just above, before the data is set, so the list
        // opens with the same member the URL was built for.
        viewModel!!.adapter.setNewData(fi)
        // Keeps a single selection: every item is cleared, the tapped one is checked, and the
        // whole list is redrawn.
        viewModel!!.adapter.setOnItemClickListener { adapter, view, position ->
            viewModel!!.adapter.data.forEach {
                it.isCheck = false
            }
            viewModel!!.adapter.data[position].isCheck = true
            viewModel!!.adapter.notifyDataSetChanged()
            // Asks the already loaded page to draw the tapped member, passing familyId and id in
            // that order, instead of loading a new URL; fid and mid are then updated so later
            // shares use this member.
            mAgentWeb.jsAccessEntrace.quickCallJs("render", viewModel!!.adapter.data[position].familyId, viewModel!!.adapter.data[position].id)
            fid = viewModel!!.adapter.data[position].familyId
            mid = viewModel!!.adapter.data[position].id
            shareName = viewModel!!.adapter.data[position].name
        }
        // The dialog reports the chosen route: 1 downloads the PDF and sends it as a file, and any
        // other value fetches share data and offers a link share.
        share.clickWithTrigger {
            ShareXmindDialog.newInstance().apply {
                listener = {
                    if (it == 1) {
                        // The indicator shown here is hidden again in the download's completed and
                        // error callbacks and in the permission-denied branch.
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                        val permission = RxPermissions(this@XMindActivity)
                        // RxPermissions combines both permissions into one boolean, which is true
                        // only when every requested permission is granted.
                        val a =
                            permission.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                .observeOn(AndroidSchedulers.mainThread())
                        a.subscribeBy(onNext = {
                            if (it) {
                                // The file lands under the app's external files dir, for example
                                // ".../shareData/bdzl_xmind_<millis>.pdf"; the millisecond
                                // timestamp gives each download its own file.
                                val mSavePath =
                                    "${this@XMindActivity.getExternalFilesDir(null)}/shareData/bdzl_xmind_" + Date().time + ".pdf"

                                Logger.d(mSavePath)
                                Logger.d(
                                    "${RetrofitFactory.BASEURL}api/family/downMindPdf?familyId=${fid}&memberId=${mid}"
                                )
                                // FileDownloader needs setup with a context before getImpl is
                                // used, so this runs before the task is created.
                                FileDownloader.setup(this@XMindActivity)
                                // The same URL is logged just above; both embed the fid and mid
                                // that are current at click time.
                                val task = FileDownloader.getImpl().create("${RetrofitFactory.BASEURL}api/family/downMindPdf?familyId=${fid}&memberId=${mid}")
                                // Forces a fresh download even if a file already exists at the
                                // target path.
                                task.setForceReDownload(true)
                                task.setPath(mSavePath)
                                task.setListener(object : FileDownloadListener() {
                                    override fun warn(task: BaseDownloadTask?) {
                                    }

                                    override fun completed(task: BaseDownloadTask?) {
                                        Logger.d("下载成功")
                                        viewModel!!.loadingVisibility.set(View.GONE)
                                        Logger.d(
                                            "文件名：${task?.getFilename()}" + '\n' +
                                                    "目标路径：${task?.getTargetFilePath()}" + '\n' +
                                                    "路径：${task?.getPath()}" + '\n' +
                                                    "下载链接：${task?.url}" + '\n' +
                                                    "文件大小：${task?.getSmallFileTotalBytes()}"
                                        )

                                        // A completed download with zero bytes is treated as a
                                        // failure: the user sees a toast, the task details are
                                        // reported, and nothing is sent.
                                        if (task!!.getSmallFileTotalBytes().toInt() == 0) {
                                            ToastUtils.showShort("文件下载失败，请重试")
                                            // The object from ErrorTDO.instance has its content
                                            // overwritten, is serialized with Gson, and is then
                                            // handed to ErrorReporter.
                                            var errorTdo = ErrorTDO.instance
                                            errorTdo.content = "文件名：${task!!.getFilename()}" + '\n' +
                                                    "目标路径：${task!!.getTargetFilePath()}" + '\n' +
                                                    "路径：${task!!.getPath()}" + '\n' +
                                                    "下载链接：${task!!.url}" + '\n' +
                                                    "文件大小：${task!!.getSmallFileTotalBytes()}"
                                            ErrorReporter.report(GsonUtils.toJson(errorTdo))

                                        } else {

                                            // The final true asks the SDK to check the app
                                            // signature when it registers with WeChat.
                                            val api = WXAPIFactory.createWXAPI(
                                                this@XMindActivity,
                                                "YOUR_WECHAT_APP_ID",
                                                true
                                            )
                                            if (api.wxAppSupportAPI >= 654314752//判断当前版本是否支持API,
                                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N//判断当前系统版本，兼容安卓 7.0。分享对象为文件时需要注意
                                            ) {
                                                val file: File = File(mSavePath)

                                                // The authority must match a provider declared in
                                                // the manifest, and getUriForFile throws
                                                // IllegalArgumentException if the file lies outside
                                                // that provider's configured paths.
                                                val wxFileUri: Uri = FileProvider.getUriForFile(
                                                    this@XMindActivity,
                                                    "com.galvalin.policy.provider",
                                                    file
                                                )

                                                // Without this read grant to the com.tencent.mm
                                                // package, WeChat could not open the content URI.
                                                grantUriPermission(
                                                    "com.tencent.mm",
                                                    wxFileUri,
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                )
                                                val fileUri =
                                                    wxFileUri.toString()
                                                val fileObj = WXFileObject()
                                                // Caps the shared file at 10 * 1024 * 1024 =
                                                // 10,485,760 bytes.
                                                fileObj.setContentLengthLimit(10 * 1024 * 1024)
                                                fileObj.filePath = fileUri

                                                val msg = WXMediaMessage(fileObj)
                                                msg.title = "产品思维导图.pdf"
                                                val req = SendMessageToWX.Req()
                                                // The millisecond suffix gives each request its own
                                                // transaction id.
                                                req.transaction = "file" + System.currentTimeMillis()

                                                req.message = msg
                                                // WXSceneSession sends the file to a chat chosen by
                                                // the user.
                                                req.scene = SendMessageToWX.Req.WXSceneSession
                                                api.sendReq(req)
                                            } else {
                                                // This fallback sends the raw filesystem path, for
                                                // older SDK levels or when the API check fails.
                                                val fileObj =
                                                    WXFileObject()
                                                fileObj.setContentLengthLimit(10 * 1024 * 1024)
                                                fileObj.filePath = mSavePath

                                                val msg = WXMediaMessage(fileObj)
                                                msg.title = "产品思维导图.pdf"
                                                val req = SendMessageToWX.Req()
                                                req.transaction = "file" + System.currentTimeMillis()

                                                req.message = msg
                                                req.scene = SendMessageToWX.Req.WXSceneSession
                                                api.sendReq(req)


                                            }

                                        }

                                    }

                                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }

                                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }

                                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                    }


                                    // Hides the loading indicator, then records the exception
                                    // text; when e is null, Kotlin's nullable toString puts the
                                    // literal "null" into httpException.
                                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                        viewModel!!.loadingVisibility.set(View.GONE)
                                        ToastUtils.showShort("下载失败，请重试")
                                        var errorTdo = ErrorTDO.instance
                                        errorTdo.err.httpException = e?.localizedMessage.toString()

                                        errorTdo.content = "文件名：${task?.getFilename()}" + '\n' +
                                                "目标路径：${task?.getTargetFilePath()}" + '\n' +
                                                "路径：${task?.getPath()}" + '\n' +
                                                "下载链接：${task?.url}" + '\n' +
                                                "文件大小：${task?.getSmallFileTotalBytes()}"
                                        ErrorReporter.report(GsonUtils.toJson(errorTdo))

                                    }


                                })
                                // Starts the download asynchronously; all handling happens in the
                                // listener callbacks above.
                                task.start()

                            } else {
                                // Denial skips the download entirely, so the indicator is hidden
                                // here and a prompt explains that storage permission is needed.
                                viewModel!!.loadingVisibility.set(View.GONE)
                                PromptDialog.create("下载失败，请同意应用使用手机存储权限", "确定").show(supportFragmentManager, "pd")

                            }


                        })
                    } else {
                        // Any choice other than 1 takes this route and fetches share data for the
                        // current fid and mid.
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                        // io_Main moves the request onto an IO thread and delivers the result on
                        // the main thread, and bindLifecycle ties the subscription to this
                        // activity.
                        PolicyApiClient.apiService.getFamilyMindMapShare(FamilyExcelShareQuery(fid, mid))
                            .compose(RxStreamHelper().io_Main())
                            .bindLifecycle(this@XMindActivity)
                            .subscribe(
                                Consumer<ShareBean> { sb ->
                                    viewModel!!.loadingVisibility.set(View.GONE)

                                    val api =
                                        WXAPIFactory.createWXAPI(this@XMindActivity, "YOUR_WECHAT_APP_ID", true)
                                    // The thumbnail is the launcher icon scaled to 100x100 without
                                    // filtering.
                                    var bmp = BitmapFactory.decodeResource(this@XMindActivity.resources, R.mipmap.ic_launcher)
                                    var thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, false)
                                    // showDialog is nullable and invoked with ?., so if the view
                                    // model has no handler the share dialog never appears.
                                    viewModel!!.showDialog?.invoke(ShareDialog.newInstance(true, false).apply {
                                        setShareListener {

                                            // Choice 1 shares through shareToWX and any other
                                            // value through shareToWXST; both check first that
                                            // WeChat is installed, and neither shares if it is
                                            // not.
                                            if (it == 1) {
                                                if (api.isWXAppInstalled) {
                                                    ShareUtils.shareToWX(api, sb, thumbBmp)


                                                    // Records the share with the server; both result
                                                    // handlers are empty, so the outcome does not affect
                                                    // the UI.
                                                    PolicyApiClient.apiService.updateShare(15, 1)
                                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                                        .subscribe({

                                                        }, {

                                                        })
                                                } else {
                                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                                        .show(supportFragmentManager, "err")
                                                }

                                            } else {
                                                if (api.isWXAppInstalled) {
                                                    ShareUtils.shareToWXST(api, sb, thumbBmp)

                                                    // The same record call as above, with 2 as the
                                                    // second argument for this share route.
                                                    PolicyApiClient.apiService.updateShare(15, 2)
                                                        .compose(RxStreamHelper().io_Main_NoFeet())
                                                        .subscribe({

                                                        }, {

                                                        })

                                                } else {
                                                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                                        .show(supportFragmentManager, "err")
                                                }
                                            }

                                        }
                                    }, "share")


                                },
                                Consumer<Throwable> {
                                    // A failed share-data request hides the indicator and only
                                    // shows a toast; no error report is sent on this path.
                                    viewModel!!.loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("分享失败，请重试")

                                }
                            )

                    }
                }
            }.show(supportFragmentManager, "type")

        }
    }

    /**
     * The AndroidViewModelFactory needs the Application to build the view model; scoping it to
     * this activity keeps one instance across configuration changes.
     */
    override fun initViewModel(): XMaindViewModel {
        val mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, mFactory).get(XMaindViewModel::class.java)
    }

    override fun initViewObservable() {

    }

    override fun onDestroy() {
        // Tears down the WebView before the activity's own destroy runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Sends endRecord while the WebView is still active, before webLifeCycle.onPause pauses
        // it.
        mAgentWeb.jsAccessEntrace.quickCallJs("webviewJsBridge.lumuBehaviorSDK.endRecord", EndRecordCallback.instance)
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Only resumes the WebView; recording restarts only when onPageFinished next fires.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }


    fun base64ToBitmap(base64String: String): Bitmap {
        val decode = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }
}
