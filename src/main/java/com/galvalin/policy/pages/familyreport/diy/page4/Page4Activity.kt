/*
 * Shows a report-editing step screen. It hands the "rsp" report from the intent to Page4ViewModel
 * and reacts to the view model's UI events by starting screens, returning results or changing
 * labels. Jumping back to an earlier step finishes with RESULT_OK, the response and a "to" step
 * number, while the back key returns the response with no "to". Video picking first asks for
 * camera and storage permissions, then opens a picker whose result comes back under request code
 * 188 and goes to onImageSelected.
 */
package com.galvalin.policy.pages.familyreport.diy.page4

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.luck.picture.lib.PictureSelector
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityPage4Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.letter.LetterActivity
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy

class Page4Activity : BaseActivity<ActivityPage4Binding, Page4ViewModel>() {
    override fun initData() {
        super.initData()
        // Both !! throw if the activity starts without a parcelable "rsp" extra, so callers must
        // always supply it.
        viewModel!!.initRsp(intent.getParcelableExtra<FamilyEditReportRsp>("rsp")!!)
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, .2f)
            keyboardEnable(true)
            // When the keyboard appears, the next button is hidden, and the poster button is also
            // hidden if selectedIndex is 0. When the keyboard closes, both are restored. For any
            // other index, hbBtVisibility is left as it is.
            setOnKeyboardListener(OnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    findViewById<LFlexibleTextView>(R.id.next).visibility = View.GONE
                    if(viewModel!!.selectedIndex.get()==0){
                        viewModel!!.hbBtVisibility.set(View.GONE)
                    }
                } else {
                    findViewById<LFlexibleTextView>(R.id.next).visibility = View.VISIBLE
                    if(viewModel!!.selectedIndex.get()==0){
                        viewModel!!.hbBtVisibility.set(View.VISIBLE)
                    }
                }
            })
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        super.initView()
        // The 500 ms delay lets the step strip lay out before it scrolls 500 px to the right. A
        // scroll issued before layout may not move it.
        Handler().postDelayed({
            findViewById<HorizontalScrollView>(R.id.steps).smoothScrollTo(500, 0)
        }, 500)

    }

    override fun initViewModel(): Page4ViewModel {
        // AndroidViewModelFactory gives Page4ViewModel the Application, and ViewModelProvider
        // returns the same instance for this activity across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(Page4ViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_page4
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // The event payload is the video URL, and the "pic" extra is passed as an empty string.
        viewModel!!.uiEvents().onPreviewVideo {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                this@Page4Activity,
                StrategyVideoActivity::class.java,
                arrayOf(
                    "url" to it,
                    "title" to "预览个人形象",
                    "pic" to ""
                )
            )
        }
        // Each back-to-step handler returns the current response plus "to" naming the step to
        // reopen. For example, onBackToStep2 sends to = 2, and the caller chooses the step from
        // that value.
        viewModel!!.uiEvents().onBackToStep3 {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp", it).putExtra("to", 3))
            finish()
        }
        viewModel!!.uiEvents().onBackToStep2 {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp", it).putExtra("to", 2))
            finish()
        }
        viewModel!!.uiEvents().onBackToStep1 {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp", it).putExtra("to", 1))
            finish()
        }
        // The request emits true only when all three permissions are granted. A single denial
        // takes the dialog branch.
        viewModel!!.uiEvents().onPickImage {
            RxPermissions(this@Page4Activity)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribeBy {
                    // The picker is limited to videos, single selection (mode 1), camera allowed,
                    // a 1:1 crop and clips of up to 60 seconds.
                    if (it) {//权限都申请通过
                        // 打开图片选择器，结果以请求码 188 回到 onActivityResult
                        PictureSelector.create(this@Page4Activity)
                            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .selectionMode(1)
                            .isPreviewVideo(false)
                            .isCamera(true)
                            .isEnableCrop(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .isCompress(true)
                            .isGif(true)
                            .videoMaxSecond(60)
                            .forResult(188)
                    }else{
                        // Nothing is opened here. The user only sees the prompt, and the view
                        // model gets no selection.
                        PromptDialog.create(
                            "你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开",
                            "确定"
                        ).show(supportFragmentManager, "pd")

                    }
                }
        }
        // Payload 1 marks the poster preview as ready and 2 the personal-image preview. Both turn
        // their label blue, and any other value changes nothing.
        viewModel!!.uiEvents().onPreviewReady {
            if (it == 1) {
                findViewById<TitleTextView>(R.id.tvhb).text = "预览宣传海报"
                findViewById<TitleTextView>(R.id.tvhb).setTextColor(Color.parseColor("#0B81F0"))
            } else if (it == 2) {
                findViewById<TitleTextView>(R.id.tvsp).setTextColor(Color.parseColor("#0B81F0"))
                findViewById<TitleTextView>(R.id.tvsp).text = "预览个人形象"
            }
        }
        // Closing any open PortraitWebActivity and LetterActivity first keeps the new
        // LetterActivity from stacking on an older one. It is opened with this screen's "url"
        // extra and an empty id.
        viewModel!!.uiEvents().onReportDone {
            ActivityUtils.finishActivity(PortraitWebActivity::class.java)
            ActivityUtils.finishActivity(LetterActivity::class.java)
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                this@Page4Activity,
                LetterActivity::class.java,
                arrayOf(
                    "url" to intent.getStringExtra("url"),
                    "id" to ""
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the view model only sees a completed
        // selection.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Selection mode 1 yields a single item, so only the first entry is read.
                    viewModel!!.onImageSelected(selectList[0])
                }
            }
        }
    }

    /**
     * Back returns the current rsp with RESULT_OK but no "to" extra, which lets the caller tell it
     * apart from the step jumps. super is not called for the back key, so the default handling in
     * onKeyDown does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, Intent().putExtra("rsp", viewModel!!.rsp))
            finish()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

}
