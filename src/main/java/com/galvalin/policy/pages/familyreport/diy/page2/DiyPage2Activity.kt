/*
 * Shows a screen for a FamilyEditReportRsp passed in the launching intent: it hands the report to
 * DiyPage2ViewModel and wires the view model's action callbacks to navigation, photo viewing, a
 * popup and image picking. Screens started here report back through onActivityResult by request
 * code: 188 sends picked images to uploadImages, 207 either reloads the report or passes it
 * further up, and 2000 replaces the selected plan's images. Each way out, whether close, the back
 * key or a forwarded 207 result, returns a report to the caller under the rsp extra.
 */
package com.galvalin.policy.pages.familyreport.diy.page2

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityDiyPage2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.diy.page3.DiyPage3Activity
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy

class DiyPage2Activity : BaseActivity<ActivityDiyPage2Binding, DiyPage2ViewModel>() {


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_diy_page2
    }

    override fun initViewModel(): DiyPage2ViewModel {
        return ViewModelProvider(this, ViewModelProvider
            .AndroidViewModelFactory.getInstance(application))
            .get(DiyPage2ViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        LogUtils.v("initData")
        // The launching intent must carry a FamilyEditReportRsp under rsp; the non-null assertion
        // throws otherwise.
        viewModel!!.editReport = intent.getParcelableExtra<FamilyEditReportRsp>("rsp")!!
        // backupReport is a separate object rebuilt by a JSON round trip, so later changes made
        // through editReport do not reach it.
        viewModel!!.backupReport = GsonUtils.fromJson(
            GsonUtils.toJson(intent.getParcelableExtra("rsp"))
            , FamilyEditReportRsp::class.java)

        // A type extra of 3 or 4 goes straight on to DiyPage3Activity with the same type, request
        // code 207, the report and the url extra; any other value, including the default 2 when
        // the extra is missing, stays on this screen.
        if(intent.getIntExtra("type" ,2 ) == 3){
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, DiyPage3Activity::class.java, 207, arrayOf("rsp" to viewModel!!.editReport,"url" to intent.getStringExtra("url"), "type" to 3 ))
        }else if(intent.getIntExtra("type" ,2 ) == 4){
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, DiyPage3Activity::class.java, 207, arrayOf("rsp" to viewModel!!.editReport,"url" to intent.getStringExtra("url"), "type" to 4 ))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }.init()
    }

    override fun initView() {
        super.initView()
        val rv = findViewById<RecyclerView>(R.id.members)
        // The members list scrolls horizontally.
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    }

    override fun initViewObservable() {
        // close ends the screen with the report it is given, which need not be
        // viewModel.editReport.
        viewModel!!.actions.close = {
            setResult(-1, Intent().putExtra("rsp",it))
            finish()
        }
        // Opens PhotoViewActivity with the tapped position and image list; request code 2000 is
        // matched below, where result code 252 brings back the edited list.
        viewModel!!.actions.lookimg = { position, imgs ->
            val bundle = Intent(this, PhotoViewActivity::class.java).apply {
                putExtra("position", position)
                putExtra("imgs", imgs)
                putExtra("t", 1)
            }
            startActivityForResult(bundle, 2000)
        }
        viewModel!!.actions.pop = {
            it.showAtLocation(findViewById<LFlexibleTextView>(R.id.next),17,0,0)
        }
        // next and next4 differ only in the type extra, 3 or 4, passed to DiyPage3Activity; both
        // use request code 207 and the url from this activity's own intent.
        viewModel!!.actions.next = {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, DiyPage3Activity::class.java, 207, arrayOf("rsp" to it,"url" to intent.getStringExtra("url"), "type" to 3 ))
        }
        viewModel!!.actions.next4 = {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, DiyPage3Activity::class.java, 207, arrayOf("rsp" to it,"url" to intent.getStringExtra("url"), "type" to 4 ))
        }
        // count caps the selection, so between 1 and count images can be picked; the gallery opens
        // only when all three permissions are granted, otherwise a dialog asks the user to enable
        // them in settings.
        viewModel!!.actions.picturePick = { count ->
            val disposable = RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            disposable.subscribeBy {
                if (it) {
                    PictureSelector.create(this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .apply {
                            imageEngine(GlideEngine.createGlideEngine())
                            imageSpanCount(3)
                            selectionMode(2)
                            maxSelectNum(count)
                            minSelectNum(1)
                            isPreviewImage(false)
                            isCamera(true)
                            isEnableCrop(false)
                            withAspectRatio(1, 1)
                            hideBottomControls(false)
                            freeStyleCropEnabled(false)
                            circleDimmedLayer(false)
                            showCropFrame(true)
                            showCropGrid(true)
                            isCompress(true)

                            rotateEnabled(true)
                            scaleEnabled(true)
                            isGif(true)
                            openClickSound(true)
                            // Request code 188 routes the picked images to uploadImages in
                            // onActivityResult.
                            forResult(188)
                        }
                } else {
                    PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开","确定").show(supportFragmentManager, "pd")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LogUtils.v(GsonUtils.toJson(selectList))
                    viewModel!!.uploadImages(selectList)
                }
                207 -> {
                    // The to extra decides the 207 result: 2, also the default, reloads the
                    // returned report into the view model and keeps this screen open; 1 passes the
                    // report up to this screen's caller and finishes.
                    if (data!!.getIntExtra("to",2) == 2){
                        viewModel!!.loadReport(data!!.getParcelableExtra<FamilyEditReportRsp>("rsp")!!)

                    }else if (data!!.getIntExtra("to",2) == 1) {
                        setResult(-1, Intent().putExtra("rsp", data!!.getParcelableExtra<FamilyEditReportRsp>("rsp")))
                        finish()
                    }
                }
            }
        }
        // This branch sits outside the RESULT_OK check and matches result code 252 instead; data
        // must carry an imgs list or the assertion throws.
        if (requestCode == 2000 && resultCode == 252) {
            val list = viewModel!!.planAdapter.data
            // The selected plan's image list is cleared and refilled in place, so the adapter
            // keeps the same list object, and then the whole adapter is redrawn.
            list[viewModel!!.selectedPlanPosition].imgs.clear()
            val result = ArrayList<String>()
            for (img in data?.getStringArrayListExtra("imgs")!!) {
                list[viewModel!!.selectedPlanPosition].imgs.add(img)
            }
            Logger.d(list[viewModel!!.selectedPlanPosition].imgs.toString())
            viewModel!!.planAdapter.notifyDataSetChanged()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // The back key skips default handling; it returns the current editReport as the result
            // and finishes.
            setResult(-1, Intent().putExtra("rsp",viewModel!!.editReport))
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
