/*
 * Handles each processed camera frame: it shows the frame, may update the light hint, and sets how
 * many consecutive matching frames are needed from the running average frame time. When activity.x
 * is not 0, the match streak is reset, another frame is requested, and an emitter and forwarder
 * pair for that value of x is subscribed on the main thread, optionally with a voice clip. After
 * confirmCount frames in a row with x equal to 0, the current Mat is converted to a bitmap and
 * handed to the presenter. The voice players are then released, the camera is stopped and the
 * progress view is shown.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.orhanobut.logger.Logger
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.galvalin.policy.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.imageResource
import org.opencv.android.JavaCameraView
import java.util.Date

/**
 * Reads and writes the activity's shared scan state (getCount, startTime, okcount, confirmCount
 * and the voice players), and calls findViewById and setImageBitmap directly. It must therefore
 * run on the thread that owns the activity's views.
 */
class FrameResultConsumer(val activity: RealtimeScanningActivity) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {

        activity.findViewById<ImageView>(R.id.img_view).setImageBitmap(bitmap)
        //检查光线强度
        if (!activity.flashOn && activity.delayPassed) {
            activity.updateLightHint(bitmap)
        }
        //获取平均时间
        val time = Date().time
        // getCount counts frames since startTime, so l1 is the integer average of milliseconds per
        // frame; for example, 20 frames arriving 1000 ms after startTime give l1 = 50.
        activity.getCount++
        val l1 = (time - activity.startTime) / activity.getCount
        // Faster frames demand longer streaks: l1 = 50 falls in the 31–60 band and requires 13
        // matches, while l1 = 180 requires 3. Above 200 ms, confirmCount keeps whatever value it
        // already had.
        if (l1 <= 30) {
            //确认次数
            activity.confirmCount = 15
        } else if (l1 <= 60) {
            //确认次数
            activity.confirmCount = 13
        } else if (l1 <= 100) {
            //确认次数
            activity.confirmCount = 8
        } else if (l1 <= 150) {
            //确认次数
            activity.confirmCount = 5
        } else if (l1 <= 200) {
            //确认次数
            activity.confirmCount = 3
        }
        // Any value of x other than 0, including null, is a mismatch: the okcount streak restarts
        // and another frame is requested before the tip is chosen.
        if (activity.x == null || activity.x!! != 0) {
            activity.okcount = 0
            activity.scanFrames()

            //语音和语音提示
            if (activity.volceOn) {
                // With voice on, these nested checks pick exactly one tip for each of -1, 1001 or
                // 1002, 1003, 2001, 2002, 3002, 3004 and 4001. Any other nonzero value gets no
                // tip.
                if (activity.x == null || activity.x!! != -1) {
                    if ((activity.x == null || activity.x!! != 1001) && (activity.x == null || activity.x!! != 1002)) {
                        if (activity.x == null || activity.x!! != 1003) {
                            if (activity.x == null || activity.x!! != 2001) {
                                if (activity.x == null || activity.x!! != 2002) {
                                    if (activity.x == null || activity.x!! != 3002) {
                                        if (activity.x == null || activity.x!! != 3004) {
                                            // 4001 uses the Err8 tip and plays the kaojin clip,
                                            // the same clip as 2001.
                                            if (activity.x != null && activity.x == 4001) {
                                                //语音提示
                                                val ImgRealSeven = Observable.create(Err8TipEmitter(this))
                                                    .observeOn(AndroidSchedulers.mainThread())

                                                ImgRealSeven.subscribeBy(onNext = ImageTipForwarderSeven(this))

                                                //语音
                                                if (activity.voiceCreate) {

                                                    // A clip starts only when none of the four players
                                                    // is playing, so prompts do not overlap. This check
                                                    // requires all four players to be non-null while
                                                    // voiceCreate is true.
                                                    if(!activity.kaojin!!.isPlaying && !activity.yuanli!!.isPlaying&&
                                                        !activity.xiangzuo!!.isPlaying&&
                                                        !activity.xiangyou!!.isPlaying){
                                                        activity.kaojin?.start()
                                                    }

                                                }

                                            }

                                        } else {
                                            //语音提示
                                            val ImgRealSix = Observable.create(Err7TipEmitter(this))
                                                .observeOn(AndroidSchedulers.mainThread())

                                            // Reached for 3004: Err7 tip, with the xiangyou clip.
                                            ImgRealSix.subscribeBy(onNext = ImageTipForwarderFive(this))

                                            //语音
                                            if (activity.voiceCreate) {

                                                if(!activity.kaojin!!.isPlaying && !activity.yuanli!!.isPlaying&&
                                                    !activity.xiangzuo!!.isPlaying&&
                                                    !activity.xiangyou!!.isPlaying)
                                                {
                                                    activity.xiangyou?.start()
                                                }

                                            }
                                        }
                                    } else {
                                        //语音提示
                                        val ImgRealFive = Observable.create(Err6TipEmitter(this))
                                            .observeOn(AndroidSchedulers.mainThread())

                                        // Reached for 3002: Err6 tip, with the xiangzuo clip.
                                        ImgRealFive.subscribeBy(onNext = ImageTipForwarderThree(this))

                                        //语音
                                        if (activity.voiceCreate) {

                                            if(!activity.kaojin!!.isPlaying && !activity.yuanli!!.isPlaying&&
                                                !activity.xiangzuo!!.isPlaying&&
                                                !activity.xiangyou!!.isPlaying)
                                            {
                                                activity.xiangzuo?.start()
                                            }

                                        }
                                    }
                                } else {
                                    //语音提示
                                    val ImgRealFour = Observable.create(Err5TipEmitter(this))
                                        .observeOn(AndroidSchedulers.mainThread())

                                    // Reached for 2002: Err5 tip, with the yuanli clip.
                                    ImgRealFour.subscribeBy(onNext = ImageTipForwarderOne(this))

                                    //语音
                                    if (activity.voiceCreate) {

                                        if(!activity.kaojin!!.isPlaying && !activity.yuanli!!.isPlaying&&
                                            !activity.xiangzuo!!.isPlaying&&
                                            !activity.xiangyou!!.isPlaying )
                                        {
                                            activity.yuanli?.start()
                                        }

                                    }
                                }
                            } else {
                                //语音提示
                                val ImgRealThree = Observable.create(Err4TipEmitter(this))
                                    .observeOn(AndroidSchedulers.mainThread())

                                // Reached for 2001: Err4 tip, with the kaojin clip.
                                ImgRealThree.subscribeBy(onNext = ImageTipForwarderSix(this))

                                //语音
                                if (activity.voiceCreate) {

                                    if(!activity.kaojin!!.isPlaying && !activity.yuanli!!.isPlaying&&
                                        !activity.xiangzuo!!.isPlaying&&
                                        !activity.xiangyou!!.isPlaying)
                                    {
                                        activity.kaojin?.start()
                                    }

                                }
                            }
                        } else {
                            //语音提示
                            val ImgRealTwo = Observable.create(Err3TipEmitter(this))
                                .observeOn(AndroidSchedulers.mainThread())

                            // Reached for 1003: image tip only, no clip is played.
                            ImgRealTwo.subscribeBy(onNext = ImageTipForwarderFour(this))

                        }
                    } else {
                        //语音提示
                        val imgRealTwo = Observable.create(Err2Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())

                        // Reached for 1001 or 1002: this emitter takes the activity rather than
                        // this consumer, and no clip is played.
                        imgRealTwo.subscribeBy(onNext = ImageTipForwarderTwo(this))
                    }
                } else {
                    //语音提示
                    val ImgReal = Observable.create(Err1TipEmitter(this))
                        .observeOn(AndroidSchedulers.mainThread())

                    // Reached for -1: image tip only, no clip is played.
                    ImgReal.subscribeBy(onNext = ImageTipForwarderEight(this))
                }
            } else {
                // With voice off, the same codes map to the Alt or activity-based emitters and the
                // ImageForward forwarders. 1001 and 1002 share the Err2TipEmitter and
                // ImageTipForwarderNine pair, and any value not listed shows nothing.
                when (activity.x) {

                    -1 ->                                           //语音提示
                        Observable.create(Err1TipEmitterAlt(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardFive(activity))
                    1001 ->                                         //语音提示
                        Observable.create(Err2TipEmitter(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageTipForwarderNine(this))
                    1002 ->                                         //语音提示
                        Observable.create(Err2TipEmitter(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageTipForwarderNine(this))
                    1003 ->                                         //语音提示
                        Observable.create(Err3TipEmitterAlt(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardOne(activity))
                    2001 ->                                         //语音提示
                        Observable.create(Err4Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardTwo(activity))
                    2002 ->                                         //语音提示
                        Observable.create(Err5Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardThree(activity))
                    3002 ->                                         //语音提示
                        Observable.create(Err6Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardFour(activity))
                    3004 ->                                         //语音提示
                        Observable.create(Err7Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardSix(activity))
                    4001 ->                                         //语音提示
                        Observable.create(Err8Emitter(activity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ImageForwardSeven(activity))
                }
            }
        } else {
            // A matching frame first hides every tip image left over from earlier mismatches.
            for (img in activity.imgViews) {
                img.visibility = View.GONE
            }
            // okcount counts consecutive matches; for example, with confirmCount 13, the 13th
            // consecutive frame with x equal to 0 triggers the capture below.
            activity.okcount++

            if (activity.okcount < activity.confirmCount) {
                //继续扫描，排除不一致的
                activity.scanFrames()
            } else {
                try {
                    // The conversion holds the activity's monitor, which excludes any other code
                    // synchronized on the activity while mRgba is read. Without ocrHelper the
                    // result is null, and the else branch below runs.
                    val bitmap = if (activity.ocrHelper != null) synchronized(activity) { activity.ocrHelper!!.matToBitmap(activity.mRgba,false) } else null

                    // Only a bitmap with positive width and height counts as a capture; a null or
                    // empty result stops the scan instead.
                    if(bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                        //重置提示语音
                        activity.kaojin?.release()
                        activity.yuanli?.release()
                        activity.xiangzuo?.release()
                        activity.xiangyou?.release()
                        activity.kaojin = null
                        activity.yuanli=null;
                        activity.xiangzuo=null;
                        activity.xiangyou=null;
                        activity.voiceCreate=false;

                        val mute =   activity.findViewById<ImageView>(R.id.mute)
                        mute.imageResource = R.drawable.snv2

                        activity.volceOn = false
                        Logger.d("图片确认完毕，确认次数:" + activity.confirmCount + ",平均每帧时间:" + l1 + "ms")
                        // Zeroing startTime and getCount restarts the frame-time average used for
                        // confirmCount.
                        activity.startTime = 0
                        activity.getCount = 0
                        //语音识别成功
                        MediaPlayer.create(activity, 2131820549).apply {
                            setOnCompletionListener { it.release() }
                            start()
                        }

                        // The presenter receives the captured bitmap together with the scan type.
                        // The camera view is then disabled and the timer subscription disposed, so
                        // this capture ends the live scan.
                        activity.mPresenter.scanBitmap(bitmap, activity.type)
                        activity.findViewById<JavaCameraView>(R.id.activity_camera_view).disableView()
                        activity.timeDisposable?.dispose()
                        // The UI switches from the live scan and control views to the progress
                        // view, with the bar starting at 0.
                        activity.findViewById<RoundCornerProgressBar>(R.id.progress_1).setProgress(0f)
                        activity.findViewById<RelativeLayout>(R.id.progressView).visibility = View.VISIBLE
                        activity.findViewById<FrameLayout>(R.id.realscanview).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.controlview).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.analysisCount).visibility = View.GONE
                    }else{
                        // A failed conversion hides the retry views, resets the bar and asks the
                        // presenter to stop scanning.
                        activity.findViewById<TextView>(R.id.retry).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.retrytv).visibility = View.GONE
                        activity.findViewById<RoundCornerProgressBar>(R.id.progress_1).setProgress(0f)
                        activity.mPresenter.stopScan()
                    }
                } catch (ex: Exception) {
                    // Any exception during capture discards the streak and resumes scanning, so
                    // the next matching frames can try the capture again.
                    activity.okcount = 0
                    activity.scanFrames()
                }
            }
        }


    }
}
