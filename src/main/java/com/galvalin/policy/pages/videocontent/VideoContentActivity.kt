/*
 * Shows one video item from the view model, plays it in a GSY-based player with fullscreen and
 * orientation handling, and shares it to WeChat with a square thumbnail. The view model drives the
 * screen through callbacks assigned in initViewObservable. setData builds and starts the player.
 * look reopens this activity for another id. share opens a share dialog. refreshLoadmoreFinish
 * settles the refresh layout. The lifecycle overrides pause, resume and release the player, and
 * the isPlay and paused flags gate rotation handling; try blocks absorb exceptions thrown when the
 * player or orientationUtils is not set up yet.
 */
package com.galvalin.policy.pages.videocontent

import com.gyf.immersionbar.ImmersionBar

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.SkVideoPlayer
import com.galvalin.policy.databinding.ActivityVideoContentBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.utilcode.util.ShareUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.activity_video_content.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoContentActivity : BaseActivity<ActivityVideoContentBinding, VideoContentViewModel>(){

    /**
     * Becomes true only when the player reports onPrepared; it gates rotation handling and whether
     * onDestroy releases the player.
     */
    private var isPlay = false

    /**
     * True between onPause and onResume, so onConfigurationChanged ignores rotations while the
     * screen is in the background.
     */
    private var paused = false

    /**
     * bitmap holds the downloaded share image and newBitmap its centred square crop; onDestroy
     * recycles both.
     */
    var bitmap: Bitmap? = null
    var newBitmap: Bitmap? = null

    @SuppressLint("StaticFieldLeak")
    fun getBitmapImage(type:Int){
        GlobalScope.launch {
            Logger.d("gogogo")
            bitmap = try {
                // If loading fails, the error is logged and the coroutine returns, so no share
                // happens and bitmap keeps its previous value.
                Glide.with(this@VideoContentActivity).asBitmap().load(viewModel!!.shareBean!!.shareImg).submit(100, 100).get()
            } catch (e: Exception) {
                Logger.e(e, "share image load failed")
                return@launch
            }
            val width = bitmap!!.width
            val height = bitmap!!.height
            // The square side is the shorter dimension.
            val widthOrHeight = if (width < height) width else height
            // Crops the centred square. For example, 160x100 gives an x offset of (160-100)/2 = 30
            // and a 100x100 square, and 100x160 gives a y offset of 30 instead.
            newBitmap = if (width > height) Bitmap.createBitmap(bitmap!!, (width - height) / 2, 0, widthOrHeight, widthOrHeight, null, false) else Bitmap.createBitmap(bitmap!!, 0, (height - width) / 2, widthOrHeight, widthOrHeight, null, false)
            val api = WXAPIFactory.createWXAPI(this@VideoContentActivity, "YOUR_WECHAT_APP_ID", true)
            // Rescales to exactly 100x100 whatever size the crop came out.
            val overlay = Bitmap.createScaledBitmap(newBitmap!!, 100, 100, false)
            if (type == 1){
                if (api.isWXAppInstalled) {
                    ShareUtils.shareToWX(api,viewModel!!.shareBean,overlay)
                } else {
                    // Tells the user that WeChat is not installed and must be installed first.
                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager,"err")
                }

            }else if (type==2){
                if (api.isWXAppInstalled) {
                    ShareUtils.shareToWXST(api,viewModel!!.shareBean,overlay)
                } else {
                    PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager,"err")
                }
            }
        }
    }

    /**
     * First returns the screen to portrait. If the player was in window fullscreen,
     * backFromWindowFull leaves it and the press is consumed; otherwise the activity handles back
     * as usual.
     */
    override fun onBackPressed() {
        try {
            orientationUtils.backToProtVideo()

            if (GSYVideoManager.backFromWindowFull(this)) {
                return
            }
        }catch (e:Exception){

        }
        super.onBackPressed()
    }

    override fun onResume() {
        try {
            detailPlayer.currentPlayer.onVideoResume(false)
        }catch (e:Exception){

        }
        super.onResume()
        // Cleared after super.onResume so rotations are forwarded to the player again.
        paused = false

    }

    override fun initViewModel(): VideoContentViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            VideoContentViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_content
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The string template turns a missing "id" extra into the text "null" rather than a null
        // value.
        viewModel!!.query.ingoreId = "${intent.getStringExtra("id")}"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(2131099686)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        super.initView()
        // The player's share button reuses a cached shareBean or fetches it first, then continues
        // with the same type in getBitmapImage.
        detailPlayer.setOnShareListener(object : SkVideoPlayer.OnShareListener{
            override fun onShare(type:Int) {
                Logger.d(type.toString())
                if (viewModel!!.shareBean != null){
                    getBitmapImage(type)
                }else{
                    viewModel!!.fetchShare{
                        getBitmapImage(type)
                    }
                }
            }

        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Opens a new instance of this activity for the given id and finishes the current one, so
        // the screens do not stack.
        viewModel!!.events.look = {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this,VideoContentActivity::class.java,arrayOf("id" to it))
            finish()
        }
        // Shows ShareDialog through the view model's showDialog hook; the type picked in the
        // dialog goes to getBitmapImage.
        viewModel!!.events.share = { sb ->
            Logger.d(GsonUtils.toJson(sb))
            viewModel!!.showDialog?.invoke(ShareDialog.newInstance(true, false).apply {
                setShareListener {getBitmapImage(it)}
            },"share")
        }
        viewModel!!.events.setShare = {
        }
        var imageView:ImageView? = null
        // Builds the player when content arrives, using a fresh thumbnail view loaded from
        // bannerImg. It hides the title and share button and makes back finish the activity.
        // orientationUtils is created here with rotation disabled until onPrepared, so turning the
        // device before the video is ready does not switch to fullscreen.
        viewModel!!.events.setData = {
            imageView = ImageView(this)
            imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideApp.with(this).load(it.bannerImg).into(imageView!!)
            detailPlayer.titleTextView.visibility = View.GONE
            detailPlayer.getmShare().visibility = View.GONE
            detailPlayer.backButton.visibility = View.VISIBLE

            detailPlayer.backButton.clickWithTrigger {
                finish()
            }

            orientationUtils = OrientationUtils(this, detailPlayer)

            orientationUtils.setEnable(false)

            Logger.d(it.title)

            val gsyVideoOption = GSYVideoOptionBuilder()
            gsyVideoOption.setThumbImageView(imageView!!)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(it.videoUrl)
                    .setCacheWithPlay(false)
                    .setVideoTitle(it.title)
                    .setVideoAllCallBack(object: GSYSampleCallBack() {
                        override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                            super.onEnterFullscreen(url, *objects)
                            Logger.d("进入全屏")
                        }

                        override fun onPrepared(url: String, vararg objects: Any) {
                            super.onPrepared(url, *objects)
                            // Enables rotation handling and marks playback as started.
                            orientationUtils.isEnable = true
                            isPlay = true
                        }

                        override fun onQuitFullscreen(url: String, vararg objects: Any) {
                            super.onQuitFullscreen(url, *objects)
                            Logger.d("退出全屏")
                            if (orientationUtils != null) {
                                // Returning from fullscreen also puts the screen back to portrait.
                                orientationUtils.backToProtVideo()
                            }
                        }
                    }).setLockClickListener(object : LockClickListener {
                        override fun onClick(view: View?, lock: Boolean) {
                            if (orientationUtils != null) {
                                // While the screen lock is on, orientation tracking is off;
                                // unlocking turns it back on.
                                orientationUtils.isEnable = !lock
                            }
                        }
                    }).build(detailPlayer)


            detailPlayer.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Rotates according to the current orientation, then opens the player in
                    // window fullscreen.
                    orientationUtils.resolveByClick()
                    detailPlayer.startWindowFullscreen(this@VideoContentActivity, true, false)
                }
            })
            detailPlayer.startPlayLogic()
        }
        // A true argument means there is no more data. resetNoMoreData runs first so an earlier
        // no-more state does not block a later load.
        viewModel!!.events.refreshLoadmoreFinish = {
            refreshLayout.resetNoMoreData()
            if (it){
                refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                refreshLayout.finishLoadMore()
            }

        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the rotation only after the video is prepared and while the activity is not
        // paused.
        if (isPlay&&!paused){
            //如果有视频播放的话，会根据需求选择是否全屏播放或者退出全屏播放
            detailPlayer.run {
                onConfigurationChanged(this@VideoContentActivity, newConfig, orientationUtils, true, true)
            }
        }
    }

    /**
     * Recycles the share bitmaps, releases the player only if it reached onPrepared, and detaches
     * the orientation listener.
     */
    protected override fun onDestroy() {
        try {
            bitmap?.recycle()
            newBitmap?.recycle()

        }catch (e:Exception){

        }
        try {
            if (isPlay) {
                detailPlayer.currentPlayer.release()
            }
            if (orientationUtils != null) {
                orientationUtils.releaseListener()
            }
        }catch (e:Exception){

        }
        super.onDestroy()

    }

    protected override fun onPause() {

        try {
            detailPlayer.currentPlayer.onVideoPause()
        }catch (e:Exception){

        }
        super.onPause()
        paused = true
    }


    /**
     * Assigned only inside the setData callback, so reading it earlier throws, which the
     * surrounding try blocks absorb.
     */
    lateinit var orientationUtils: OrientationUtils

}
