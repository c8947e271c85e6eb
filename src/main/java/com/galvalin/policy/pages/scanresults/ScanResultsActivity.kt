/*
 * Shows the result of a policy scan held by ScanResultsViewModel and routes every user action from
 * it. The buttons set up in initView either cache the filtered result in MMKV under "cache1" and
 * open the scanner for another pass (request 800), open dialogs through the ViewModel's
 * showDialog, or submit the scan. initViewObservable fills viewModel.callbacks with lambdas that
 * the ViewModel calls to dial a phone, open edit screens (request 101), offer next steps, and run
 * a one-time result check. onActivityResult feeds scanner and editor results back into the
 * ViewModel. needCheck is set again before each rescan, so the check runs once for each result
 * that comes back.
 */
package com.galvalin.policy.pages.scanresults

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityScanResultsBinding
import com.galvalin.policy.dialog.FirstScanFinishDialog
import com.galvalin.policy.dialog.NotSatisfiedDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.CheckTheScanInformation
import com.galvalin.policy.dialog.ThreeButtonDialog
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import com.galvalin.policy.pages.scanresults.edit.EditBbInfoScanActivity
import com.galvalin.policy.pages.scanresults.edit.EditBdInfoScanActivity
import com.galvalin.policy.pages.scanresults.edit.EditPdInfoScanActivity
import com.galvalin.policy.pages.scanresults.edit.EditSyInfoScanActivity
import com.galvalin.policy.pages.scanresults.edit.EditTbInfoScanActivity
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_scan_results.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class ScanResultsActivity : BaseActivity<ActivityScanResultsBinding, ScanResultsViewModel>() {
//region 字段

    companion object {
        val SCANRESULTBACK = 3001
    }

    /**
     * Holds at most one sound at a time; the check releases it before making a new one, and it is
     * released again in onDestroy.
     */
    var mMediaPlayer: MediaPlayer ?=null
    /**
     * Read from preferences each time the check runs, so a change in settings applies to the next
     * check.
     */
    var volceOn = false
    /**
     * Starts true so the first check call does its work; the check clears it, and the rescan paths
     * set it again.
     */
    var needCheck = true

//endregion

//region 初始化

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_scan_results

    override fun initViewModel(): ScanResultsViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ScanResultsViewModel::class.java)

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(false).init()
    }

    override fun initView() {
        super.initView()

        // The bar view is sized to the status bar height because the status bar is transparent and
        // the layout does not fit system windows.
        val params = bar.layoutParams
        params.height = BarUtils.getStatusBarHeight()
        bar.layoutParams = params
        bar.requestLayout()

        continueScan.clickWithTrigger {
            needCheck = true
            val mmkv = MMKV.defaultMMKV()
            // The current filtered result must be written before the scanner starts, because
            // returning with request 800 reloads from this cache.
            mmkv.encode("cache1", viewModel!!.serializeFilteredScanRsp())
            startActivityForResult<RealtimeScanningActivity>(800, "from" to "result")
        }

        finish.clickWithTrigger {
            val dialog = PromptDialog3.create("是否放弃扫描？", "确认", "取消")
            dialog.setFirstAction {
                finish()
            }
            dialog.showDialog(supportFragmentManager, "finish")
        }

        notSatisfied.clickWithTrigger {
            // Nothing happens if the ViewModel has no showDialog function; otherwise that function
            // shows the dialog under the given tag.
            viewModel!!.showDialog?.let { show ->
                val dialog = NotSatisfiedDialog.newInstance()
                dialog.setListeners(
                    { startActivity<WebPageActivity>("vNo" to "app_yd_1") },
                    { startActivity<HelpPlatformActivity>() }
                )
                show(dialog, "ns")
            }
        }

        finishScan.clickWithTrigger {
            viewModel!!.showDialog?.let { show ->
                val dialog = FirstScanFinishDialog.newInstance()
                dialog.setConfirmCallback {
                    // Submitting runs only from the dialog's confirm action, never straight from
                    // the button.
                    viewModel!!.submitScan()
                }
                show(dialog, "ok")
            }
        }
    }

    override fun initViewObservable() {
        viewModel!!.callbacks.run {
            call = { phone ->
                val dialog = PromptDialog3.create("拨打电话: $phone", "确认", "取消")
                dialog.setFirstAction {
                    // ACTION_CALL dials at once, so CALL_PHONE must be granted at runtime first;
                    // if it is refused, a prompt is shown instead.
                    RxPermissions(this@ScanResultsActivity).request(Manifest.permission.CALL_PHONE).subscribeBy { granted ->
                        if (granted) {
                            // 已获取到拨打电话权限
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                            startActivity(intent)
                        } else {
                            PromptDialog.create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定")
                                .show(supportFragmentManager, "pd")
                        }
                    }
                }
                dialog.showDialog(supportFragmentManager, "call")
            }

            // All edit screens share request 101 and get the current result as "bd"; each must
            // return the edited ScanRsp under "bd" for onActivityResult.
            editPd = { pc, bd ->
                startActivityForResult<EditPdInfoScanActivity>(101, "bd" to bd, "pc" to pc)
            }

            editBdInfo = { pc, bd ->
                startActivityForResult<EditBdInfoScanActivity>(101, "bd" to bd, "pc" to pc)
            }

            editBb = { pc, bd ->
                startActivityForResult<EditBbInfoScanActivity>(101, "bd" to bd, "pc" to pc)
            }

            editTb = { pc, bd ->
                startActivityForResult<EditTbInfoScanActivity>(101, "bd" to bd, "pc" to pc)
            }

            // The Sy editor gets only "bd", with no "pc".
            editSy = { bd ->
                startActivityForResult<EditSyInfoScanActivity>(101, "bd" to bd)
            }

            // Each of the three choices finishes this screen: one opens the customer's details,
            // one starts a new scan marked "from" "home", and one just exits.
            next = { insuredId, name ->
                ThreeButtonDialog(
                    this@ScanResultsActivity,
                    this@ScanResultsActivity,
                    "查看客户保单",
                    "继续扫描下份保单",
                    "退出",
                    {
                        startActivity<CustomerDetailsActivity>("id" to insuredId)
                        finish()
                    },
                    { //继续扫描下份保单
                        startActivityForResult<RealtimeScanningActivity>(700, "from" to "home")
                        finish()
                    },
                    { //退出
                        finish()
                    },2
                ).show()
            }

            check = {
                if(needCheck){
                    // Cleared first, so repeated calls do nothing until a rescan sets needCheck to
                    // true again.
                    needCheck = false
                    var prefs = PrefsUtils(this@ScanResultsActivity, "volceon")
                    volceOn = prefs.get("v",false)
                    // A non-empty errorMessage opens the warning dialog and picks the first sound;
                    // an empty one picks the second sound. Either sound plays only when volceOn is
                    // true.
                    if(viewModel!!.errorMessage != "") {
                        ctsidialog.showScanInfo(viewModel!!.errorMessage)
                        if(volceOn) {
                            // The earlier player is released before a new one is made, so a second
                            // check does not leave the first player holding its resources.
                            mMediaPlayer?.release()
                            mMediaPlayer = MediaPlayer.create(this@ScanResultsActivity,
                                2131820544)
                            mMediaPlayer?.start()
                        }
                    } else {
                        if(volceOn) {
                            mMediaPlayer?.release()
                            mMediaPlayer = MediaPlayer.create(this@ScanResultsActivity,
                                2131820548)
                            mMediaPlayer?.start()
                        }
                    }
                }
            }
        }
    }
    //错误警告框
    val ctsidialog by lazy {
        // Built lazily on the first error. Its second action repeats the continue-scan steps: it
        // sets needCheck, caches the result, then opens the scanner with request 800.
        CheckTheScanInformation(this@ScanResultsActivity,
            this@ScanResultsActivity,
            {},
            {
                needCheck = true
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("cache1", viewModel!!.serializeFilteredScanRsp())
                startActivityForResult<RealtimeScanningActivity>(800, "from" to "result")
            }
        )
    }


    //修改识别到的缩略信息只返回结果页时
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the result code is, so leaving the scanner without a new result still
        // shows the cached data written before it opened.
        if(requestCode == 800 ){       //扫描页返回
            viewModel!!.reloadFromCache()
        }
        if(requestCode == 101 && resultCode == Activity.RESULT_OK ){       //修改信息编辑页返回
            // Needs RESULT_OK together with a ScanRsp under "bd"; if the extra is missing, the
            // non-null assertions throw.
            viewModel!!.updateScanRsp(data!!.getParcelableExtra<ScanRsp>("bd")!!)
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy so that no sound outlives the screen.
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }


//endregion

}
