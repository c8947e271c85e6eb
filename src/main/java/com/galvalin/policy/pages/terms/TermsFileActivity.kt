/*
 * Downloads a terms PDF from the intent's url and shows it. onCreate styles the status bar and
 * requests storage permissions. Only after a grant does show run: it downloads into the app's
 * external files directory and loads the file into the PDF view once the download completes. A
 * denial shows a toast and closes the screen. onResume and onPause bracket each visible period
 * with a tracking reset and an upload.
 */
package com.galvalin.policy.pages.terms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import common.log.util.LogUtils2

import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.PermissionUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

import java.io.File

class TermsFileActivity : AppCompatActivity() {
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        ImmersionBar.with(this).apply {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
        findViewById<ImageView>(R.id.finish).onClick { finish() }
        // The url extra is required; if it is missing, the non-null assertion throws and onCreate
        // fails.
        val url = intent.getStringExtra("url")!!
        // The path is fixed, so every visit writes the same terms.pdf file.
        var name = getExternalFilesDir(null).toString() + "/terms.pdf"
        PermissionUtils.permission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                    loadingView.visibility = View.VISIBLE
                    show(url, name)
                }//已拒绝或未完全授权

                override fun onDenied() {
                    ToastUtils.showShort("你已阻止应用读取内存或状态的权限,请在'设置'中打开")
                    finish()

                }
            })
            .request()




    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onResume() {

        super.onResume()

        // Reset runs first so that the page name and id set next are not cleared.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "条款"
        MsTDO.instance.pageId = "71a5e0c9-c5b7-4cda-8421-a2cd5f172f67"


    }

    fun show(url:String, nameStr:String) {
        LogUtils2.log("$url/$nameStr")
        // Initialises the downloader with this context before getImpl is used; this runs on every
        // call to show.
        FileDownloader.setup(this)
        val task =  FileDownloader.getImpl().create(url)
        task.setPath(nameStr)
        // Forces a fresh download even when terms.pdf already exists, so a copy from an earlier
        // visit is replaced.
        task.setForceReDownload(true)
        task.setListener(object : FileDownloadListener() {
            override fun completed(task: BaseDownloadTask?) {
                LogUtils2.log("下载成功")
                val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                loadingView.visibility = View.GONE
                var rl_root = findViewById<PDFView>(R.id.rl_root)
                // Loads from the same path the task wrote to, and only after the download has
                // finished.
                rl_root.fromFile(File(nameStr)).load()

            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            // On failure the overlay is hidden and the error is logged, but the screen stays open
            // with an empty PDF view.
            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                LogUtils2.log(e.toString())
                val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                loadingView.visibility = View.GONE
            }

            override fun warn(task: BaseDownloadTask?) {
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // Logs bytes received over the total, e.g. 2048/8192 when a quarter has arrived.
                LogUtils2.log("$soFarBytes/$totalBytes")
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

        })

        task.start()
    }
}
