/*
 * First page of the family report editor. The report id from the launching intent is stored in the
 * view model, and the view model's sceneCallbacks are filled in so it can drive the screen:
 * opening DiyPage2Activity with a type, showing two images and starting a permission-gated photo
 * picker. Results come back through onActivityResult. A picked photo is uploaded, and a report
 * returned by the next page is applied to the view model. The back arrow and the hardware back key
 * run the same prompt flow before the screen closes.
 */
package com.galvalin.policy.pages.familyreport.diy.page1

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityDiyPage1Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.diy.page2.DiyPage2Activity
import com.galvalin.policy.utilcode.GlideEngine
import com.tbruyelle.rxpermissions2.RxPermissions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivityForResult

class DiyPage1Activity : BaseActivity<ActivityDiyPage1Binding, DiyPage1ViewModel>() {

    /**
     * Lazy because resources cannot be read while the activity is being constructed. r uses
     * RoundedCornersTransformation.CornerType.ALL and r2 uses LEFT, each with its own dimension, both after CenterCrop.
     */
    val r: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                resources.getDimensionPixelSize(2131165547),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }
    val r2: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                resources.getDimensionPixelSize(2131166435),
                0,
                RoundedCornersTransformation.CornerType.LEFT
            )
        )
    }

    override fun initData() {
        super.initData()
        // The launching intent must carry an "id" string extra. Without it the non-null assertion
        // throws while the data is being set up.
        viewModel!!.reportId = intent.getStringExtra("id")!!
    }

    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_diy_page1
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): DiyPage1ViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(DiyPage1ViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The back arrow and the back key share one flow. With no showDialog nothing happens;
        // otherwise the prompt goes to that action tagged "finish", and only its first button
        // closes the screen.
        findViewById<ImageView>(R.id.finish).clickWithTrigger {
            // showDialog is a nullable function that receives the dialog and a tag. It is the view
            // model, not this activity, that decides whether and how the prompt is shown.
            viewModel!!.showDialog?.let { action ->
                PromptDialog3.create("返回上页将不会保存您已编辑的内容，是否继续返回？", "确定", "取消")
                    .apply {
                        setFirstAction {
                            finish()
                        }
                    }.run {
                        action(this, "finish")
                    }
            }
        }
    }

    override fun initViewObservable() {
        // All three page-two launches use request code 207, so one result branch handles them
        // whatever the type. Only the "type" extra (2, 3 or 4) tells the next page which variant
        // to open. "url" is forwarded from this activity's own intent and may be null.
        viewModel!!.sceneCallbacks.next = {
            startActivityForResult<DiyPage2Activity>(
                207,
                "rsp" to it,
                "url" to intent.getStringExtra("url"),
                "type" to 2
            )
        }
        viewModel!!.sceneCallbacks.next3 = {
            startActivityForResult<DiyPage2Activity>(
                207,
                "rsp" to it,
                "url" to intent.getStringExtra("url"),
                "type" to 3
            )
        }
        viewModel!!.sceneCallbacks.next4 = {
            startActivityForResult<DiyPage2Activity>(
                207,
                "rsp" to it,
                "url" to intent.getStringExtra("url"),
                "type" to 4
            )
        }
        // indexListener is set to an empty lambda, so any index events from the view model are
        // ignored here.
        viewModel!!.sceneCallbacks.indexListener = {
        }
        // A non-empty string is loaded into img1 with a cross-fade and r2, which centre-crops the
        // image and rounds only its left corners. An empty string loads a fixed drawable resource
        // instead.
        viewModel!!.sceneCallbacks.setImg = {
            if (it.isNotEmpty()) {
                GlideApp.with(this)
                    .load(it)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                        com.bumptech.glide.request.RequestOptions.bitmapTransform(r2)
                    )
                    .into(findViewById<ImageView>(R.id.img1))
            } else {
                GlideApp.with(this)
                    .load(2131230816)
                    .into(findViewById<ImageView>(R.id.img1))
            }
        }
        // Unlike setImg, an empty string here clears img2 rather than showing a fallback. A
        // non-empty string uses r, which rounds all four corners.
        viewModel!!.sceneCallbacks.setImg2 = {
            if (it.isNotEmpty()) {
                GlideApp.with(this)
                    .load(it)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                        com.bumptech.glide.request.RequestOptions.bitmapTransform(r)
                    )
                    .into(findViewById<ImageView>(R.id.img2))
            } else {
                findViewById<ImageView>(R.id.img2).setImageDrawable(null)
            }
        }
        // RxPermissions emits a single Boolean that is true only if all three permissions are
        // granted. So a denial of any one of them leads to the refusal dialog.
        viewModel!!.sceneCallbacks.picturePick = {
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribeBy {
                    if (it) {
                        // The picker is set to single selection (mode 1), a fixed 5:4 crop,
                        // compression and a camera entry. Its result returns under request code
                        // 188, which onActivityResult matches.
                        PictureSelector.create(this)
                            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .selectionMode(1)
                            .isPreviewImage(false)
                            .isCamera(true)
                            .isEnableCrop(true)
                            .withAspectRatio(5, 4)
                            .hideBottomControls(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .isCompress(true)
                            .isGif(true)
                            .forResult(188)
                    } else {
                        // On denial only an informational one-button dialog is shown. The picker
                        // is not opened, and nothing is retried.
                        PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定").show(supportFragmentManager, "pd")
                    }
                }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes, so neither the upload
        // nor the report update happens.
        if (resultCode == Activity.RESULT_OK) {


            when (requestCode) {
                188 -> {
                    // Because the picker allows a single selection, only the first entry is logged
                    // as JSON and passed to uploadImage.
                    var selectList = PictureSelector.obtainMultipleResult(data)
                    LogUtils.v(GsonUtils.toJson(selectList[0]))
                    viewModel!!.uploadImage(selectList[0])
                }
                207 -> {
                    // DiyPage2Activity must put a FamilyEditReportRsp under "rsp" in its OK
                    // result. The assertions throw if the data or the extra is missing.
                    viewModel!!.applyReport(data!!.getParcelableExtra<FamilyEditReportRsp>("rsp")!!)
                }
            }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key never reaches super.onKeyDown and always returns false. Leaving the screen
        // therefore depends only on the first button of the prompt that showDialog displays.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.showDialog?.let { action ->
                PromptDialog3.create("返回上页将不会保存您已编辑的内容，是否继续返回？", "确定", "取消")
                    .apply {
                        setFirstAction {
                            finish()
                        }
                    }.run {
                        action(this, "finish")
                    }
            }
            false
        } else super.onKeyDown(keyCode, event)
    }

}
