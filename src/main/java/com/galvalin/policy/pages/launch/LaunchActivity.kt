/*
 * Runs the launch screen: once the view model reports the version check, it either offers an
 * update or moves on to the guide, login or home screen. The callback set in initViewObservable
 * reads the stored "showDh" flag (true until the guide has been shown) and passes it with the
 * login state through showUpdateDialog and jumpToNext. The update path asks for storage
 * permission, downloads the APK to app storage with FileDownloader, installs it on completion, and
 * on failure either shows the dialog again or goes on. "showDh" is cleared in jumpToNext, so the
 * guide shows only until one launch takes that branch.
 */
package com.galvalin.policy.pages.launch

import android.Manifest
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.databinding.ActivityLaunch2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.UpdateDialog
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.bean.VersionBean
import com.galvalin.policy.pages.login.LoginActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import common.log.util.LogUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity
import java.util.Date

class LaunchActivity : BaseActivity<ActivityLaunch2Binding, LaunchViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_launch2
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    /**
     * The factory builds an AndroidViewModel from the application, and the provider scopes it to
     * this activity, so it survives configuration changes.
     */
    override fun initViewModel(): LaunchViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(LaunchViewModel::class.java)
    }

    override fun initView() {
        super.initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * White status bar with dark icons; fitsSystemWindows keeps the layout below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Nothing navigates until the view model invokes this callback; a missing "showDh" value reads
     * as true, so a fresh install takes the guide branch.
     */
    override fun initViewObservable() {
        viewModel!!.nextHolder.next = { bean: VersionBean, isLogin: Boolean ->
            val showDh = MMKV.defaultMMKV().decodeBool("showDh", true)
            if (bean.hasNewVersion) {
                showUpdateDialog(bean, showDh, isLogin)
            } else {
                jumpToNext(showDh, isLogin)
            }
        }
    }

    /**
     * isFirstLaunch carries the "showDh" value; a null versionBean throws at the first
     * dereference. A mustUpdate of 1 is passed to the dialog as its required-update flag.
     */
    private fun showUpdateDialog(
        versionBean: VersionBean?,
        isFirstLaunch: Boolean,
        isLogin: Boolean
    ) {
        val updateDialog =
            UpdateDialog.newInstance("是否升级到${versionBean!!.version}版本?", versionBean.remark,
                versionBean.mustUpdate == 1).apply {
                // The first callback runs on confirm, the second on decline, which goes straight
                // on to the next screen.
                setCallbacks({
                    LogUtils2.log("点击更新")
                    MMKV.defaultMMKV().encode("systime", "")
                    val rxPermissions2 = RxPermissions(this@LaunchActivity)
                    // Storage permission is requested each time confirm is tapped; results are
                    // delivered on the main thread because the branches below touch the UI.
                    val source = rxPermissions2.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).observeOn(AndroidSchedulers.mainThread())
                    source.subscribeBy(onNext = {
                        if (it) {
                            showProgressBar()
                            // The millisecond timestamp gives each attempt its own file name, so a
                            // retry never writes over an earlier partial file.
                            val path =
                                "${getExternalFilesDir(null)}/bdzl${Date().time}.apk"
                            val appContext: Context = this@LaunchActivity
                            FileDownloader.setup(appContext)
                            val fdc = FileDownloader.getImpl()
                            val fileDownloadTask =
                                fdc.create(versionBean.downloadUrl).apply {
                                    // Forces a fresh download even if a file for this URL already
                                    // exists.
                                    setForceReDownload(true)
                                    setPath(path)
                                    setListener(object : FileDownloadListener() {
                                        override fun completed(task: BaseDownloadTask) {
                                            LogUtils2.log("下载成功")
                                            // Installation starts from the same path the task
                                            // wrote to, and the launch screen is then closed.
                                            AppUtils.installApp(path)
                                            finish()
                                        }

                                        override fun paused(
                                            task: BaseDownloadTask,
                                            soFarBytes: Int,
                                            totalBytes: Int
                                        ) {
                                        }

                                        override fun pending(
                                            task: BaseDownloadTask?,
                                            soFarBytes: Int,
                                            totalBytes: Int
                                        ) {
                                        }

                                        override fun progress(
                                            task: BaseDownloadTask?,
                                            soFarBytes: Int,
                                            totalBytes: Int
                                        ) {
                                            // The product is computed as Long because soFarBytes *
                                            // 100 overflows Int once past about 21 MB. For
                                            // example, 5,242,880 of 10,485,760 bytes gives
                                            // 524,288,000 / 10,485,760 = 50.
                                            updateProgress((soFarBytes.toLong() * 100 / totalBytes).toInt())
                                        }

                                        override fun warn(task: BaseDownloadTask?) {

                                        }

                                        override fun error(
                                            task: BaseDownloadTask,
                                            e: Throwable
                                        ) {
                                            // The progress dialog is removed before choosing
                                            // between showing the update again and moving on.
                                            dismiss()
                                            LogUtils2.log("$e")
                                            // A required update is offered again; any other goes on.
                                            if (versionBean.mustUpdate == 1) {
                                                showUpdateDialog(versionBean, isFirstLaunch, isLogin)
                                            } else {
                                                jumpToNext(isFirstLaunch, isLogin)
                                            }
                                        }
                                    })
                                }
                            fileDownloadTask.start()
                        } else {
                            // When permission is refused only a prompt is shown; no navigation
                            // happens, so the user stays on this screen.
                            PromptDialog.create("下载失败，请同意应用使用手机存储权限", "确定")
                                .show(supportFragmentManager, "pd")
                        }
                    })
                }, {
                    jumpToNext(isFirstLaunch, isLogin)
                })
            }
        updateDialog.run {
            try {
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved. Any exception from the transaction is swallowed, in which case
                // no dialog appears.
                supportFragmentManager.beginTransaction().add(this, "update")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Both the decline path and the error path of an optional update end here, as does the
     * no-update path.
     */
    private fun jumpToNext(isFirstLaunch: Boolean, isLogin: Boolean) {
        LogUtils2.log("启动页结束")
        try {
            // A failure here is ignored so that navigation still happens.
            PolicyApplication.updateComponent(componentName)
        } catch (e: Exception) {
        }
        LogUtils2.log("isFirstLaunch:$isFirstLaunch  isLogin:$isLogin")
        // Writing false to "showDh" before starting the guide means later launches go to login or
        // home instead.
        if (isFirstLaunch) {
            //引导页
            MMKV.defaultMMKV().encode("showDh", false)
            startActivity<DhPlayActivity>("type" to 1)
            finish()
        } else {
            // Every branch finishes this activity, so Back from the next screen does not return to
            // the launch screen.
            if (!isLogin) {
                startActivity<LoginActivity>()
                finish()
            } else {
                startActivity<HomeActivity>()
                finish()
            }
        }
    }
}
