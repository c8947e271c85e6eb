/*
 * Lets the user pick one picture from the gallery, show it in landscape, adjust it with
 * press-and-hold rotate and zoom buttons, and then send the framed area to a ScanPresenter for
 * recognition. The presenter reports back through the ScanView callbacks: progress, company info,
 * success text, retry prompts and finish. The page is forced to landscape in start(), and the
 * "from" extra read there is stored in type, which later decides where the page goes. Cancelling
 * the gallery or pressing back returns to RealtimeScanningActivity. Page tracking is reset and
 * labelled on resume and uploaded on pause through the MsTDO singleton.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.FullscreenBaseActivity
import com.galvalin.policy.dialog.CompanyListDialog
import com.galvalin.policy.dialog.ScanPostureErrDialog
import com.galvalin.policy.dialog.ScanPostureErrDialog2
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.scan.view.ScanView
import com.galvalin.policy.scan.presenter.ScanPresenter
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.scan.bean.E113Bean
import com.galvalin.policy.pages.scanresults.ScanResultsActivity
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.SnackbarUtils
import com.galvalin.policy.utilcode.util.SpanUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.activity_gallery_back_deal.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit

/**
 * Acts as the ScanView for its own presenter, which is attached in initView() and released in
 * onDestroy().
 */
class GalleryBackDealActivity : FullscreenBaseActivity(), ScanView {

    /**
     * Running rotation in degrees applied to image. It is never wrapped, so it can grow past 360.
     */
    private var rotation = 0F
    /**
     * One handle shared by all four hold buttons. That works because pressing one button disables
     * the other three until it is released, so only one ticker runs at a time.
     */
    private var disposable: Disposable? = null
    /**
     * Width and height of the decoded picture, set in onActivityResult.
     */
    var x = 0
    var y = 0
    /**
     * Common scale for image on both axes, kept between about 0.1 and 5 by the zoom buttons.
     */
    private var scale = 1F
    /**
     * Dialog for the "nocontent" retry case: choice 1 opens the web page "app_yd_1", choice 2
     * returns to live scanning with the same origin and closes this page.
     */
    val sped by lazy {
        ScanPostureErrDialog(this, this) {
            when (it) {
                1 -> {
                    startActivity<WebPageActivity>("vNo" to "app_yd_1")

                }
                2 -> {
                    startActivity<RealtimeScanningActivity>("from" to type)
                    finish()
                }
            }
        }
    }
    /**
     * Dialog for the "nocontent2" retry case; its only handled choice, 1, returns to live
     * scanning.
     */
    val sped2 by lazy {
        ScanPostureErrDialog2(this, this) {
            when (it) {
                1 -> {
                    startActivity<RealtimeScanningActivity>("from" to type)
                    finish()
                }
            }
        }
    }
    val mPresenter = ScanPresenter()

