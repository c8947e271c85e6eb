/*
 * Shows a paper report in an embedded AgentWeb page, then downloads the report file and shares it
 * to a WeChat chat. initData hands the launching ReportPaperInfo to PaperReportViewModel, and
 * initViewObservable registers two callbacks on that view model. The preview callback builds the
 * web view and starts loading a URL. The download callback asks for storage permissions, saves the
 * file with FileDownloader, sends a WeChat file message, and posts a step trace to ErrorReporter.
 * mAgentWeb is lateinit and set only inside preview, so the lifecycle overrides need preview to
 * have run first; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.galvalin.policy.pages.familyreport

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import common.log.util.LogUtils2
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
import com.galvalin.policy.databinding.ActivityPaperReportBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.util.Date

/**
 * The base class calls the init hooks below. This activity only wires the view model's callbacks;
 * the view model decides when preview or download runs.
 */
class PaperReportActivity : BaseActivity<ActivityPaperReportBinding, PaperReportViewModel>() {
    /**
     * Assigned on every preview call. Page-load callbacks and onPause, onResume and onDestroy read
     * it.
     */
    lateinit var mAgentWeb: AgentWeb
    /**
     * Singleton Function0 whose body is empty.
     */
    private object NoOpAction : Function0<Unit> {
        override fun invoke() {

        }
    }

