/*
 * Hosts one page of a report editing flow. It takes a report from the launching intent, keeps it
 * and a separate preview copy in the view model, and turns the view model's callbacks into
 * activity results. Results travel back up a stack of pages through a "to" extra: each page either
 * refreshes itself with the returned report or passes it on to its own caller and finishes. Voice
 * recording is set up in initView, and the record button shows only while the needed permissions
 * are missing.
 */
package com.galvalin.policy.pages.familyreport.diy.page3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityDiyPage3Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.diy.page4.Page4Activity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_diy_page3.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class DiyPage3Activity : BaseActivity<ActivityDiyPage3Binding, DiyPage3ViewModel>() {

    override fun initData() {
        super.initData()
        // Both reads of "rsp" use !!, so launching without that extra throws here.
        viewModel!!.report = intent.getParcelableExtra("rsp")!!
        // Round-tripping through JSON builds a separate object, so changes to previewReport never
        // reach report.
        viewModel!!.previewReport = GsonUtils.fromJson<FamilyEditReportRsp>(GsonUtils.toJson(intent.getParcelableExtra("rsp")),FamilyEditReportRsp::class.java)
        // A type of 4 (the default is 3) skips this page and goes straight to Page4Activity under
        // request code 207. The next callback uses the same code, so both results come back
        // through onActivityResult.
        if (intent.getIntExtra("type",3)==4){
            startActivityForResult<Page4Activity>(207,"rsp" to viewModel!!.report,"url" to intent.getStringExtra("url"),"type" to 4)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true,0.2f)
            keyboardEnable(true)
            // Hide the next button while the soft keyboard is shown
            setOnKeyboardListener { isPopup, keyboardHeight -> if (isPopup) next.visibility = View.GONE else next.visibility = View.VISIBLE }
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_diy_page3
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()

        // Recordings are written under the app-specific external files directory.
        view_record.setPath(getExternalFilesDir(null).toString())

        // With all three permissions already granted, the record button is hidden. Otherwise it
        // stays visible, and a tap requests them and hides it only if every one is granted.
        if (RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)
            && RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && RxPermissions(this).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) viewModel!!.footerView.findViewById<ImageView>(R.id.iv_record).visibility = View.GONE
        else {
            viewModel!!.footerView.findViewById<ImageView>(R.id.iv_record).visibility = View.VISIBLE
            viewModel!!.footerView.findViewById<View>(R.id.iv_record).onClick {
                RxPermissions(this@DiyPage3Activity).request(Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it)viewModel!!.footerView.findViewById<ImageView>(R.id.iv_record).visibility = View.GONE
                        else {
                            viewModel!!.footerView.findViewById<ImageView>(R.id.iv_record).visibility = View.VISIBLE
                            PromptDialog.create("你已阻止应用使用麦克风的权限,请在'设置'中打开","确定").show(supportFragmentManager,"pd")
                        }
                    }
            }
        }

        view_record.setRootView(viewModel!!.footerView.findViewById<View>(R.id.view))

        view_record.setOnRecordCompleteListener { filePath, duration ->
            val realDuration = (duration / 1000).toInt()
            Logger.d("文件地址："+filePath+ "\n\n录音时长:" +realDuration+ "秒")
            viewModel!!.onVoiceRecorded(filePath,duration/1000)
        }
    }

    override fun initViewModel(): DiyPage3ViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(DiyPage3ViewModel::class.java)
    }

    override fun initViewObservable() {

        // close and closeTo1 hand the report back with "to" set to 2 or 1, telling the caller
        // which page should finally handle it.
        viewModel!!.callbacks.close = {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp",it).putExtra("to",2))
            finish()
        }

        viewModel!!.callbacks.closeTo1 = {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp",it).putExtra("to",1))
            finish()
        }

        viewModel!!.callbacks.next = {
            startActivityForResult<Page4Activity>(207,"rsp" to it,"url" to intent.getStringExtra("url"),"type" to 4)
        }

        // Answers check with the current microphone permission state. When the permission is
        // missing, it answers false at once and only then requests it, so a grant made in that
        // prompt is never reported back to check, while a denial shows a dialog.
        viewModel!!.callbacks.setPromptCallback { check ->
            if (RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
                check.invoke(true)
            } else {
                check.invoke(false)
                RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribeBy(onNext = {
                    if (!it){
                        PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开","确定").show(supportFragmentManager,"pd")
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                207->{
                    // The returned report always replaces this page's report before "to" is
                    // examined.
                    viewModel!!.setReportAndRefresh(data!!.getParcelableExtra("rsp")!!)
                    // "to" tells which page the result should go back to
                    if (data.getIntExtra("to",3)==3){
                        viewModel!!.setReportAndRefresh(data.getParcelableExtra("rsp")!!)
                    }else if (data.getIntExtra("to",3)==2){
                        // For 2 or 1, the report is forwarded unchanged with the same "to" and
                        // this page finishes, so every page in between closes until the targeted
                        // one handles it. A missing "to" defaults to 3 and keeps the result here.
                        setResult(Activity.RESULT_OK, Intent().putExtra("rsp",data.getParcelableExtra<Parcelable>("rsp")).putExtra("to",2))
                        finish()
                    }else if (data.getIntExtra("to",3)==1){
                        setResult(Activity.RESULT_OK, Intent().putExtra("rsp",data.getParcelableExtra<Parcelable>("rsp")).putExtra("to",1))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The back key is handled here instead of the default path. The result carries report rather
     * than previewReport and has no "to" extra, so the caller falls back to its own default.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp",viewModel!!.report))
            finish()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

}
