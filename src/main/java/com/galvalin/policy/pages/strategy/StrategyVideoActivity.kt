/*
 * Plays a single video described by intent extras ("url", "title", "pic", "type") in a GSY player
 * and offers sharing to WeChat. initView builds the player. orientationUtils starts disabled and
 * is enabled only when onPrepared fires, which also sets isPlay. The lifecycle methods maintain
 * isPause. isPlay and isPause together decide whether rotation is forwarded to the player and
 * whether onDestroy releases it. For sharing, ShareButtonListener builds the share data and shows
 * a ShareDialog through the view model's showDialog, and ShareTargetListener sends the content
 * once the dialog reports a target.
 */
package com.galvalin.policy.pages.strategy

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityStrategyVideoBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_strategy_video.*

class StrategyVideoActivity:BaseActivity<ActivityStrategyVideoBinding,StrategyVideoViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
       return R.layout.activity_strategy_video
    }

    override fun initVariableId(): Int {
        return BR.viewModel

    }

    override fun initImmersionBar() {
    }

    override fun initViewModel(): StrategyVideoViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(StrategyVideoViewModel::class.java)
    }

    lateinit var orientationUtils: OrientationUtils
    override fun initView() {
        super.initView()

        // StrategyActivity passes type 1 for video items; a missing extra defaults to 0 and hides
        // the button.
        if (intent.getIntExtra("type",0)==1){
            share.visibility = View.VISIBLE

        }else{
            share.visibility = View.GONE}
        // The listener is attached whatever the visibility, but a GONE button receives no taps.
        share.clickWithTrigger(block = ShareButtonListener(this))

        val url = intent.getStringExtra("url")

        // This view is the thumbnail shown before playback, loaded from the "pic" extra.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideApp.with(this).load(intent.getStringExtra("pic")).into(imageView)
        detailPlayer.titleTextView.visibility = View.VISIBLE
        detailPlayer.backButton.visibility = View.VISIBLE

        // Returns a rotated screen to portrait first. The activity finishes only when backFromWindowFull
        // returns false, the same check onBackPressed uses.
        detailPlayer.backButton.clickWithTrigger {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo()
            }
            if (!com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
                finish()
            }
        }

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false

        // Touch gestures are on and auto-rotation is off. setAutoFullWithSize lets the video's
        // size choose the fullscreen orientation, and setNeedLockFull shows a lock button in
        // fullscreen.
        GSYVideoOptionBuilder().setThumbImageView(imageView).setIsTouchWiget(true)
                .setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true).setUrl(url)
                .setCacheWithPlay(false).setVideoTitle(intent.getStringExtra("title")).setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils.isEnable = true
                        // isPlay becomes true only here and is never reset. If the video never
                        // prepares, rotation is not forwarded and onDestroy skips the release.
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo()
                        }
                    }
                }).setLockClickListener(object : LockClickListener{
                    // While fullscreen is locked, orientation following is switched off, so
                    // turning the device does not change the player's orientation.
                    override fun onClick(view: View?, lock: Boolean) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.isEnable = !lock
                        }
                    }
                }).build(detailPlayer)

        detailPlayer.fullscreenButton.setOnClickListener { //直接横屏
            // The screen is rotated to landscape before the player enters window fullscreen.
            orientationUtils.resolveByClick()


            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detailPlayer.startWindowFullscreen(this, true, true)
        }
    }

    var isPlay = false
    // True from onPause until the next onResume.
    var isPause = false

    // Undo any rotation first. When backFromWindowFull returns true, the press ends here and the activity
    // stays open.
    override fun onBackPressed() {

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo()
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    /**
     * 横竖屏切换回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Forwarded only after prepare and while in the foreground; a rotation before prepare or
        // while paused is not passed to the player.
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    // Used as the click block; it keeps the activity so it can read intent extras and the view
    // model.
    class ShareButtonListener( val activity: StrategyVideoActivity) : (ImageView) -> Unit {
        override fun invoke(it: ImageView) {
            var shareBean = ShareBean().apply {
                // The !! operators make a missing "title" or "url" extra throw here, before any
                // dialog appears.
                shareTitle = activity.intent.getStringExtra("title")!!
                shareContent = activity.intent.getStringExtra("title")!!
                shareUrl = activity.intent.getStringExtra("url")!!
            }

            var api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)

            var shareBit = BitmapFactory.decodeResource(
                activity.getResources(),
                R.mipmap.ic_launcher
            )

            // Scales the launcher icon to 100×100 pixels for the shared thumbnail.
            val bm = Bitmap.createScaledBitmap(shareBit, 100, 100, false)

            // When showDialog is null, nothing is shown and the tap has no effect.
            activity.viewModel!!.showDialog?.let {
                val shareDialog = ShareDialog.newInstance(true, false)
                shareDialog.setShareListener(ShareTargetListener(activity,api ,shareBean,bm))
                it(shareDialog, "share")

            }


        }


        class ShareTargetListener(
            private val activity: StrategyVideoActivity,
            private val api: IWXAPI,
            private val bean: ShareBean,
            private val bm: Bitmap
        ) : (Int) -> Unit {
            /**
             * Target 1 takes the first branch; every other value takes the second. Each branch
             * checks that WeChat is installed and otherwise shows a PromptDialog.
             */
            override fun invoke(target: Int) {
                if (target == 1) {//分享微信好友
                    if (api.isWXAppInstalled) {
                        ShareUtils.shareToWX(api,  bean, bm)
                    }else{
                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(activity.supportFragmentManager,"err")
                    }
                }else{//分享微信朋友圈
                    if (api.isWXAppInstalled) {
                        ShareUtils.shareToWXST(api,  bean, bm)
                    }else{
                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(activity.supportFragmentManager,"err")
                    }
                }
            }

        }
    }




    override fun initViewObservable() {

    }








    override fun onPause() {
        // The player is paused before the activity's own pause handling runs.
        detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // Resumes playback without seeking; isPause is cleared after super.
        detailPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the video has prepared; releaseListener always stops orientation
        // listening.
        if (isPlay) {
            detailPlayer.currentPlayer.release()
        }
        if (orientationUtils != null) orientationUtils.releaseListener()
    }
}