    /**
     * Opens a three-column, single-selection image picker with no preview, camera or crop and with
     * compression on. The pick comes back in onActivityResult under CHOOSE_REQUEST.
     */
    private fun openGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .imageSpanCount(3)
                .selectionMode(1)
                .isPreviewImage(false).isCamera(false).isEnableCrop(false).isCompress(true).isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    /**
     * Order matters: the cache directory must be set on the presenter's model and type must be
     * read before the gallery opens, because the result handler and every exit path use type.
     */
    override fun start() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        mPresenter.model.cacheDir = "${getExternalFilesDir(null)}"
        type = intent.getStringExtra("from")!!
        openGallery()
    }

    override fun initData() {
    }

    override fun initInjector() {
    }

    override fun initView() {
        mPresenter.attachView(this)
        picOk.text =
            SpanUtils()
                .append("开\n始\n识\n别")
                .setBold()
                .create()
        // Gives up on the picture and returns to live scanning.
        finish3.onClick {
            startActivity<RealtimeScanningActivity>("from" to type)
            finish()
        }
        // Resets a failed scan through the presenter and brings the adjustment controls back, with
        // progress at zero.
        finishBt2.onClick {
            mPresenter.retryScan()
            controlview.visibility = View.VISIBLE
            progress_1.progress = 0F
            progressView.visibility = View.GONE
            retry.visibility = View.GONE
            retrytv.visibility = View.GONE
            analysisCount.visibility = View.GONE
        }
        // Hides the retry prompt and stops the current scan.
        retry.onClick {
            retry.visibility = View.GONE
            retrytv.visibility = View.GONE
            progress_1.progress = 0F
            mPresenter.stopScan()
        }
        // Opens the company chooser with request code 600; the choice arrives in onActivityResult.
        ccview.clickWithTrigger(700) {
            startActivityForResult<ChooseCompanySideActivity>(
                600,
                "type" to 3
            )

        }
        // Captures what cropLayout currently shows, with image's rotation and scale applied, as a
        // bitmap and passes it with type to the presenter. The controls are hidden while progress
        // shows.
        picOk.onClick {
            progress_1.progress = 0F
            progressView.visibility = View.VISIBLE
            controlview.visibility = View.GONE
            analysisCount.visibility = View.GONE
            cropLayout.isDrawingCacheEnabled = true
            cropLayout.buildDrawingCache()
            val bitmap= Bitmap.createBitmap(cropLayout.drawingCache)
            mPresenter.scanBitmap(bitmap, type)
        }
        clockwise.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    counterclockwise.isEnabled = false
                    zoom.isEnabled = false
                    narrow.isEnabled = false
                    // Ticks every 10 ms from the moment of pressing; at 0.5 degrees per tick the
                    // picture turns about 50 degrees per second until release or cancel disposes
                    // the ticker.
                    Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            rotation += 0.5F
                            image.rotation = rotation
                        }, {}, {}) { disposable = it }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disposable?.dispose()
                    counterclockwise.isEnabled = true
                    zoom.isEnabled = true
                    narrow.isEnabled = true
                }
            }
            true
        }
        counterclockwise.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clockwise.isEnabled = false
                    zoom.isEnabled = false
                    narrow.isEnabled = false
                    // Same ticker as clockwise with the step negated, turning about 50 degrees per
                    // second the other way.
                    Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            rotation -= 0.5F
                            image.rotation = rotation
                        }, {}, {}) { disposable = it }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disposable?.dispose()
                    clockwise.isEnabled = true
                    zoom.isEnabled = true
                    narrow.isEnabled = true
                }
            }
            true
        }
        zoom.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clockwise.isEnabled = false
                    counterclockwise.isEnabled = false
                    narrow.isEnabled = false
                    Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // At 0.01 every 10 ms the scale rises about 1.0 per second, so going
                            // from 1 to the cap near 5 takes about 4 seconds of holding.
                            if (scale < 5f) {
                                scale += 0.01f
                                image.scaleX = scale
                                image.scaleY = scale
                            }
                        }, {}, {}) { disposable = it }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disposable?.dispose()
                    clockwise.isEnabled = true
                    counterclockwise.isEnabled = true
                    narrow.isEnabled = true
                }
            }
            true
        }
        narrow.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clockwise.isEnabled = false
                    counterclockwise.isEnabled = false
                    zoom.isEnabled = false
                    Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Shrinks at the same rate and stops once scale is at or below 0.1.
                            if (scale > 0.1f) {
                                scale -= 0.01f
                                image.scaleX = scale
                                image.scaleY = scale
                            }
                        }, {}, {}) { disposable = it }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disposable?.dispose()
                    clockwise.isEnabled = true
                    counterclockwise.isEnabled = true
                    zoom.isEnabled = true
                }
            }
            true
        }

    }

    /**
     * 处理保司选择和相册选图的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The company chooser reports a choice with result code 600 as well as request code 600.
        if (resultCode == 600 && requestCode == 600) {
            val company = data?.getParcelableExtra<InsuranceCompanyVOS>("company")!!
            mPresenter.selectCompany(company.id, company.name, false)
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            if (resultCode == Activity.RESULT_OK) {
                // Callbacks are registered on the presenter before the picture is loaded.
                mPresenter.registerCallbacks()
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Single selection mode, so only the first entry is used.
                var file = File(selectList[0].getPath())
                try {
                  // decodeFile returns null when the file can't be decoded. The width access then
                  // throws, and the catch below shows the error.
                  val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // A landscape picture is kept as is. A portrait one is turned 270 degrees and
                    // written to a landscape copy in the cache, which is shown instead.
                    if(bitmap.width>bitmap.height){
                        x = bitmap.width
                        y = bitmap.height
                    }else{
                        // 竖图旋转成横图后写入缓存副本
                        val bitmap2 = rotateBitmap(bitmap,270)
                        // A timestamped name gives each rotated copy its own file in the app
                        // cache.
                        file = File(cacheDir, "rotated_${System.currentTimeMillis()}.jpg")
                        val write = saveBitmap(bitmap2,file.absolutePath)
                        x = bitmap.width
                        y = bitmap.height
                    }
                    // Glide shows the chosen file, either the original or the rotated copy, rather
                    // than the decoded bitmap.
                    GlideApp.with(this as Activity).load(file).into(image)
                    // The decoded bitmap is only needed for its size and for rotation, so it is
                    // released 300 ms later.
                    Observable.timer(300, TimeUnit.MILLISECONDS).subscribe {
                        bitmap.recycle()
                    }

                } catch (e: Exception) {
                    showErr(e)
                }

            } else {
                // A cancelled gallery pick goes back to live scanning instead of leaving an empty
                // screen.
                startActivity<RealtimeScanningActivity>("from" to type)
                finish()
            }
        }
    }


    override fun showErrSnackbar(errCode: Int, e: Throwable?) {

    }

    override fun showErr(e: Exception) {
        // A null message shows as the text "null" because of toString().
        SnackbarUtils.showNetErrBar(parentpanel, e.message.toString())
    }

    override fun setProgress(f: Float) {
        progress_1.progress = f
    }

    override fun setCompanyInfo(name: String, ocrDegree: String) {
        companyName.text = name
        progress_tv.text = ocrDegree.toString()
        Logger.d(name)
        Logger.d(ocrDegree)
    }

    /**
     * Two marker strings choose a dialog, and the isShowing checks keep the same dialog from
     * opening twice. Any other text is shown as the error beside the retry button.
     */
    override fun showRetry(errInfo: String) {
        if (errInfo == "nocontent") {
            if (!sped.isShowing) sped.show()
        } else if (errInfo == "nocontent2") {
            if (!sped2.isShowing) sped2.show()
        } else {
            retrytv.text = errInfo
            retry.visibility = View.VISIBLE
            retrytv.visibility = View.VISIBLE
        }
    }

    override fun showSuccess(str: String) {
        analysisCount.visibility = View.VISIBLE
        analysisCount.text = str
    }

    /**
     * Defaults to "home" and is replaced in start() by the "from" extra; it is passed back as
     * "from" whenever the page returns to live scanning.
     */
    private var type: String = "home"

    /**
     * The parameter hides the field, so this checks the presenter's value. "home" opens the
     * results page; anything else switches to portrait and closes after a short delay.
     */
    override fun scanFinish(type: String) {
        if (type == "home") {
            startActivity<ScanResultsActivity>()
            finish()
        } else {
            finishAfterDelay()
        }
    }

    /**
     * The company picked in the dialog goes back to the presenter with the flag true, unlike the
     * chooser-activity path, which passes false.
     */
    override fun showChooseCompanyPop(e113: E113Bean) {
        //选择公司
        CompanyListDialog(this, this, e113){cid, cnm ->
            mPresenter.selectCompany(cid, cnm, true)//选择保司回调
        }.show()
    }

    override fun layoutId(): Int {
        return R.layout.activity_gallery_back_deal
    }

    override fun dismissLoading() {
    }

    override fun showLoading() {
    }
    override fun showErrPop(title: String, content: String) {
    }

    /**
     * The orientation is switched back to portrait first, and finish() runs 200 ms after the
     * emitted item.
     */
    private fun finishAfterDelay() {
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            emitter.onNext("OK")
        }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
    }

    /**
     * The matrix rotates about the origin, and createBitmap fits the result into new bounds. For
     * 270 degrees the sides swap, so a 3000×4000 portrait becomes 4000×3000.
     */
    private fun rotateBitmap( bitmap: Bitmap, degrees: Int): Bitmap {
        var mMatrix = Matrix()
        mMatrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mMatrix, true)
    }


    /**
     * Writes the bitmap as JPEG at quality 100. It returns true only if compress succeeded,
     * returns false for null arguments or any exception, and closes the stream in every case.
     */
    private fun saveBitmap(bitmap: Bitmap?, path: String?): Boolean {
        if (bitmap == null || path == null) return false
        val file = File(path)
        var stream: OutputStream? = null
        var result: Boolean = false
        try {
            stream = FileOutputStream(file)
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Back always leads to live scanning with the stored origin, not to the previous screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity<RealtimeScanningActivity>("from" to type)
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Tracking data is cleared and labelled for this page on every resume, then sent in
        // onPause.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "图片扫描"
        MsTDO.instance.pageId = "03001444-e9bb-49ea-a489-e63a1439169e"
    }
    override fun onPause() {
        MsTDO.instance.upload()
        super.onPause()
    }
}
