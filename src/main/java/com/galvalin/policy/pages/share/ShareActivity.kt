/*
 * Shows a sharing page whose title bar changes background once a list has been scrolled far
 * enough, and which has header and footer actions for calling a stored service phone number and
 * sharing a server-supplied image to WeChat. The list, header view and footer view come from
 * ShareViewModel, which also holds the loading flag, the lifecycle provider and the dialog
 * callback used here. All wiring happens in initView, so the view model must already exist when it
 * runs. The share path goes: API request, check that the JSON code is 200, decode the Base64
 * image, compress it off the main thread, show the share dialog, send the image to WeChat, then
 * report the share back to the API.
 */
package com.galvalin.policy.pages.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.base.BaseActivity
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityShareBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.Logger
import rx.lifecycle.provider.bindLifecycle
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import java.io.ByteArrayOutputStream

/**
 * Layout and binding variable come from the two overrides below; everything else is set up in
 * initView.
 */
class ShareActivity : BaseActivity<ActivityShareBinding, ShareViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_share
    override fun initVariableId() = BR.viewModel
    /**
     * Running total of vertical scroll in pixels, built from each dy the list reports; it starts
     * at 0 and is shared with the scroll listener.
     */
    var y = 0
    /**
     * Records whether the title currently has its colored background, so the color is only set
     * when the threshold is crossed, not on every scroll event.
     */
    var isShow = false
    //base64转化bitmap
    fun base64ToBitmap(base64String: String): Bitmap {
        // 将Base64编码字符串解码为字节数组
        val decodedBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
        // 将字节数组转换为Bitmap bitmap
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
    /**
     * The status bar is transparent with dark icons, and fitsSystemWindows is off, so page content
     * draws beneath the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
        }.init()
    }

    override fun initViewObservable() {

    }

    override fun initViewModel(): ShareViewModel {
        // The provider returns the ShareViewModel kept in the activity's ViewModelStore, creating
        // it through the factory only on first use.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(ShareViewModel::class.java)
    }
    /**
     * Must run after the view model exists, because head2View and footView are read from it with a
     * non-null assertion.
     */
    override fun initView() {
        super.initView()
        val listview=findViewById<RecyclerView>(R.id.listView)
        val  listener = object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling back up, so y falls again and the title can return
                // to transparent.
                y+=dy
                // For example, if dp_300 resolves to 900 px, scrolling 600 then 400 gives y = 1000
                // and colors the title; scrolling back 200 gives 800, which is below 900 and
                // clears it.
                if(y >= resources.getDimensionPixelSize(com.galvalin.policy.R.dimen.dp_300 ) ) {
                    //滑动超出设定距离后设置标题栏背景
                    if(!isShow){
                        findViewById<FrameLayout>(R.id.titleV).setBackgroundColor(Color.parseColor("#0B81F0"))
                        isShow=true
                    }
                } else {
                    if(isShow){
                        findViewById<FrameLayout>(R.id.titleV).setBackgroundColor(Color.TRANSPARENT)
                        isShow=false
                    }
                }
            }
        }
        listview.addOnScrollListener(listener)

        // The phone number is read from MMKV at click time, so a value stored after the page
        // opened is still picked up.
        viewModel!!.head2View.findViewById<View>(R.id.phoneLL).clickWithTrigger {
            val phone= MMKV.defaultMMKV().decodeString("kfPhone","").toString()
            // With no stored number (the default is an empty string), the click does nothing.
            if (phone.isNotEmpty()) {
                PromptDialog3.create("拨打电话: $phone", "确认", "取消").apply {
                    setFirstAction {
                        // CALL_PHONE is requested only after the user confirms the first dialog
                        // action; a grant starts the call directly and a refusal shows a prompt
                        // about enabling the permission in settings.
                        RxPermissions(this@ShareActivity).request(android.Manifest.permission.CALL_PHONE).subscribeBy(onNext = {
                            if (it){
                                Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")).apply {
                                    this@ShareActivity.startActivity(this)
                                }
                            }else{
                                PromptDialog.create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定").show(supportFragmentManager, "pd")

                            }
                        })
                    }
                }.showDialog(supportFragmentManager, "call")
            }

        }
        viewModel!!.footView.findViewById<ImageView>(R.id.shareLL).clickWithTrigger {
            // Logs a statistics event with id "3" before any network work, so it counts taps
            // rather than completed shares.
            StatService.onEvent(
                Utils.getApp().applicationContext,
                "3",
                "推荐有礼分享"
            )
            // The loading view is hidden in both the success and the error consumer.
            viewModel!!.loadingVisibility.set(View.VISIBLE)
            // io_Main_Rsp is applied before subscribing, and bindLifecycle ties the subscription
            // to the view model's lifecycle provider.
            PolicyApiClient.apiService.getPlatVipShare2().compose(RxStreamHelper().io_Main_Rsp())
                .bindLifecycle(viewModel!!.lifecycleProvider)
                .subscribe(Consumer { t ->
                val json = t.string()
                LogUtils.v(json)
                viewModel!!.loadingVisibility.set(View.GONE)
                // Any code other than 200 only hides the loading view; no message is shown.
                if (JSONUtils.getInt(json, "code") == 200) {
                    // The WeChat API object is created only after a successful response and is
                    // captured by the dialog's share listener below.
                    val iwxApi: IWXAPI =
                        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                    try {
                        // The image sits under data.shareImg; the data field is read as a JSON
                        // string and then parsed again.
                        val dataJson = JSONUtils.getString(json, "data")
                        val base64Str=JSONUtils.getString(dataJson, "shareImg")

                        // Decoding happens on the thread that receives the response; if the bytes
                        // are not a valid image, BitmapFactory returns null, and the non-null
                        // return type then throws into the surrounding catch.
                        val shareImgBitMap: Bitmap =base64ToBitmap(base64Str)//base64转化bitmap
                        val bos = ByteArrayOutputStream()
                        // Compresses the bitmap to PNG at quality 100 on the io scheduler and
                        // emits the bytes; the main-thread subscriber ignores them and only uses
                        // the emission to open the dialog after compression.
                        Observable.create(ObservableOnSubscribe<ByteArray> { emitter ->
                            shareImgBitMap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                            emitter.onNext(bos.toByteArray())
                        })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                try {
                                    // showDialog is nullable, so nothing appears if the view model
                                    // has no dialog handler set.
                                    viewModel!!.apply {
                                        showDialog?.invoke(ShareDialog.newInstance(true,false).apply {
                                            // A value of 1 takes the shareImgToWx path; any other
                                            // value takes the shareImgToWxSt path.
                                            setShareListener { t ->
                                                if (t == 1) {
                                                    // Both branches check that WeChat is installed
                                                    // before sharing and otherwise show the same install
                                                    // prompt.
                                                    if (iwxApi.isWXAppInstalled) {
                                                        ShareUtils.shareImgToWx(
                                                            iwxApi,
                                                            shareImgBitMap
                                                        )
                                                        // The share is reported as updateShare(9, 1) right
                                                        // after shareImgToWx is called, and the response or
                                                        // error message is logged.
                                                        PolicyApiClient.apiService.updateShare(
                                                            9,1).compose(RxStreamHelper().io_Main_NoFeet())
                                                            .subscribe(
                                                                LogShareSuccess,
                                                                LogShareError)
                                                    } else {
                                                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                                            .show(supportFragmentManager, "err")
                                                    }
                                                } else {
                                                    if (iwxApi.isWXAppInstalled) {
                                                        ShareUtils.shareImgToWxSt(
                                                            iwxApi,
                                                            shareImgBitMap
                                                        )
                                                        // This branch reports updateShare(9, 2) and ignores
                                                        // both the result and any error.
                                                        PolicyApiClient.apiService.updateShare(
                                                            9,2).compose(RxStreamHelper().io_Main_NoFeet())
                                                            .subscribe(
                                                                IgnoreShareSuccess,
                                                                IgnoreShareError)
                                                    } else {
                                                        PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定")
                                                            .show(supportFragmentManager, "err")
                                                    }
                                                }
                                            }
                                        },"share")
                                    }
                                } catch (e: Exception) {
                                }
                            }
                    } catch (e: Exception) {
                    }

                }
            }, Consumer<Throwable> { _ ->
                viewModel!!.loadingVisibility.set(View.GONE)
                // Network or stream errors hide the loading view and ask the user to retry later.
                PromptDialog.create("分享失败，请稍后重试", "确定").show(supportFragmentManager, "err")
            })

        }
    }
    /**
     * Stateless singleton consumers, so the same instances can be passed to every report
     * subscription.
     */
    private object LogShareSuccess: Consumer<String> {
        override fun accept(t: String) {
            Logger.d(t)
        }
    }
    private object LogShareError: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.d(t.localizedMessage)
        }
    }
    private object IgnoreShareSuccess: Consumer<String> {
        override fun accept(t: String) {
        }
    }
    private object IgnoreShareError: Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

}
