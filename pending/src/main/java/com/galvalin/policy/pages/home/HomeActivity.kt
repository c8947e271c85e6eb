package com.galvalin.policy.pages.home

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.SkVideoPlayer2
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.home.bean.SpRsp
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 显示分享图层
 */
internal class ShowShareLayout(private val activity: HomeActivity, private val spRsp: SpRsp) : (ImageView) -> Unit {
    /**
     * Pauses the video before the share overlay opens. A missing player, or any failure here, is
     * ignored so the overlay still shows.
     */
    override fun invoke(view: ImageView) {
        //播放暂停
        try {
            val player: SkVideoPlayer2 = activity.findViewById(R.id.detailPlayer)
            player.currentPlayer.onVideoPause()
        } catch (e: Exception) {
        }

        activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.VISIBLE

        // Tapping the overlay background closes it without sharing.
        activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE// 分享对话框隐藏
        }
        activity.findViewById<LinearLayout>(R.id.b1h).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
            // Resets the share state to 0 before sharing. A null viewModel throws here.
            activity.viewModel!!.shareState().set(0)

            val bean = ShareBean()
            bean.shareTitle = spRsp.shareTitle
            bean.shareContent = spRsp.shareContent
            bean.shareUrl = spRsp.shareUrl

            val api = WXAPIFactory.createWXAPI(activity,
                    "YOUR_WX_APP_ID", true)
            // The thumbnail is scaled to 100x100 without filtering. The b1h and b2h handlers are
            // otherwise the same, except b1h calls shareToWX and b2h calls shareToWXST.
            val thumb = BitmapFactory.decodeResource(activity.resources, 2131689472)
            val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
            ShareUtils.shareToWX(api, bean, bitmap)
            // shareSccess is cleared as soon as the share call is made.
            activity.shareSccess = false
        }
        activity.findViewById<LinearLayout>(R.id.b2h).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
            activity.viewModel!!.shareState().set(0)

            val bean = ShareBean()
            bean.shareTitle = spRsp.shareTitle
            bean.shareContent = spRsp.shareContent
            bean.shareUrl = spRsp.shareUrl

            val api = WXAPIFactory.createWXAPI(activity,
                    "YOUR_WX_APP_ID", true)
            val thumb = BitmapFactory.decodeResource(activity.resources, 2131689472)
            val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
            ShareUtils.shareToWXST(api, bean, bitmap)
            activity.shareSccess = false
        }
    }


}

/**
 * 检查OCR开关并申请扫描所需权限
 */
internal class RequestOcrPermissions(private val activity: HomeActivity): ()->Unit {
    override fun invoke() {
        // A missing "openOcr" value decodes as 0, so OCR stays off until a non-zero value is
        // stored.
        if (MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
            PromptDialog.factory.newInstance("OCR正在升级保险产品库，暂时无法使用，请耐心等待。", "知道了").showDialog(activity.supportFragmentManager, "notice")
        } else
            RxPermissions(activity)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).subscribeBy { granted ->
                if (granted) {
                    // Clears the previous add-policy result before the scanner opens.
                    activity.viewModel!!.setAddPolicyResult(false)
                    // Request code 100 with "from" = "home" identifies this launch when the result
                    // comes back.
                    activity.startActivityForResult<RealtimeScanningActivity>(100, "from" to "home")
                } else {
                    // RxPermissions emits false if any one of the three permissions is refused, so
                    // this prompt covers a partial denial too.
                    PromptDialog.factory.newInstance("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定").show(activity.supportFragmentManager, "pd")

                }
            }}
}

/**
 * Holds the activity so the nested handlers below can reach its views and view model.
 */
internal class WinResultHandler(val activity:HomeActivity){


    /**
     * 视频看完后显示分享图层
     */
    internal class ShowShareAfterVideo(private val winResultHandler: WinResultHandler):(TitleTextView)->Unit{
        override fun invoke(view: TitleTextView) {
            c.h.a.f.b("视频看完了，点击分享")
            winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.VISIBLE

            // Same overlay handling as ShowShareLayout, but the share text is read from the
            // activity's mSpRsp when tapped.
            winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).clickWithTrigger {
                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE// 分享对话框隐藏
            }
            winResultHandler.activity.findViewById<LinearLayout>(R.id.b1h).clickWithTrigger {
                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
                winResultHandler.activity.viewModel!!.shareState().set(0)

                val bean = ShareBean()
                // If mSpRsp is null, toString() yields the text "null" rather than throwing.
                bean.shareTitle = winResultHandler.activity.mSpRsp?.shareTitle.toString()
                bean.shareContent = winResultHandler.activity.mSpRsp?.shareContent.toString()
                bean.shareUrl = winResultHandler.activity.mSpRsp?.shareUrl.toString()

                val api = WXAPIFactory.createWXAPI(winResultHandler.activity,
                        "YOUR_WX_APP_ID", true)
                val thumb = BitmapFactory.decodeResource(winResultHandler.activity.resources, 2131689472)
                val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
                ShareUtils.shareToWX(api, bean, bitmap)
                winResultHandler.activity.shareSccess = false
            }
            winResultHandler.activity.findViewById<LinearLayout>(R.id.b2h).clickWithTrigger {
                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
                winResultHandler.activity.viewModel!!.shareState().set(0)

                val bean = ShareBean()
                bean.shareTitle = winResultHandler.activity.mSpRsp?.shareTitle.toString()
                bean.shareContent = winResultHandler.activity.mSpRsp?.shareContent.toString()
                bean.shareUrl = winResultHandler.activity.mSpRsp?.shareUrl.toString()

                val api = WXAPIFactory.createWXAPI(winResultHandler.activity,
                        "YOUR_WX_APP_ID", true)
                val thumb = BitmapFactory.decodeResource(winResultHandler.activity.resources, 2131689472)
                val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)


                ShareUtils.shareToWXST(api, bean, bitmap)
                winResultHandler.activity.shareSccess = false


            }
        }}

    /**
     * 打开收入页面
     */
    internal class OpenIncomeActivity(private val winResultHandler: WinResultHandler):(TextView)->Unit{
        override fun invoke(view: TextView) {
            winResultHandler.activity.startActivity<IncomeActivity>()
        }
    }

    internal class HideJlView(private val winResultHandler: WinResultHandler):(View)->Unit{
        override fun invoke(view: View) {
            // Only hides jlview; nothing else is reset.
            winResultHandler.activity.findViewById<ConstraintLayout>(R.id.jlview).visibility = View.GONE
        }
    }
}
