/*
 * Runs the notice screen, which has three tab buttons and a pull-to-refresh list, and lets a
 * notice image be shared to WeChat. Tapping a tab highlights it through setTitles and then writes
 * the tab index into the view model's pageType. initViewObservable fills in two callbacks on the
 * view model: one ends the SmartRefreshLayout's refresh and load-more, and one runs the share
 * flow. The share flow asks for storage permissions, shows the loader and downloads the image URL
 * into a file. It then decodes that file and, on the main thread, hides the loader and passes a
 * ShareDialog to the view model's showDialog. The dialog's listener sends the bitmap to WeChat and
 * reports the share through updateShare.
 */
package com.galvalin.policy.pages.notice

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.FileDownloadListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityNotice2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.log.util.LogUtils2
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.Date

class NoticeActivity : BaseActivity<ActivityNotice2Binding, NoticeViewModel>() {
    /**
     * The status bar is white with dark icons, and fitsSystemWindows keeps the content below the
     * bar instead of drawing under it.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(com.just.agentweb.R.color.white)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    /**
     * The layout's generated binding class is ActivityNotice2Binding, which is the binding type
     * this activity declares.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice2
    }

    /**
     * AndroidViewModelFactory is used so that NoticeViewModel can be built with the Application as
     * its argument.
     */
    override fun initViewModel(): NoticeViewModel {
        // get() looks the instance up in this activity's ViewModelStore and creates it only when
        // it is missing.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(NoticeViewModel::class.java)
    }

    // data-binding variable id of the view model
    override fun initVariableId(): Int {
       return BR.viewModel
    }

    /**
     * The first tab is highlighted before any click so that the screen opens with a selected tab.
     */
    override fun initView() {
        super.initView()
        setTitles(0)
        // Each tab handler updates the highlight first and then sets pageType to the same index
        // that it passed to setTitles.
        findViewById<TextView>(R.id.btNotice).clickWithTrigger {
            setTitles(0)
            viewModel!!.pageType=0
        }
        findViewById<TextView>(R.id.btRenewal).clickWithTrigger{
            setTitles(1)
            viewModel!!.pageType=1
        }
        findViewById<TextView>(R.id.btBirth).clickWithTrigger {
            setTitles(2)
            viewModel!!.pageType=2
        }
    }

