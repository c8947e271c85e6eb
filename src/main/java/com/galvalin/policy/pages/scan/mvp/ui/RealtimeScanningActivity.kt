/*
 * Runs a landscape camera scan. Each camera frame is stored under the activity's lock. scanFrames
 * copies the latest frame on an io thread, runs ocrHelper on it and hands the resulting bitmap to
 * FrameResultConsumer on the main thread, which calls scanFrames again. ScanPresenter reports back
 * through the ScanView overrides, and setCompanyInfo starts the camera loop through loadOpenCv.
 * The 30-second timeout in timeDisposable is shared: paths that stop the camera dispose it, and
 * paths that restart the camera call startTimer and scanFrames after 300 ms. The activity also
 * plays a tutorial video and can play voice prompts.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.orhanobut.logger.Logger

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.FullscreenBaseActivity
import com.galvalin.policy.dialog.CompanyListDialog
import com.galvalin.policy.dialog.ConfirmDialog
import com.galvalin.policy.dialog.ScanPostureErrDialog
import com.galvalin.policy.dialog.ScanPostureErrDialog2
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.scan.state.ScanPathHolder
import com.galvalin.policy.scan.presenter.ScanPresenter
import com.galvalin.policy.scan.view.ScanView
import com.galvalin.policy.pages.choosecompanywhenscan.ChooseCompanyWhenScanActivity
import com.galvalin.policy.pages.home.bean.H5Url
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.OcrParam
import com.galvalin.policy.pages.scan.bean.E113Bean
import com.galvalin.policy.pages.scanresults.ScanResultsActivity
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.SnackbarUtils
import com.tencent.mmkv.MMKV
import com.jalvinor.ocrdemo.OcrDetectHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_realscan.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.CameraBridgeViewBase.CvCameraViewFrame
import org.opencv.android.CameraBridgeViewBase.CvCameraViewListener2
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class RealtimeScanningActivity : FullscreenBaseActivity(), CvCameraViewListener2, ScanView {

    /**
     * Latest colour frame. It is null until the camera starts and is replaced on every frame.
     * scanFrames reads it under the same lock that onCameraFrame and onCameraViewStopped hold.
     */
    var mRgba: Mat? = null
    private var gray: Mat? = null
    var flashOn = false//是否已经开启闪光灯
    var delayPassed = false//是否以进行了一轮计时，可以重新上传图片
    /**
     * Handle for the single 30 s timeout. Paths that disable the camera dispose it, and startTimer
     * replaces it without disposing the old one, so those callers dispose it first.
     */
    var timeDisposable: Disposable? = null

    /**
     * Set to true only in setCompanyInfo. A 601 result from the company chooser restarts scanning
     * only when this is true.
     */
    var hasCompany = false

    /**
     * 判断扫描姿势的对话框
     */
    val sped: ScanPostureErrDialog by lazy(DialogFactory(this))

    /**
     * 判断光线的对话框
     */
    val sped2: ScanPostureErrDialog2 by lazy(RestartScanDialogProvider(this))

    /**
     * 异常缓慢的对话框
     */
    val sped3: ConfirmDialog by lazy(ScanActionDialogProvider(this))

    /**
     * 成功的识别了几帧了
     */
    var getCount = 0
    /**
     * Reset to the current time in milliseconds right before every scanFrames restart.
     */
    var startTime = 0L

    var okcount = 0
    var err1 = 0
    var err2 = 0
    var err3 = 0
    var err4 = 0
    var err5 = 0
    var err6 = 0
    var err7 = 0
    var err8 = 0
    var err9 = 0

    val ocrHelper: OcrDetectHelper? by lazy(OcrHelperFactory)

    /**
     * Attached in initView and detached in onDestroy. start() gives its model the external files
     * directory as cacheDir.
     */
    val mPresenter =
            ScanPresenter()

    /**
     * The two sentinel strings stop the camera and the timeout before a dialog is shown. The
     * isShowing checks keep a repeated report from stacking dialogs. Any other string is shown as
     * text with a retry button.
     */
    override fun showRetry(errInfo: String) {
        if (errInfo == "nocontent") {
            //识别不到东西，姿势不对的情况
            activity_camera_view.disableView()
            timeDisposable?.dispose()
            if (!sped.isShowing()) {
                sped.show()
            }
        } else if (errInfo == "nocontent2") {
            //识别不到东西，光线不对的情况
            activity_camera_view.disableView()
            timeDisposable?.dispose()
            if (!sped2.isShowing()) {
                sped2.show()
            }
        } else {
            retrytv.text = errInfo
            retry.visibility = View.VISIBLE
            retrytv.visibility = View.VISIBLE
        }
    }

    /**
     * This is the point where scanning actually begins: loadOpenCv enables the camera and
     * schedules the timer and frame loop.
     */
    override fun setCompanyInfo(name: String, ocrDegree: String) {
        companyName.text = name
        progress_tv.text = ocrDegree
        hasCompany = true
        loadOpenCv()
    }

    override fun showSuccess(str: String) {
        analysisCount.visibility = View.VISIBLE
        analysisCount.text = str
    }

    override fun setProgress(f: Float) {
        progress_1.progress = f
    }

    override fun showErr(e: Exception) {
        SnackbarUtils.showNetErrBar(parentpanel, e.message.toString())
    }

    /**
     * Only "home" goes on to the results page. Any other type leaves through exitScanning.
     */
    override fun scanFinish(type: String) {
        if(type == "home"){
            startActivity<ScanResultsActivity>()
            finish()
        }else{
            exitScanning()
        }
    }

    override fun showChooseCompanyPop(e113: E113Bean) {
        CompanyListDialog(this, this, e113) { companyId, companyName ->
            //选择了该公司
            mPresenter.selectCompany(companyId, companyName, true)
        }.show()
    }

    /**
     * Orientation goes back to portrait and the camera and timer stop right away. finish() runs
     * 200 ms later on the main thread whether the stream emits or errors.
     */
    private fun exitScanning() {
        Observable.create<String> { emitter ->
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            activity_camera_view.disableView()
            timeDisposable?.dispose()
            emitter.onNext("OK")
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .delay(200, TimeUnit.MILLISECONDS).subscribe({
                finish()
            }, {
                finish()
            }, {})
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
    }

    override fun initData() {
    }

    /**
     * Sets up the tutorial player, the voice prompts, the tip images and every click handler.
     * mPresenter is attached here, before start() registers its callbacks.
     */
    override fun initView() {
        GSYVideoType.setShowType(-4)
        detail_player.backButton.visibility = View.GONE
        detail_player.titleTextView.visibility = View.GONE
        val kv =
                MMKV.defaultMMKV()
        val h5s = kv.decodeString("h5Urls", "")
        var sx = ""
        // sx takes the url of the last stored H5Url whose vNo is "bdsm_sp". If none matches, sx
        // keeps its initial value.
        GsonUtil.jsonToArrayList(h5s, H5Url::class.java).forEach {
            if (it.vNo == "bdsm_sp") {
                sx = it.url
            }
        }
        val thumbImageView = ImageView(this)
        thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideApp.with(this).load(R.drawable.realscanthumb).into(thumbImageView)
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(thumbImageView)
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setAutoFullWithSize(false)
        gsyVideoOption.setUrl(sx)
        gsyVideoOption.build(detail_player)
        mPresenter.attachView(this)

        // Voice preference is stored under "volceon"/"v" and defaults to false. When it is on, the
        // four players are created only after 3 s, and voiceCreate stays false until then.
        volceOn = PrefsUtils(this, "volceon").get("v", false)
        if (volceOn) {
            Handler().postDelayed({
                kaojin = MediaPlayer.create(this, R.raw.kaojin1)
                yuanli = MediaPlayer.create(this, R.raw.yuanli1)
                xiangzuo = MediaPlayer.create(this, R.raw.xiangzuo1)
                xiangyou = MediaPlayer.create(this, R.raw.xiangyou1)
                voiceCreate = true
            }, 3000)
            mute.imageResource = R.drawable.snv_solid
        } else {
            kaojin = null
            yuanli = null
            xiangzuo = null
            xiangyou = null
            voiceCreate = false
            mute.imageResource = R.drawable.snv2
        }

        // Turning voice off releases and nulls each player. Turning it on creates them at once.
        // Either way the new state is saved for later visits.
        mute.onClick {
            if (volceOn) {
                volceOn = false
                kaojin?.release()
                yuanli?.release()
                xiangzuo?.release()
                xiangyou?.release()
                kaojin = null
                yuanli = null
                xiangzuo = null
                xiangyou = null
                voiceCreate = false
                mute.imageResource = R.drawable.snv2
            } else {
                volceOn = true
                kaojin = MediaPlayer.create(this@RealtimeScanningActivity, R.raw.kaojin1)
                yuanli = MediaPlayer.create(this@RealtimeScanningActivity, R.raw.yuanli1)
                xiangzuo = MediaPlayer.create(this@RealtimeScanningActivity, R.raw.xiangzuo1)
                xiangyou = MediaPlayer.create(this@RealtimeScanningActivity, R.raw.xiangyou1)
                mute.imageResource = R.drawable.snv_solid
                voiceCreate = true
            }
            PrefsUtils(this@RealtimeScanningActivity, "volceon").put("v", volceOn)
        }
        GlideApp.with(this).load(R.drawable.ts02).into(tsimg1)
        GlideApp.with(this).load(R.drawable.ts03).into(tsimg2)
        GlideApp.with(this).load(R.drawable.ts04).into(tsimg3)
        GlideApp.with(this).load(R.drawable.ts05).into(tsimg4)
        GlideApp.with(this).load(R.drawable.ts06).into(tsimg5)
        GlideApp.with(this).load(R.drawable.ts07).into(tsimg6)
        GlideApp.with(this).load(R.drawable.ts08).into(tsimg7)
        GlideApp.with(this).load(R.drawable.ts09).into(tsimg8)

        // The video shows automatically only while "showScanVideo" is unset or true. The flag is
        // set to false at once, so later visits skip it. The second dispose at 3 s cancels any
        // timeout started after the first one.
        if (kv.decodeBool("showScanVideo", true)) {
            Handler().postDelayed({
                videoview.visibility = View.VISIBLE
                kv.encode("showScanVideo", false)
                try {
                    activity_camera_view.disableView()
                    timeDisposable?.dispose()
                } catch (e: Exception) {
                }
            }, 500)
            Handler().postDelayed({
                timeDisposable?.dispose()
            }, 3000)
        }

        instructions.clickWithTrigger {
            videoview.visibility = View.VISIBLE
            activity_camera_view.disableView()
            timeDisposable?.dispose()
        }

        // Closing the video resets the player and runs loadOpenCv again, which restarts the
        // timeout and the frame loop.
        closevideo.onClick {
            detail_player.currentPlayer.onVideoPause()
            detail_player.currentPlayer.onVideoReset()
            videoview.visibility = View.GONE
            activity_camera_view.enableView()
            loadOpenCv()
        }

        gallery.onClick {
            // The current type is passed on as "from" so the gallery page keeps the same entry
            // mode.
            startActivity<GalleryBackDealActivity>("from" to type)
            finish()
        }

        finish.onClick { exitScanning() }

        // Restores the scan UI and presenter state, then re-enables the camera. Both 300 ms posts
        // use the same looper and delay, so the timer restart runs before the frame loop restarts.
        finishBt2.onClick {
            mPresenter.retryScan()
            realscanview.visibility = View.VISIBLE
            controlview.visibility = View.VISIBLE
            progress_1.progress = 0f
            progressView.visibility = View.GONE
            retry.visibility = View.GONE
            retrytv.visibility = View.GONE
            analysisCount.visibility = View.GONE

            activity_camera_view.enableView()
            Handler().postDelayed({
                timeDisposable?.dispose()
                startTimer()
            }, 300)
            Handler().postDelayed({
                startTime = Date().time
                scanFrames()
            }, 300)
        }

        // Hides the error and calls stopScan. Nothing here restarts scanFrames.
        retry.onClick {
            retry.visibility = View.GONE
            retrytv.visibility = View.GONE
            progress_1.progress = 0f
            mPresenter.stopScan()
        }

        // flashOn is flipped after the branch, so the branch acts on the old state. Turning the
        // flash on also hides the low-light hint.
        flashControl.onClick {
            if (flashOn) {
                activity_camera_view.turnOffTheFlash()
                flashControl.imageResource = R.drawable.snv01
            } else {
                activity_camera_view.turnOnTheFlash()
                lighttext.visibility = View.GONE
                flashControl.imageResource = R.drawable.snv02
            }
            flashOn = !flashOn
        }


        // The 700 passed to clickWithTrigger goes along with this click. The camera and timeout
        // stop before the chooser opens under request code 600, and the matching result is handled
        // in onActivityResult.
        ccview.clickWithTrigger(700) {
            activity_camera_view.disableView()
            timeDisposable?.dispose()
            try {
                startActivityForResult<ChooseCompanyWhenScanActivity>(600)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sets landscape, points the model's cache at external files and applies thresholds from
     * ScanPathHolder.cachedValue. Any parse or number error is swallowed. A bad paramVal skips the
     * items after it, and thresholds not set keep the helper's own values.
     */
    override fun start() {
        requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE

        val ocr = mPresenter.model
        ocr.cacheDir = getExternalFilesDir(null).toString()

        try {
            val param: ArrayList<OcrParam> =
                    GsonUtils.fromJson(ScanPathHolder.cachedValue, object : TypeToken<ArrayList<OcrParam>>() {}.type)
            GsonUtils.toJson(param)
            for (item in param) {
                when (item.paramName) {
                    "minDefinit" -> {
                        ocrHelper?.setMinDefinition(java.lang.Double.valueOf(item.paramVal))
                    }
                    "noCtnDefin" -> {
                        ocrHelper?.setNoCtnDefinition(java.lang.Double.valueOf(item.paramVal))
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The "from" extra is required here: a missing extra throws before the camera listener is
        // set.
        type = intent.getStringExtra("from")!!
        activity_camera_view.setCvCameraViewListener(this)
        // Order matters: showTipImage treats this list as the full set of tip images.
        imgViews.add(tsimg1)
        imgViews.add(tsimg2)
        imgViews.add(tsimg3)
        imgViews.add(tsimg4)
        imgViews.add(tsimg5)
        imgViews.add(tsimg6)
        imgViews.add(tsimg7)
        imgViews.add(tsimg8)
        mPresenter.registerCallbacks()
        // In "home" mode the camera stays off and a company must be chosen first (request 600). In
        // other modes only delayPassed is scheduled, 1 s later.
        if(type == "home"){
            activity_camera_view.disableView()
            timeDisposable?.dispose()
            needchoosecompview.visibility = View.VISIBLE
            btXzcbjg.visibility = View.VISIBLE
            btQxxzcbjg.visibility = View.VISIBLE
            btQxxzcbjg.clickWithTrigger {
                exitScanning()
            }
            btXzcbjg.clickWithTrigger {
                startActivityForResult<ChooseCompanyWhenScanActivity>(600)
            }
        }else{
            Handler().postDelayed({
                delayPassed = true
            }, 1000)
            needchoosecompview.visibility = View.GONE
            btXzcbjg.visibility = View.GONE
            btQxxzcbjg.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        detail_player.currentPlayer.onVideoResume(false)
        // Page tracking is reset on every resume and uploaded again in onPause.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "实时扫描"
        MsTDO.instance.pageId = "763f22cc-7d0d-4ef6-aff6-06ba73284ef6"
    }

    override fun onDestroy() {
        (detail_player as StandardGSYVideoPlayer).currentPlayer.release()
        mPresenter.detachView()
        timeDisposable?.dispose()
        kaojin?.release()
        yuanli?.release()
        xiangzuo?.release()
        xiangyou?.release()
        voiceCreate = false
        super.onDestroy()
    }

    override fun onPause() {
        detail_player.currentPlayer.onVideoPause()
        MsTDO.instance.upload()
        super.onPause()
    }

    /**
     * Back is consumed: exitScanning closes the page after its delay, and false is returned
     * without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.d("点击手机键，关闭扫描页")
            exitScanning()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Releasing under the same lock as onCameraFrame and scanFrames keeps a release from
     * overlapping a clone.
     */
    override fun onCameraViewStopped() {
        synchronized(this) {
            mRgba?.release()
            gray?.release()
        }
    }

    /**
     * Allocates buffers at the preview size. onCameraFrame replaces both references on the first
     * frame.
     */
    override fun onCameraViewStarted(width: Int, height: Int) {
        mRgba = Mat(height, width, CvType.CV_8UC4)
        gray = Mat(height, width, CvType.CV_8UC1)
    }

    /**
     * Stores both views of the frame under the lock. The colour one is returned so the camera view
     * draws it unchanged.
     */
    override fun onCameraFrame(inputFrame: CvCameraViewFrame?): Mat? {
        synchronized(this) {
            mRgba = inputFrame?.rgba()
            gray = inputFrame?.gray()
            return mRgba
        }
    }

    /**
     * The three checks are independent. Request 200 restarts the camera, timer and loop. Result
     * 600 must carry a "company" parcel, or the !! throws. Result 601 resumes scanning only if a
     * company was already set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            activity_camera_view.enableView()
            timeDisposable?.dispose()
            Handler().postDelayed({
                startTimer()
            }, 300)
            Handler().postDelayed({
                startTime = Date().time
                scanFrames()
            }, 300)
        }

        if (resultCode == 600 && requestCode == 600) {
            // The chooser was opened with the camera disabled, so the flash icon and flag are
            // reset to off to match.
            flashControl.imageResource = R.drawable.snv01
            flashOn = false
            Handler().postDelayed({
                delayPassed = true
            }, 1000)
            needchoosecompview.visibility = View.GONE
            btXzcbjg.visibility = View.GONE
            btQxxzcbjg.visibility = View.GONE

            val company: InsuranceCompanyVOS = data?.getParcelableExtra<InsuranceCompanyVOS>("company")!!
            // false is passed here, unlike the dialog path in showChooseCompanyPop.
            mPresenter.selectCompany(company.id, company.name, false)
        }

        if (resultCode == 601 && requestCode == 600 && hasCompany) {
            flashControl.imageResource = R.drawable.snv01
            flashOn = false
            Handler().postDelayed({
                delayPassed = true
            }, 1000)
            loadOpenCv()
        }

    }

    /**
     * Hides every view collected in start() and then shows the given one. Passing null leaves all
     * of them hidden.
     */
    fun showTipImage(refImageView: ImageView?) {
        imgViews.forEach {
            it.visibility = View.GONE
        }
        refImageView?.visibility = View.VISIBLE
    }

    var xiangyou: MediaPlayer? = null
    /**
     * Overwritten on the io thread with ocrHelper's result after each recognised frame.
     */
    var x: Int? = 0
    var confirmCount = 30
    var volceOn = false
    var voiceCreate = false
    var type: String = "home"
    var imgViews: ArrayList<ImageView> = ArrayList()
    var kaojin: MediaPlayer? = null
    var yuanli: MediaPlayer? = null
    var xiangzuo: MediaPlayer? = null

    /**
     * Frame loop. Each emitted bitmap goes to FrameResultConsumer, which calls scanFrames() again
     * until enough frames agree. If no bitmap is produced (for example an empty mRgba), nothing is emitted and
     * the loop ends until something calls scanFrames() again.
     */
    fun scanFrames() {
        // Each call emits at most one bitmap and never completes. The loop only continues because
        // FrameResultConsumer calls scanFrames again.
        Observable.create<Bitmap> { e ->
            var bitmap: Bitmap? = null
            // A copy of the latest frame is taken. Detection only runs when it exists and both
            // size checks on it are positive.
            val frame = synchronized(this@RealtimeScanningActivity) { mRgba?.clone() }
            if (frame != null && frame.cols() > 0 && frame.rows() > 0) {
                // If recognize returns an empty Mat, the unprocessed frame is converted instead,
                // so a bitmap is still emitted for every usable frame.
                val matResult: Mat? = ocrHelper?.recognize(frame, false)
                x = ocrHelper?.result
                bitmap = if (matResult?.empty()!!) {
                    ocrHelper?.matToBitmap(frame, false)
                } else {
                    ocrHelper?.matToBitmap(matResult, false)
                }
            }
            // The clone is released on every path, including when its size checks fail.
            frame?.release()
            if (bitmap != null) {
                e.onNext(bitmap)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(FrameResultConsumer(this))
    }

    /**
     * One-shot: after 30 s it shows the timeout dialog once, unless the dialog is already showing.
     * The overlay "blank" is visible only while the dialog is up, and the dismiss listener hides
     * it.
     */
    fun startTimer() {
        val timer = Observable.timer(30000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        timeDisposable = timer.subscribeBy(onNext = {
            //扫描超时后提示
            if (!sped3.isShowing()) {
                try {
                    sped3.show()
                    sped3.setOnDismissListener {
                        blank.visibility = View.GONE
                    }
                    blank.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // If showing fails, the subscription is disposed and the overlay change after
                    // show() is skipped.
                    timeDisposable?.dispose()
                }
            }
        })
    }

    /**
     * Needs the OpenCV native library bundled with the app. If it can't load, only a log line is
     * written, and neither the camera nor the loop starts. Otherwise any running timeout is
     * disposed first.
     */
    private fun loadOpenCv() {
        if (!OpenCVLoader.initDebug()) {
            Logger.d("OpenCV library not found!")
        } else {
            timeDisposable?.dispose()
            Logger.d("OpenCV library found inside package. Using it!")
            val mOpenCVCallBack: BaseLoaderCallback =
                    object : BaseLoaderCallback(this) {
                        override fun onManagerConnected(status: Int) {
                            if (status == 0) {
                                Logger.d("OpenCV loaded successfully")
                                activity_camera_view.enableView()
                                Handler().postDelayed({
                                    startTimer()
                                }, 300)
                                Handler().postDelayed({
                                    startTime = Date().time
                                    scanFrames()
                                }, 300)
                            }
                        }
                    }
            // The callback is called directly with status 0, so the success branch runs right here
            // and never waits on an outside manager.
            mOpenCVCallBack.onManagerConnected(0)
        }
    }

    override fun layoutId() = R.layout.activity_realscan

    /**
     * These ScanView and base-class hooks have nothing to do on this page.
     */
    override fun dismissLoading() {
    }

    override fun showErrSnackbar(code: Int, e: Throwable?) {
    }

    override fun showErrPop(
        title: String,
        content: String
    ) {
    }

    override fun initInjector() {
    }

    override fun showLoading() {
    }


    /**
     * 根据画面亮度显示或隐藏光线提示
     */
    fun updateLightHint(bitmap: Bitmap) {
        // Converts the bitmap with colour code 41 and averages each channel over the whole image.
        // Both Mats are released before the mean's values are read.
        val m = Mat()
        val q = Mat()
        Utils.bitmapToMat(bitmap, m)

        Imgproc.cvtColor(m, q, 41)

        val avgEnd = Core.mean(q)
        m.release()
        q.release()

        val s = avgEnd.`val`
        // Only the third channel's mean decides the hint. For example, a mean of 30 shows
        // lighttext, and a mean of 80 hides it.
        if (s[2] < 50) {
            lighttext.visibility = View.VISIBLE
        } else {
            lighttext.visibility = View.GONE
        }
    }
}
