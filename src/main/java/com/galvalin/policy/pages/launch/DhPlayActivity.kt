/*
 * Plays the bundled load_enter video full screen as an intro. While the player prepares, an
 * ImageView shows a frame pulled from the same raw resource, and an info listener hides it once
 * video rendering starts. The type extra, defaulting to 1, picks the exit path: type 1 goes on to
 * LoginActivity when playback completes or the exit button is tapped, and any other type only
 * closes the screen from the button.
 */
package com.galvalin.policy.pages.launch

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.R
import com.galvalin.policy.customview.CosVideoView
import com.galvalin.policy.pages.login.LoginActivity

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class DhPlayActivity : AppCompatActivity() {
    /**
     * getFrameAtTime takes microseconds, so 1 asks for a frame at the very start; the retriever is
     * released in finally even when setDataSource or the frame read throws, and such exceptions
     * reach the caller.
     */
    private fun extractFrame(uri: Uri): Drawable {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(this@DhPlayActivity, uri)

            // 获取视频的第一帧
            val bitmap = retriever.getFrameAtTime(1)

            return BitmapDrawable(resources, bitmap)
        } finally {
            retriever.release()
        }
    }

    private fun loadRawVideo(s: String): Drawable? {
        try {
            // 使用`java.lang.reflect`包中的Field类来获取R.raw下特定字段
            val fieldId: Int = R.raw::class.java.getDeclaredField(s).getInt(this)
            val uri = Uri.parse("android.resource://$packageName/$fieldId")
            return extractFrame(uri)
        } catch (e: IllegalAccessException) {
            e.printStackTrace() //访问非public字段导致的错误
        } catch (e: NoSuchFieldException) {
            e.printStackTrace() //没有找到指定字段导致的错误
        }
        // Reached when no field has that name, leaving the ImageView with no drawable.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_dh_play)
        ImmersionBar.with(this).transparentStatusBar().init()
        findViewById<ImageView>(R.id.dh1img).setImageDrawable(loadRawVideo("load_enter"))
        val path =
            "android.resource://" + packageName + "/" + R.raw.load_enter
        findViewById<CosVideoView>(R.id.videoView).setOnPreparedListener { mp ->
            mp.setOnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    //在此处开始隐藏图片
                    val imageView = findViewById<ImageView>(R.id.dh1img)
                    imageView.setVisibility(View.GONE)
                }
                true
            }
        }
        findViewById<CosVideoView>(R.id.videoView).setVideoPath(path)
        findViewById<CosVideoView>(R.id.videoView).start()
        val type = intent.getIntExtra("type", 1)
        if (type == 1) {
            // Only type 1 gets a completion handler; for other types nothing happens when playback
            // ends until the button is pressed.
            findViewById<CosVideoView>(R.id.videoView).setOnCompletionListener(
                CompletionLeaveHandler()
            )
            findViewById<TextView>(R.id.tuichu).text = "进入应用"
            // Finishing after starting login removes this screen from the back stack, as
            // CompletionLeaveHandler does, so back does not return to the intro.
            findViewById<FrameLayout>(R.id.exit).onClick {
                this@DhPlayActivity.startActivity<LoginActivity>()
                this@DhPlayActivity.finish()
            }
        } else {
            findViewById<TextView>(R.id.tuichu).text = "退出动画"
            findViewById<FrameLayout>(R.id.exit).onClick {
                this@DhPlayActivity.finish()
            }
        }
    }

    // 视频播放结束后进入登录页
    inner class CompletionLeaveHandler : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            this@DhPlayActivity.startActivity<LoginActivity>()
            this@DhPlayActivity.finish()
        }
    }
}