    /**
     * Both callbacks are assigned here, so the view model can call them only after this method has
     * run.
     */
    override fun initViewObservable() {
       viewModel!!.callbacks.run {
           // The argument tells whether the list has run out of data. The refresh is always
           // finished and the no-more-data flag is cleared first, so a true value sets that flag
           // again right after.
           refreshLoadmoreFinish = {
               findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
                   finishRefresh()
                   resetNoMoreData()
               }
               when(it){
                   // For example, true ends load-more and blocks further loads, while false ends
                   // load-more and still allows the next page to load.
                   true -> findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                   else -> findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
               }
           }
           // urls is one URL string and is passed straight to FileDownloader.create.
           share = { urls->

               RxPermissions(this@NoticeActivity)
                   .request(
                       Manifest.permission.WRITE_EXTERNAL_STORAGE,
                       Manifest.permission.READ_EXTERNAL_STORAGE
                   )
                   .subscribeBy {
                       // RxPermissions emits a single boolean here, which is true only when both
                       // storage permissions are granted.
                       if (it){
                           try {
                               // The loader is shown here and is hidden again on a download error,
                               // on a null bitmap, on an exception in this block, or just before
                               // the share dialog opens.
                               viewModel!!.loadingVisibility.set(View.VISIBLE)
                               // The third argument asks the WeChat API to check the app's
                               // signature when it registers.
                               var msgApi= WXAPIFactory.createWXAPI(this@NoticeActivity,"YOUR_WECHAT_APP_ID",true)
                     val thumb=Bitmap.createScaledBitmap(
                         (BitmapFactory.decodeResource(resources, R.mipmap.share_bg)),
                         100, 100, false
                     )
                     // The current time in milliseconds goes into the file name, so each share
                     // downloads to a new file and does not overwrite an earlier one.
                     val FILE_PATH = "${getExternalFilesDir(null)}/mynotice${Date().time}.png"

                                   // setup must run with a context before getImpl() is used to
                                   // create the task.
                                   FileDownloader.setup(this@NoticeActivity)
                                   var task= FileDownloader.getImpl().create(urls)
                                   task.run {
                                       // Forcing a new download means the file is fetched again
                                       // even if a finished download with the same URL and path is
                                       // already recorded.
                                       setForceReDownload(true)
                                       // The same FILE_PATH is read back in completed() once the download
                                       // succeeds.
                                       setPath(FILE_PATH)
                                       // Only completed and error act on the outcome; warn,
                                       // pending, progress and paused leave the loader and UI
                                       // unchanged.
                                       setListener(object : FileDownloadListener(){
                                           override fun warn(task: BaseDownloadTask?) {

                                           }

                                           override fun pending(
                                               task: BaseDownloadTask?,
                                               soFarBytes: Int,
                                               totalBytes: Int
                                           ) {

                                           }

                                           // This runs after the file has been written to
                                           // FILE_PATH, so that path can be decoded here.
                                           override fun completed(task: BaseDownloadTask?) {
                                               LogUtils2.log("下载成功")
                                               try{

                                                   // decodeFile returns null when the file cannot be
                                                   // decoded as an image, and then the flow stops with
                                                   // the loader hidden.
                                                   val mBitmap = BitmapFactory.decodeFile(FILE_PATH)
                                                   if (mBitmap == null) {
                                                       viewModel!!.loadingVisibility.set(View.GONE)
                                                       return
                                                   }



                                                   // The PNG compression runs on an io thread. The
                                                   // subscriber then runs on the main thread, where the
                                                   // loader field can be changed and a dialog shown.
                                                   Observable.create<ByteArray> {
                                                       val bos = ByteArrayOutputStream()
                                                       // PNG is lossless, so the quality value of 100 has
                                                       // no effect on the output.
                                                       mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                                                       it.onNext(bos.toByteArray())
                                                   }.subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe {
                                                               // The loader is hidden before the dialog opens. If
                                                               // the view model has no showDialog, no dialog
                                                               // appears.
                                                               viewModel!!.loadingVisibility.set(View.GONE)
                                                               viewModel!!.showDialog?.let { shareAction ->
                                                                       val share=ShareDialog.newInstance(true, false).apply {
                                                                           // A ptype of 1 sends the bitmap through shareImgToWx
                                                                           // and reports updateShare(11, 1). Any other value
                                                                           // uses shareImgToWxSt and reports updateShare(11,
                                                                           // 2).
                                                                           setShareListener {ptype->
                                                                               if (ptype==1){
                                                                                   // The report is sent only after the share call has
                                                                                   // been made, which happens only when WeChat is
                                                                                   // installed.
                                                                                   if (msgApi.isWXAppInstalled){
                                                                                       ShareUtils.shareImgToWx(msgApi,mBitmap)
                                                                                       PolicyApiClient
                                                                                           .apiService
                                                                                           .updateShare(11,1)
                                                                                           .compose(RxStreamHelper().io_Main_NoFeet())
                                                                                           .subscribe(SuccessStringConsumer, ErrorIgnoreConsumer)
                                                                                   }else{
                                                                                       // When WeChat is not installed, a prompt dialog
                                                                                       // opens under the tag "err" and nothing is shared or
                                                                                       // reported.
                                                                                       PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(
                                                                                           supportFragmentManager,
                                                                                           "err")
                                                                                   }
                                                                               }else{
                                                                                   // This branch mirrors the ptype 1 branch but uses
                                                                                   // the other ShareUtils method and report value 2.
                                                                                   if (msgApi.isWXAppInstalled){
                                                                                       ShareUtils.shareImgToWxSt(msgApi,mBitmap)
                                                                                       PolicyApiClient
                                                                                           .apiService
                                                                                           .updateShare(11,2)
                                                                                           .compose(RxStreamHelper().io_Main_NoFeet())
                                                                                           .subscribe(ShareSuccessStringConsumer, ShareErrorIgnoreConsumer)
                                                                                   }else{
                                                                                       PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(
                                                                                           supportFragmentManager,
                                                                                           "err")
                                                                                   }
                                                                               }

                                                                           }
                                                                       }
                                                                       // The dialog is handed to the view model's
                                                                       // showDialog with the tag "share" instead of being
                                                                       // shown directly from here.
                                                                       shareAction(share,"share")
                                                               }


                                                           }


                                               }catch (e:Exception){

                                               }



                                           }

                                           override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                           }

                                           // A failed download hides the loader and logs the
                                           // error, and no dialog is shown.
                                           override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                               viewModel!!.loadingVisibility.set(View.GONE)
                                               LogUtils2.log(e.toString())
                                           }

                                           override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                                           }
                                       })

                                       // The path and listener are set before start(), so every
                                       // callback of this download reaches the listener above.
                                       start()
                                   }
                               } catch (e: Exception) {
                                   // If setting up the download throws, the loader that was just
                                   // shown is hidden so it does not stay on screen.
                                   viewModel!!.loadingVisibility.set(View.GONE)
                               }
                           } else {
                               // Permission was refused, so the loader is never shown and only the
                               // prompt dialog appears, under the tag "pd".
                               PromptDialog.create("你已阻止应用下载图片的权限,请在'设置'中打开", "确定")
                                   .show(supportFragmentManager, "pd")
                           }
                       }
           }
       }
    }

    private object SuccessStringConsumer :
        Consumer<String> {
        override fun accept(o: String) {

        }
    }
    private object ErrorIgnoreConsumer :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }
    private object ShareSuccessStringConsumer :
        Consumer<String> {
        override fun accept(o: String) {

        }
    }
    private object ShareErrorIgnoreConsumer :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }

    /**
     * All three indicator views are hidden first, then only the one for type is shown, and that
     * tab's label is made bold in #0B81F0. For example, setTitles(1) shows v2 and styles the
     * renewal button, while the other two get plain text. A type outside 0 to 2 leaves every
     * indicator hidden and the labels unchanged.
     */
    fun setTitles(type:Int){
        findViewById<LFlexibleView>(R.id.v1).visibility=View.GONE
        findViewById<LFlexibleView>(R.id.v2).visibility=View.GONE
        findViewById<LFlexibleView>(R.id.v3).visibility=View.GONE
        when(type){
            0->{
                findViewById<TextView>(R.id.btNotice).text=SpanUtils().append("系统通知").setBold().setForegroundColor(android.graphics.Color.parseColor("#0B81F0")).create()
                findViewById<TextView>(R.id.btRenewal).text="续保提醒"
                findViewById<TextView>(R.id.btBirth).text="生日提醒"
                findViewById<LFlexibleView>(R.id.v1).visibility=View.VISIBLE
            }
            1->{
                findViewById<TextView>(R.id.btNotice).text="系统通知"
                findViewById<TextView>(R.id.btRenewal).text=SpanUtils().append("续保提醒").setBold().setForegroundColor(android.graphics.Color.parseColor("#0B81F0")).create()
                findViewById<TextView>(R.id.btBirth).text="生日提醒"
                findViewById<LFlexibleView>(R.id.v2).visibility=View.VISIBLE
            }
            2->{
                findViewById<TextView>(R.id.btNotice).text="系统通知"
                findViewById<TextView>(R.id.btRenewal).text="续保提醒"
                findViewById<TextView>(R.id.btBirth).text=SpanUtils().append("生日提醒").setBold().setForegroundColor(android.graphics.Color.parseColor("#0B81F0")).create()
                findViewById<LFlexibleView>(R.id.v3).visibility=View.VISIBLE
            }
        }
    }
}
