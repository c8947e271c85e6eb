/*
 * Shows the user's statistics poster and lets it be shared to WeChat. Pressing share asks for the
 * storage permissions, then downloads the poster at the address that MyTidyViewModel loaded into
 * downloadUrl. It decodes the saved file and opens a share dialog. The chosen target sends the
 * image through ShareUtils and reports the share to the server. The view model's loadingVisibility
 * shows the spinner during the download and hides it on completion or error.
 */
package com.galvalin.policy.pages.statistics

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityMyTidyBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_my_tidy.*
import java.util.Date

class MyTidyActivity : BaseActivity<ActivityMyTidyBinding, MyTidyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_tidy

    override fun initVariableId(): Int = BR.viewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initViewModel(): MyTidyViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(MyTidyViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        btShare.clickWithTrigger {
            // RxPermissions emits a single boolean that is true only when both storage permissions
            // are granted. Otherwise a prompt points the user to the settings.
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribeBy {
                    if (it) {
                        downloadPoster()
                    } else {
                        PromptDialog.create("你已阻止应用下载图片的权限,请在'设置'中打开", "确定").show(supportFragmentManager, "pd")
                    }
                }
        }
    }

    private fun downloadPoster() {
        viewModel!!.loadingVisibility.set(View.VISIBLE)
        // Each download gets its own file name, mytidy followed by the current milliseconds and
        // .png, under the app's external files folder. A new poster therefore never replaces an
        // earlier file.
        val path = "${getExternalFilesDir(null)}/mytidy${Date().time}.png"
        // setup gives the downloader a context before getImpl is used. setForceReDownload makes it
        // fetch again even when a matching file already exists.
        FileDownloader.setup(this)
        FileDownloader.getImpl().create(viewModel!!.downloadUrl.get()).setForceReDownload(true).setPath(path)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask?) {
                    viewModel!!.loadingVisibility.set(View.GONE)
                    // If the file can't be decoded, the method returns here with the spinner
                    // already hidden and no dialog shown.
                    val poster = BitmapFactory.decodeFile(path) ?: return
                    sharePoster(poster)
                }

                // An error only hides the spinner; the user gets no message.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    viewModel!!.loadingVisibility.set(View.GONE)
                }
            }).start()
    }

    private fun sharePoster(poster: Bitmap) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // The share dialog opens only if the view model's showDialog hook is set; when that hook
        // is null, nothing appears.
        viewModel!!.showDialog?.invoke(ShareDialog.newInstance(true, false).setShareListener { type ->
            if (api.isWXAppInstalled) {
                // Type 1 goes to shareImgToWx and any other type goes to shareImgToWxSt.
                if (type == 1) ShareUtils.shareImgToWx(api, poster) else ShareUtils.shareImgToWxSt(api, poster)
                // Reports the share with 14 and the chosen type. Both subscriber callbacks are
                // empty, so the server's answer and any error are dropped.
                PolicyApiClient.apiService.updateShare(14, type).compose(RxStreamHelper().io_Main_NoFeet()).subscribe({}, {})
            } else {
                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
            }
        }, "share")
    }
}