    /**
     * Receives the value returned by the startRecord JavaScript call made in onPageFinished; it
     * only logs it.
     */
    val StartRecordCallback = object : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            LogUtils2.log("开始回调")
        }
    }


    /**
     * At other API levels the configuration goes to the base implementation unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Skip the override configuration on API 21-25
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) return;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    override fun initData() {
        super.initData()
        // The launching intent must hold a ReportPaperInfo under "data". A missing extra throws
        // NullPointerException at the non-null assertion, and another Parcelable type throws
        // ClassCastException.
        viewModel!!.setInfo(intent.getParcelableExtra<Parcelable>("data")!! as ReportPaperInfo)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_paper_report
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // Uses AgentWeb's white color resource so the status bar matches the page background.
            statusBarColor(com.just.agentweb.R.color.white)
            // Dark status-bar icons are needed so they stay readable on the white bar.
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initVariableId(): Int {
        // Binding variable id under which the base class hands the view model to the layout.
        return BR.viewModel
    }

    override fun initViewModel(): PaperReportViewModel {
        // The application-wide AndroidViewModelFactory builds the view model, and the
        // ViewModelProvider keyed on this activity keeps one instance per activity scope.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(PaperReportViewModel::class.java)
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewObservable() {
        // The close action is registered with a no-op so the view model has a handler to
        // call.
        viewModel!!.callbacks.closeAction = NoOpAction
        // it is the URL to load. The web view fills the webParent layout (-1, -1 is MATCH_PARENT
        // on both axes). The settings below are applied after go() has already started the load.
        viewModel!!.callbacks.preview = {
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webParent), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator() // 使用默认进度条
                .setWebViewClient(object : WebViewClient() {
                    // Hides the loading indicator first, then asks the page to start recording;
                    // the reply arrives in StartRecordCallback.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        viewModel!!.loadingVisibility.set(View.GONE)
                        mAgentWeb.jsAccessEntrace.quickCallJs(
                            "webviewJsBridge.lumuBehaviorSDK.startRecord",
                            StartRecordCallback
                            //调用 h5 开始录制
                        );

                    }

                    // Shows the loading indicator for each page load, including redirects and
                    // later navigations.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                    }
                })
                .setWebChromeClient(WebChromeClient())
                .createAgentWeb()
                .ready()
                .go(it)
            mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true); //支持缩放

            mAgentWeb.agentWebSettings.webSettings.setBuiltInZoomControls(true)

            mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(false)

            mAgentWeb.agentWebSettings.webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            mAgentWeb.agentWebSettings.webSettings.setUseWideViewPort(true)
            mAgentWeb.agentWebSettings.webSettings.setLoadWithOverviewMode(true)
            mAgentWeb.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // url is the file to fetch, title is the share name without extension, and type 1 means
        // pdf while any other value means docx. sb gathers a step trace, errorTDODev carries it in
        // reports, and i marks whether progress was logged. All three are fresh for each download
        // call.
        viewModel!!.callbacks.download = { url, type, title ->
            viewModel!!.loadingVisibility.set(View.VISIBLE)
            var errorTDODev = ErrorTDO()
            errorTDODev.skAppEvn = 1
            val sb = StringBuffer()
            var i = 0
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it) {
                        // RxPermissions request emits one Boolean, true only when both storage
                        // permissions are granted. The save path is
                        // getExternalFilesDir(null)/shareData/bdzl_paperreport_<millis>.<ext>; for
                        // type 1 at millis 1234 the file is bdzl_paperreport_1234.pdf.
                        sb.append("权限通过，开始下载---->")
                        //有了权限，开始下载
                        val saveDir = "${
                            getExternalFilesDir(null)
                        }/shareData/bdzl_paperreport_${
                            Date().time
                        }.${
                            if (type == 1) "pdf" else "docx"
                        }"

                        //本地下载
                        LogUtils2.log(saveDir!!)
                        // setup runs on every download, before getImpl builds the task.
                        FileDownloader.setup(this)
                        // setForceReDownload(true) makes the task fetch again even if a file
                        // already exists at saveDir.
                        FileDownloader.getImpl()
                            .create(url)
                            .setForceReDownload(true)
                            .setPath(saveDir)
                            .setListener(object : FileDownloadListener() {
                                // Called once the task finishes. A file of size 0 is still treated
                                // as a failure here.
                                override fun completed(task: BaseDownloadTask?) {
                                    LogUtils2.log("下载成功")
                                    LogUtils2.log("文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes())
                                    sb.append("下载结束---->")
                                    // A finished task whose getSmallFileTotalBytes() is 0 is treated as a failed
                                    // download: it is reported twice and no share is attempted.
                                    if (task!!.getSmallFileTotalBytes()==0){
                                        //下载失败
                                        viewModel!!.loadingVisibility.set(View.GONE)
                                        // The loading indicator is hidden only on failure. On
                                        // success it stays visible until onResume clears it after
                                        // returning from WeChat.
                                        ToastUtils.showShort("文件下载失败，请重试")
                                        //上报
                                        val errorTDO = ErrorTDO.instance
                                        errorTDO.content = "文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes()
                                        ErrorReporter.report(GsonUtils.toJson(errorTDO))
                                     sb.append("下载失败->>>>"+"文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes())
                                        errorTDODev.content = sb.toString()
                                        ErrorReporter.report(GsonUtils.toJson(errorTDODev))
                                    }else{
                                        // The success trace is reported through errorTDODev before
                                        // the share request is sent.
                                        sb.append("下载成功->>>>"+"文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes())
                                        //打开微信分享
                                        val wxApi =
                                            WXAPIFactory.createWXAPI(this@PaperReportActivity, "YOUR_WECHAT_APP_ID", true)
                                        // Records the API level that the installed WeChat reports,
                                        // which decides the branch below.
                                        sb.append("微信版本号："+wxApi.getWXAppSupportAPI())
                                        errorTDODev.content = sb.toString()
                                        ErrorReporter.report(GsonUtils.toJson(errorTDODev))
                                        val api = WXAPIFactory.createWXAPI(this@PaperReportActivity, "YOUR_WECHAT_APP_ID", true)
                                        // When WeChat reports at least this API level and the
                                        // device runs Android 7.0 (API 24) or later, the file goes
                                        // as a FileProvider content URI. Otherwise the raw file
                                        // path is used.
                                        if (api.wxAppSupportAPI >= 0x27000D00 && Build.VERSION.SDK_INT >= 24) {
                                            val file = File(saveDir)
                                            // The authority must match a declared FileProvider,
                                            // and saveDir must fall under one of its configured
                                            // paths, or getUriForFile throws
                                            // IllegalArgumentException.
                                            val contentUri = FileProvider.getUriForFile(this@PaperReportActivity, "com.galvalin.policy.provider", file)

                                            // WeChat cannot open the content URI without this read
                                            // grant to its package.
                                            this@PaperReportActivity.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            val uri = contentUri.toString()
                                            val fileObj = WXFileObject()
                                            // 0x00A00000 is 10 × 1,048,576 = 10,485,760 bytes.
                                            fileObj.setContentLengthLimit(0x00A00000) //10MB

                                            fileObj.filePath = uri!!
                                            val msg = WXMediaMessage(fileObj)

                                            // With title "Report" and type 1 the shared name is
                                            // "Report.pdf".
                                            msg.title = "$title."+if (type == 1) "pdf" else "docx"

                                            val req = SendMessageToWX.Req()
                                            // A millisecond timestamp makes each request's
                                            // transaction id distinct.
                                            req.transaction = "file" + System.currentTimeMillis()
                                            req.message = msg
                                            // WXSceneSession sends the file to a chat conversation
                                            // instead of the moments feed.
                                            req.scene = SendMessageToWX.Req.WXSceneSession

                                            api.sendReq(req);
                                        } else {
                                            val fileObj = WXFileObject()
                                            fileObj.setContentLengthLimit(0x00A00000) //10MB

                                            // Older path: WeChat is given the absolute file
                                            // location inside this app's external files directory.
                                            fileObj.filePath = saveDir!!
                                            val msg = WXMediaMessage(fileObj)
                                            msg.title = "$title."+if (type == 1) "pdf" else "docx"

                                            val req = SendMessageToWX.Req()
                                            req.transaction = "file" + System.currentTimeMillis()
                                            req.message = msg
                                            req.scene = SendMessageToWX.Req.WXSceneSession

                                            api.sendReq(req);
                                        }
                                        // Runs after either share branch. Both handlers are empty,
                                        // so the result is ignored, and the error handler keeps
                                        // RxJava from raising OnErrorNotImplementedException.
                                        PolicyApiClient.apiService.updateShare(18, 1).compose(RxStreamHelper()
                                            .`io_Main_NoFeet`())
                                            .subscribe({

                                            }, {
                                            })
                                    }
                                }

                                // Only added to the trace; the download is not resumed here.
                                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                    sb.append("下载暂停---->")
                                }

                                // The i flag keeps the trace to one progress entry per download,
                                // however many progress events arrive.
                                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                    if (i == 0) {
                                        sb.append("下载ing---->")
                                        i = 1
                                    }

                                }

                                // Pending and warn events are received but ignored.
                                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                }

                                override fun warn(task: BaseDownloadTask?) {
                                }

                                // Like the zero-result path, this one hides the loading
                                // indicator; it also records the exception message in the report.
                                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                    // No share is attempted on this path.
                                    viewModel!!.loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("下载失败，请重试")
                                    sb.append("下载失败---->")
                                    sb.append("下载失败->>>>"+"文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes())
                                    errorTDODev.content =sb.toString()
                                    ErrorReporter.report(GsonUtils.toJson(errorTDODev))
                                    val errorTDO = ErrorTDO.instance
                                    // When e or its message is null, toString() stores the text
                                    // "null".
                                    errorTDO.err.httpException = e?.localizedMessage.toString()
                                    errorTDO.content = "文件名："+task?.getFilename()+"\n目标路径："+task?.getTargetFilePath()+"\n路径："+task?.getPath()+"\n下载链接："+task?.url +"\n文件大小："+task?.getSmallFileTotalBytes()
                                    ErrorReporter.report(GsonUtils.toJson(errorTDO))
                                }


                            }).start()
                    } else {
                        //没有同意
                        viewModel!!.loadingVisibility.set(View.GONE)
                        // Denial only hides the loader and shows a prompt dialog tagged "pd";
                        // permission is not requested again.
                        PromptDialog.create("下载失败，请同意应用使用手机存储权限", "确定").show(supportFragmentManager, "pd")
                    }
                })
        }
    }

    /**
     * Receives the value returned by the endRecord JavaScript call in onPause; it only logs it.
     */
    object EndRecordCallback:ValueCallback<String>{
        override fun onReceiveValue(s: String?) {
        LogUtils2.log("结束回调")
    }
    }

    /**
     * Recording is ended while the page is still active, before the web view itself is paused.
     */
    override fun onPause() {
        mAgentWeb.jsAccessEntrace.quickCallJs(
            "webviewJsBridge.lumuBehaviorSDK.endRecord"//调用 h5 结束录制
            ,
            EndRecordCallback
        )
        // Pauses the web view through AgentWeb's lifecycle hook before the activity's own pause.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the web view before the base activity resumes.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        // Clears any loader left visible by a successful download when the user returns from
        // WeChat.
        viewModel!!.loadingVisibility.set(View.GONE)

    }
    override fun onDestroy() {
        // Frees the web view before the activity finishes its own teardown.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

}
