/*
 * Runs the home screen, which HomeViewModel drives through callbacks that initViewObservable
 * assigns to uiCallbacks: fragment switching, tab styling, policy adding, OCR scanning, phone
 * binding, the ad overlay and the sponsored video panel. showSpPanel plays the sponsored video in
 * SkVideoPlayer2. When the video completes it calls reportAdWin, and the reward that comes back
 * through WinResultHandler is shown in the jlview popup or in the fullscreen player. Share taps
 * open WeChat and set shareSccess to false; the receiver registered in onStart sets it back and
 * reports the share when it gets code "s". MMKV keys (HomeAdId, notShowAd, HomeSpId, showGd)
 * remember across launches which panels were already shown or dismissed.
 */
package com.galvalin.policy.pages.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jpush.android.api.JPushInterface
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.LoadingView
import com.galvalin.policy.customview.SkVideoPlayer2
import com.galvalin.policy.databinding.ActivityHome2Binding
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.home.bean.SpRsp
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import io.reactivex.functions.Consumer
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import android.Manifest
import android.widget.LinearLayout
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy

class HomeActivity : BaseActivity<ActivityHome2Binding, HomeViewModel>() {
    /**
     * Set to true only in the player's onPrepared callback. onDestroy and the panel's close button
     * release the player only while this is true.
     */
    private var videoPrepared = false //视频准备完毕
    /**
     * Assigned only in showSpPanel. Until then any access throws, and the try blocks in onDestroy
     * and the close handler swallow that exception.
     */
    lateinit var orientationUtils: OrientationUtils
    /**
     * Switched by the player's onEnterFullscreen and onQuitFullscreen callbacks. WinResultHandler
     * reads it to choose between fullPlayer's own win view and the jlview popup.
     */
    var isFullScreen = false//是否全屏
    /**
     * Holds the fullscreen copy returned by startWindowFullscreen when btSpBig is clicked. It
     * stays null until then.
     */
    var fullPlayer: SkVideoPlayer2? = null
    /**
     * Becomes true once checkSpList has been requested, either from setGd or from the first result
     * for request code 100. After that, onActivityResult does not request it again.
     */
    var isGetAd = false
    /**
     * False from the moment a WeChat share is started until the receiver sees code "s". Only the
     * first "s" after each share start leads to a report.
     */
    var shareSccess = true
    /**
     * The latest response passed to showSp. The receiver and ShowShareAfterVideo read it, and both
     * skip their work while it is null.
     */
    var mSpRsp: SpRsp? = null
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home2
    }

    /**
     * Writes nothing into outState and does not call the superclass, so no state from this screen
     * goes into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * AndroidViewModelFactory lets HomeViewModel receive the Application. ViewModelProvider hands
     * back the same instance for this activity across configuration changes.
     */
    override fun initViewModel(): HomeViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            HomeViewModel::class.java)
    }

    /**
     * Null until onStart registers a receiver. onDestroy unregisters whatever this field holds.
     */
    var reciver: MyBroadcastReciver? = null

    /**
     * Umeng is initialised before super.onCreate, so it is ready before anything BaseActivity does
     * in its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "android", UMConfigure.DEVICE_TYPE_PHONE, null)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // 广播
        // the receiver is only unregistered in onDestroy, so register it once
        if (reciver == null) {
            // The filter has only the "sendByWeiXinOk" action. With RECEIVER_NOT_EXPORTED, other
            // apps cannot deliver broadcasts to this receiver.
            val intentFilter = IntentFilter()
            intentFilter.addAction("sendByWeiXinOk")
            reciver = MyBroadcastReciver()
            registerReceiver(reciver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * An inner class, so onReceive can read and change shareSccess, mSpRsp and the enclosing
     * activity's view model.
     */
    inner class MyBroadcastReciver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing "code" extra gives null here, which falls into the else
            // branch.
            val code = intent?.getStringExtra("code")
            when (code) {
                "s" -> {
                    // Only the first "s" after a share start reports, and it reports with type 2;
                    // the video-completion report uses type 1. Later "s" codes are ignored until
                    // another share sets the flag back to false.
                    if (!shareSccess) {
                        Logger.d("分享成功")
                        shareSccess = true
                        mSpRsp?.let {
                            viewModel!!.reportAdWin(it, 2)
                        }
                    }

                }
                else -> {
                    // Any other code, including null, only hides the loadingView frame.
                    findViewById<FrameLayout>(R.id.loadingView).visibility = View.GONE
                }
            }
        }
    }

    /**
     * loadingVisibility is cleared inside a try before super.onResume, so an exception there does
     * not stop the resume.
     */
    override fun onResume() {
        try {
            viewModel!!.loadingVisibility.set(View.GONE)
        } catch (e: Exception) {

        }
        super.onResume()
        // Each launch of another screen first calls setAddPolicyResult(false), and this call sets
        // it back to true whenever the home screen resumes. The user is reloaded on every resume.
        viewModel!!.setAddPolicyResult(true)
        viewModel!!.loadUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is shared by AddPolicyActivity (from the add callback and the guide)
        // and RealtimeScanningActivity. The result code and data are not checked.
        if (requestCode == 100) {
            if (!isGetAd) {
                viewModel!!.checkSpList()
                isGetAd = true
            }
        }
    }

    override fun onPause() {
        try {
            // Pauses the sponsored video whenever the screen leaves the foreground. Any exception
            // from the player lookup or pause is ignored.
            findViewById<SkVideoPlayer2>(R.id.detailPlayer).currentPlayer.onVideoPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        try {
            // releaseListener is in the same try as the player release, so if the release throws,
            // releaseListener is skipped too.
            if (videoPrepared)
                findViewById<SkVideoPlayer2>(R.id.detailPlayer).currentPlayer.release()
            orientationUtils.releaseListener()
        } catch (e: Exception) {
        }
        // Unregistered here rather than in onStop, to match the single registration made in
        // onStart.
        unregisterReceiver(reciver)
        super.onDestroy()
    }

    /**
     * Sets a transparent status bar with dark icons at 0.2 alpha. keyboardEnable lets ImmersionBar
     * react to the soft keyboard and report it through the listener below.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2F)
            keyboardEnable(true)
            // While the keyboard is up, icon_group is hidden. When the keyboard closes, the terms
            // fragment's search is submitted before the icons come back.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) findViewById<Group>(R.id.icon_group).visibility = View.GONE
                else {
                    viewModel!!.termsFragment.submitSearch()
                    findViewById<Group>(R.id.icon_group).visibility = View.VISIBLE
                }
            }
            init()
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewObservable() {
        // Every uiCallbacks entry is a function the view model calls, and all of them are assigned
        // in this method. For the alias, 1 is passed as JPush's sequence argument and exceptions
        // are only logged.
        viewModel!!.uiCallbacks.setJpushAlias = {
            Logger.d("setJpushAlias:$it")
            try {
                JPushInterface.setAlias(
                    this,
                    1,
                    it
                )
            } catch (e: Exception) {
                Logger.d(e.localizedMessage)
            }
        }
        // Clears the add-policy flag, then opens AddPolicyActivity with type 1 under request code
        // 100, so its result reaches onActivityResult.
        viewModel!!.uiCallbacks.add = {
            viewModel!!.setAddPolicyResult(false)
            startActivityForResult<AddPolicyActivity>(100, "type" to 1)
        }
        // Scanning goes through RequestOcrPermissions, which checks the openOcr switch and the
        // needed permissions before it opens the scanner.
        viewModel!!.uiCallbacks.scan = RequestOcrPermissions(this)
        // Both fragment callbacks commit at once into R.id.container. add places the new fragment
        // on top of any already there; replace removes those first.
        viewModel!!.uiCallbacks.addFragment = { data ->
            supportFragmentManager.beginTransaction().add(R.id.container, data).commit()
        }
        viewModel!!.uiCallbacks.replaceFragment = { data ->
            supportFragmentManager.beginTransaction().replace(R.id.container, data).commit()
        }
        // Indexes 0 to 3 select one of four tabs. The chosen tab gets its selected icon and
        // #0B81F0 text, and the other three get their normal icon and black text. For example, it
        // = 2 gives i3 its selected icon and colours t3 blue. Any other index changes nothing.
        viewModel!!.uiCallbacks.checkTab = {
            when (it) {
                0 -> {
                    findViewById<ImageView>(R.id.i1).setImageResource(2131231486)
                    findViewById<ImageView>(R.id.i2).setImageResource(2131231295)
                    findViewById<ImageView>(R.id.i3).setImageResource(2131231514)
                    findViewById<ImageView>(R.id.i4).setImageResource(2131231624)
                    findViewById<TextView>(R.id.t1).setTextColor(Color.parseColor("#0B81F0"))
                    findViewById<TextView>(R.id.t2).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t3).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t4).setTextColor(Color.parseColor("#000000"))
                }
                1 -> {
                    findViewById<ImageView>(R.id.i1).setImageResource(2131231487)
                    findViewById<ImageView>(R.id.i2).setImageResource(2131231294)
                    findViewById<ImageView>(R.id.i3).setImageResource(2131231514)
                    findViewById<ImageView>(R.id.i4).setImageResource(2131231624)
                    findViewById<TextView>(R.id.t1).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t2).setTextColor(Color.parseColor("#0B81F0"))
                    findViewById<TextView>(R.id.t3).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t4).setTextColor(Color.parseColor("#000000"))
                }
                2 -> {
                    findViewById<ImageView>(R.id.i1).setImageResource(2131231487)
                    findViewById<ImageView>(R.id.i2).setImageResource(2131231295)
                    findViewById<ImageView>(R.id.i3).setImageResource(2131231513)
                    findViewById<ImageView>(R.id.i4).setImageResource(2131231624)
                    findViewById<TextView>(R.id.t1).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t2).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t3).setTextColor(Color.parseColor("#0B81F0"))
                    findViewById<TextView>(R.id.t4).setTextColor(Color.parseColor("#000000"))
                }
                3 -> {
                    findViewById<ImageView>(R.id.i1).setImageResource(2131231487)
                    findViewById<ImageView>(R.id.i2).setImageResource(2131231295)
                    findViewById<ImageView>(R.id.i3).setImageResource(2131231514)
                    findViewById<ImageView>(R.id.i4).setImageResource(2131231623)
                    findViewById<TextView>(R.id.t1).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t2).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t3).setTextColor(Color.parseColor("#000000"))
                    findViewById<TextView>(R.id.t4).setTextColor(Color.parseColor("#0B81F0"))
                }
            }

        }
        // The reward result is handed to WinResultHandler, which holds a reference to this
        // activity.
        viewModel!!.uiCallbacks.showWin = WinResultHandler(this)
        // Null or empty share fields are set to empty strings before the response is stored in
        // mSpRsp, so the share code that reads mSpRsp later gets strings.
        viewModel!!.uiCallbacks.showSp = {
            if (it.shareTitle.isNullOrEmpty()) it.shareTitle = ""
            if (it.shareContent.isNullOrEmpty()) it.shareContent = ""
            if (it.shareUrl.isNullOrEmpty()) it.shareUrl = ""
            mSpRsp = it
            Logger.d(GsonUtils.toJson(it))
            if (it.repeatDisplay == 1) {
                // With repeatDisplay 1, the panel is shown on every call, whatever HomeSpId holds.
                showSpPanel(it)
            } else {
                // notShowSp is written as true just before it is read, so the test depends only on
                // whether the id matches the stored HomeSpId. For example, with 7 stored, id 7
                // shows nothing and id 8 shows the panel, and showSpPanel then stores 8.
                MMKV.defaultMMKV().encode("notShowSp", true)
                if (MMKV.defaultMMKV().decodeBool("notShowSp") && it.id == MMKV.defaultMMKV().decodeInt(
                        "HomeSpId",
                        -1
                    )
                ) {

                } else {
                    showSpPanel(it)
                }
            }
        }
        // ad_tv, the never-show-again link, starts hidden. Three cases follow, chosen by
        // repeatDisplay, the stored HomeAdId and the notShowAd flag.
        viewModel!!.uiCallbacks.showAd = {
            findViewById<TextView>(R.id.ad_tv).visibility = View.GONE
            if (it.repeatDisplay == 1) {

                // repeatDisplay 1 with an id not yet stored: the id is saved and the ad is shown
                // whatever notShowAd says.
                if (it.id != MMKV.defaultMMKV().decodeInt("HomeAdId", -1)) {
                    MMKV.defaultMMKV().encode("HomeAdId", it.id)
                    findViewById<TextView>(R.id.ad_tv).text =
                        SpanUtils().append("永远不再显示").setUnderline().create()
                    findViewById<FrameLayout>(R.id.adview).visibility = View.VISIBLE
                    // Shows the never-show link only after 3000 ms, so the ad is visible before
                    // the user can opt out of it.
                    Handler().postDelayed({
                        findViewById<TextView>(R.id.ad_tv).visibility = View.VISIBLE
                    }, 3000)
                    // Glide keeps the image in the disk cache but skips the memory cache, and
                    // fades it in over 300 ms.
                    GlideApp.with(this).load(it.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true).transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        ).into(findViewById<ImageView>(R.id.adimg))
                    // A tap on the image logs a stat event and clears notShowAd. adTypeId 8 then
                    // opens linkVal in PortraitWebActivity with the ad name as title, 9 opens
                    // VipActivity, and other values open nothing. In every case the ad is hidden.
                    findViewById<ImageView>(R.id.adimg).setOnClickListener { v ->
                        com.baidu.mobstat.StatService.onEvent(
                            Utils.getApp().applicationContext,
                            "4",
                            "小道消息点击"
                        )
                        MMKV.defaultMMKV().encode("notShowAd", false)
                        when (it.adTypeId) {
                            8 -> {
                                viewModel!!.setAddPolicyResult(false)
                                startActivity<PortraitWebActivity>(
                                    "url" to it.linkVal,
                                    "title" to it.name,
                                    "isShowNavigation" to true,
                                    "rightNavType" to -1
                                )
                            }
                            9 -> {
                                viewModel!!.setAddPolicyResult(false)
                                startActivity<VipActivity>()
                            }
                            else -> {

                            }
                        }
                        findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                    }
                    // Closing with ad_exit leaves notShowAd false, so this ad can appear again.
                    findViewById<View>(R.id.ad_exit).setOnClickListener { v ->
                        findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                        MMKV.defaultMMKV().encode("notShowAd", false)
                    }

                    // The never-show link sets notShowAd to true. On later calls with the same id
                    // and repeatDisplay 1, the ad is then skipped.
                    findViewById<TextView>(R.id.ad_tv).setOnClickListener { v ->
                        findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                        MMKV.defaultMMKV().encode("notShowAd", true)
                    }
                } else {
                    // Same id as the one stored: shown again only while notShowAd is false, with
                    // the same view setup and handlers as for a new id.
                    if (MMKV.defaultMMKV().decodeBool("notShowAd")) {

                    } else {
                        MMKV.defaultMMKV().encode("HomeAdId", it.id)
                        findViewById<TextView>(R.id.ad_tv).text =
                            SpanUtils().append("永远不再显示").setUnderline().create()
                        findViewById<FrameLayout>(R.id.adview).visibility = View.VISIBLE
                        Handler().postDelayed({
                            findViewById<TextView>(R.id.ad_tv).visibility = View.VISIBLE
                        }, 3000)
                        GlideApp.with(this).load(it.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).transition(
                                DrawableTransitionOptions.withCrossFade(300)
                            ).into(findViewById<ImageView>(R.id.adimg))
                        findViewById<ImageView>(R.id.adimg).setOnClickListener { v ->
                            com.baidu.mobstat.StatService.onEvent(
                                Utils.getApp().applicationContext,
                                "4",
                                "小道消息点击"
                            )
                            MMKV.defaultMMKV().encode("notShowAd", false)
                            when (it.adTypeId) {
                                8 -> {
                                    viewModel!!.setAddPolicyResult(false)
                                    startActivity<PortraitWebActivity>(
                                        "url" to it.linkVal,
                                        "title" to it.name,
                                        "isShowNavigation" to true,
                                        "rightNavType" to -1
                                    )
                                }
                                9 -> {
                                    viewModel!!.setAddPolicyResult(false)
                                    startActivity<VipActivity>()
                                }
                                else -> {

                                }
                            }
                            findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                        }
                        findViewById<View>(R.id.ad_exit).setOnClickListener { v ->
                            findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                            MMKV.defaultMMKV().encode("notShowAd", false)
                        }

                        findViewById<TextView>(R.id.ad_tv).setOnClickListener { v ->
                            findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                            MMKV.defaultMMKV().encode("notShowAd", true)
                        }
                    }
                }


            } else {
                // For any repeatDisplay other than 1, the ad is skipped only when notShowAd is
                // true and the id equals HomeAdId.
                if (MMKV.defaultMMKV().decodeBool("notShowAd") && it.id == MMKV.defaultMMKV().decodeInt(
                        "HomeAdId",
                        -1
                    )
                ) {

                } else {
                    MMKV.defaultMMKV().encode("HomeAdId", it.id)
                    // This branch hides ad_tv again before its delayed reveal and sets no listener
                    // on it.
                    findViewById<TextView>(R.id.ad_tv).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.adview).visibility = View.VISIBLE
                    GlideApp.with(this).load(it.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true).transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        ).into(findViewById<ImageView>(R.id.adimg))
                    Handler().postDelayed({
                        findViewById<TextView>(R.id.ad_tv).visibility = View.VISIBLE
                    }, 3000)
                    findViewById<ImageView>(R.id.adimg).setOnClickListener { v ->
                        com.baidu.mobstat.StatService.onEvent(
                            Utils.getApp().applicationContext,
                            "4",
                            "小道消息点击"
                        )
                        // Here both a tap on the image and ad_exit set notShowAd to true, so this
                        // id is not shown again while it stays the stored HomeAdId.
                        MMKV.defaultMMKV().encode("notShowAd", true)
                        when (it.adTypeId) {
                            8 -> {
                                viewModel!!.setAddPolicyResult(false)
                                startActivity<PortraitWebActivity>(
                                    "url" to it.linkVal,
                                    "title" to it.name,
                                    "isShowNavigation" to true,
                                    "rightNavType" to -1
                                )
                            }
                            9 -> {
                                viewModel!!.setAddPolicyResult(false)
                                startActivity<VipActivity>()
                            }
                            else -> {

                            }
                        }
                        findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                    }

                    findViewById<View>(R.id.ad_exit).setOnClickListener {
                        findViewById<FrameLayout>(R.id.adview).visibility = View.GONE
                        MMKV.defaultMMKV().encode("notShowAd", true)
                    }
                }

            }

        }

        // Reads the user JSON stored under "user". Only a user with isBindPhone 1 gets a back
        // button on the auth page; unbound users have it hidden.
        viewModel!!.uiCallbacks.initAndBindPhone = {
            viewModel!!.setAddPolicyResult(false)
            viewModel!!.loadingVisibility.set(View.VISIBLE)
            val b = GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString("user"),
                UserBean::class.java
            ).isBindPhone == 1
            LogUtils.v(JVerificationInterface.isInitSuccess())
            if (!JVerificationInterface.checkVerifyEnable (this)) {
                // When one-tap verification is not available, the loading view is hidden and the
                // manual BindingPhoneActivity opens without a type extra.
                LogUtils.v("当前网络环境不支持认证")
                viewModel!!.loadingVisibility.set(View.GONE)
                startActivity(Intent(this, BindingPhoneActivity::class.java))
            } else {
                // With autoFinish false, the auth page stays open after loginAuth reports. It
                // closes only through dismissLoginAuthActivity after the server answers 200. The
                // timeout is 15 * 1000 = 15000 ms.
                val loginSettings = LoginSettings()
                loginSettings.setAutoFinish(false)
                loginSettings.setTimeout(15 * 1000)
               // The "其他方式登录" (other login method) text is added to the auth page 290 dp from the
               // top, centred horizontally. Tapping it hides loading and opens
               // BindingPhoneActivity with type 2.
               val customView = TextView(this)
               customView.text =("其他方式登录")
                // The size is converted from dp to px first and set with COMPLEX_UNIT_PX, so the
                // text is 16 dp and does not scale with the user's font size.
                customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(16.0f).toFloat())
                customView.setTextColor(Color.parseColor("#0B81F0"))
                val layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(0, SizeUtils.dp2px(290.0f), 0, 0)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                customView.layoutParams = layoutParams

                 // Both sides use the same dimension resource, so the loading view is square and
                 // centred on the auth page.
                 val loadingView = LoadingView(this)
                val layoutParamsxx =
                    RelativeLayout.LayoutParams(
                        resources.getDimensionPixelOffset(2131166769),
                        resources.getDimensionPixelOffset(2131166769)
                    )
                layoutParamsxx.addRule(RelativeLayout.CENTER_IN_PARENT)
                loadingView.layoutParams = layoutParamsxx
                loadingView.setImg()


                // Vertical offsets are counted from the top: logo at 40, number field at 166, bind
                // button at 221. setPrivacyState(true) starts the agreement box checked, and the
                // toast is the hint shown if it is unchecked.
                JVerificationInterface.setCustomUIWithConfig(
                    JVerifyUIConfig.Builder()
                        .setStatusBarColorWithNav(true)
                        .setStatusBarDarkMode(true)
                        .setNavReturnBtnHidden(!b)
                        .setNavColor(Color.WHITE)
                        .setNavText("")
                        .setNavReturnImgPath("ic_back")
                        .setNavReturnBtnWidth(20)
                        .setNavReturnBtnHeight(20)



                        .setLogoImgPath("jixiangwu")
                        .setLogoWidth(100)
                        .setLogoHeight(100)
                        .setLogoOffsetY(40)

                        .setNumberColor(Color.BLACK)
                        .setNumberSize(16)
                        .setNumFieldOffsetY(166)


                        .setLogBtnImgPath("bangding")
                        .setLogBtnText("绑定并体验")
                        .setLogBtnTextSize(17)
                        .setLogBtnWidth(319)
                        .setLogBtnHeight(48)
                        .setLogBtnOffsetY(221)
                        .setSloganTextSize(14)
                        .setSloganBottomOffsetY(60)
                        .setSloganHidden(true)
                        .setPrivacyTextSize(14)
                        .setPrivacyOffsetY(30)
                        .setPrivacyCheckboxSize(13)

                        .setPrivacyState(true)
                        .setPrivacyText("绑定即同意", "", "", "并使用本机号码绑定")

                        .enableHintToast(
                            true,
                            Toast.makeText(
                                this,
                                "请同意用户协议",
                                Toast.LENGTH_SHORT
                            )
                        )
                        .addCustomView(
                            customView,
                            false
                        ) { context, view ->
                            viewModel!!.loadingVisibility.set(View.GONE)
                            this.startActivity<BindingPhoneActivity>("type" to 2)
                        }
                        .setLoadingView(loadingView, null)
                        .build()
                )

                JVerificationInterface.loginAuth(
                    this,
                    loginSettings
                ) { code, content, operator ->
                    LogUtils.v(code.toString())
                    // The callback gives a numeric result code and a content string. Only code
                    // 6000 leads to a server call.
                    LogUtils.v(content.toString())
                    if (code == 6000) {
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                        // On 6000 the content string goes to updatePhoneByJPushAuthAuto2. The raw
                        // body is parsed for "code", and only 200 shows success and closes the
                        // auth page. Any other code only hides loading, and a stream error shows
                        // the failure toast.
                        PolicyApiClient.apiService.updatePhoneByJPushAuthAuto2(content.toString())
                            .compose(RxStreamHelper().io_Main_Rsp())
                            .subscribe(Consumer {
                                val string = it.string()
                                LogUtils.v(string)
                                viewModel!!.loadingVisibility.set(View.GONE)
                                if (JSONUtils.getInt(string, "code") == 200) {
                                    ToastUtils.showShort("手机号绑定成功")
                                    JVerificationInterface.dismissLoginAuthActivity()
                                }
                            }, Consumer {
                                viewModel!!.loadingVisibility.set(View.GONE)
                                ToastUtils.showShort("手机号绑定失败")
                            })
                    } else {
                        viewModel!!.loadingVisibility.set(View.GONE)
                        // Codes 6002, -994, -996 and -997 end quietly with loading hidden. Every
                        // other code opens BindingPhoneActivity with type 1.
                        if (code == 6002 || code == -994 || code == -996 || code == -997) {

                        } else this.startActivity<BindingPhoneActivity>("type" to 1)
                    }
                }
            }
        }
    }

    /**
     * showGd defaults to true, so the guide appears until it is dismissed. Otherwise checkSpList
     * is posted after 1000 ms and isGetAd is set, so a later result for code 100 does not request
     * it again.
     */
    fun setGd() {
        findViewById<View>(R.id.gddd1).visibility = View.GONE
        findViewById<View>(R.id.gddd2).visibility = View.GONE
        if (MMKV.defaultMMKV().decodeBool("showGd", true)) {
            findViewById<FrameLayout>(R.id.gdview).visibility = View.VISIBLE
            // The guide button hides the guide, stores showGd false for good and opens
            // AddPolicyActivity with type 2 under request 100. The result of that screen then
            // triggers checkSpList once, in onActivityResult.
            findViewById<View>(R.id.btYdAdd).clickWithTrigger {
                findViewById<FrameLayout>(R.id.gdview).visibility = View.GONE
                viewModel!!.setAddPolicyResult(false)
                MMKV.defaultMMKV().encode("showGd", false)
                val intent = Intent(this, AddPolicyActivity::class.java)
                intent.putExtra("type", 2)
                startActivityForResult(intent, 100)
            }
        } else {
            Handler().postDelayed({
                viewModel!!.checkSpList()
            }, 1000)
            isGetAd = true
        }
    }

    /**
     * Shows again the gddd1 and gddd2 views that setGd hides. Any exception while doing so is
     * ignored.
     */
    fun setGdbg() {
        try {
            findViewById<View>(R.id.gddd1).visibility = View.VISIBLE
            findViewById<View>(R.id.gddd2).visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Stores spRsp.id as HomeSpId, shows spview and wires the share, close and fullscreen buttons,
     * then builds the player from spRsp. Each call creates a new orientationUtils and new player
     * options.
     */
    private fun showSpPanel(spRsp: SpRsp) {
        MMKV.defaultMMKV().encode("HomeSpId", spRsp.id)
        findViewById<ConstraintLayout>(R.id.spview).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btSpShare).clickWithTrigger(block = ShowShareLayout(this, spRsp))
        // Closing hides the panel and releases the player only if it had prepared. If
        // orientationUtils was never assigned, the catch absorbs the failure.
        findViewById<ImageView>(R.id.btSpClose).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.spview).visibility = View.GONE
            try {
                if (videoPrepared)
                    findViewById<SkVideoPlayer2>(R.id.detailPlayer).currentPlayer.release()
                orientationUtils.releaseListener()
            } catch (e: Exception) {

            }
        }
        findViewById<TextView>(R.id.spInfo).text = spRsp.videoBusMsg
        // The cover image is loaded into a new CENTER_CROP ImageView, which the options builder
        // below uses as the player's thumbnail.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideApp.with(this).load(spRsp.coverImgUrl)
            .into(imageView)
        // The player's title, share, back and fullscreen controls are hidden; btSpBig is used for
        // fullscreen.
        findViewById<SkVideoPlayer2>(R.id.detailPlayer).titleTextView.visibility =
            View.GONE
        findViewById<SkVideoPlayer2>(R.id.detailPlayer).getmShare().visibility =
            View.GONE

        findViewById<SkVideoPlayer2>(R.id.detailPlayer).backButton.visibility =
            View.GONE

        findViewById<SkVideoPlayer2>(R.id.detailPlayer).fullscreenButton.visibility =
            View.GONE

        findViewById<SkVideoPlayer2>(R.id.detailPlayer).hideTopAndBottom()
        // Player share codes: 1 and 2 build the same ShareBean and thumbnail and differ only in
        // shareToWX versus shareToWXST. -1 opens VipActivity and -2 opens IncomeActivity, each
        // after 500 ms.
        findViewById<SkVideoPlayer2>(R.id.detailPlayer).setOnShareListener {
            if (it == 1) {
                val shareBean = ShareBean()
                shareBean.shareTitle = spRsp.shareTitle
                shareBean.shareContent = spRsp.shareContent
                shareBean.shareUrl = spRsp.shareUrl
                val api: IWXAPI = WXAPIFactory.createWXAPI(
                    this@HomeActivity,
                    "YOUR_WECHAT_APP_ID",
                    true
                )
                // The thumbnail is the launcher icon scaled to 100×100 pixels without filtering.
                val bitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher), 100, 100, false)
                ShareUtils.shareToWX(api, shareBean, bitmap)
                // Setting this to false arms the receiver to report the share with type 2 on its
                // next "s" code.
                shareSccess = false
            } else if (it == 2) {
                val shareBean = ShareBean()
                shareBean.shareTitle = spRsp.shareTitle
                shareBean.shareContent = spRsp.shareContent
                shareBean.shareUrl = spRsp.shareUrl
                val api: IWXAPI = WXAPIFactory.createWXAPI(
                    this@HomeActivity,
                    "YOUR_WECHAT_APP_ID",
                    true
                )
                val bitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher), 100, 100, false)
                ShareUtils.shareToWXST(api, shareBean, bitmap)
                shareSccess = false
            } else if (it == -1) {
                Handler().postDelayed({
                    startActivity<VipActivity>()
                }, 500)
            } else if (it == -2) {
                Handler().postDelayed({
                    startActivity<IncomeActivity>()
                }, 500)
            }
        }
        // The sensor-driven rotation is turned off here and again in the prepare and fullscreen
        // callbacks, so rotation happens only through resolveByClick on btSpBig.
        orientationUtils = OrientationUtils(
            this,
            findViewById<SkVideoPlayer2>(R.id.detailPlayer)
        )
        orientationUtils.setEnable(false)
        Logger.d(spRsp.name)
        // Touch gestures are off both inline and in fullscreen, with no auto-rotate, no fullscreen
        // animation, and no caching while playing.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(spRsp.videoUrl)
            .setCacheWithPlay(false)//是否边播放边缓存
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Logger.d("进入全屏")
                    isFullScreen = true
                    orientationUtils.setEnable(false)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Logger.d("退出全屏")
                    orientationUtils.backToProtVideo()
                    isFullScreen = false
                    orientationUtils.setEnable(false)
                }

                // Both branches report completion with type 1. The loading overlay is shown only
                // when not in fullscreen, because in fullscreen WinResultHandler sends the result
                // to fullPlayer.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    Logger.d("视频播放完毕")
                    //上报广告数据
                    if (!isFullScreen) {
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                        viewModel!!.reportAdWin(spRsp, 1)
                    } else {
                        viewModel!!.reportAdWin(spRsp, 1)
                    }
                }

                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    orientationUtils.setEnable(false)
                    // Only after this does onDestroy, or the close button, release the player.
                    videoPrepared = true
                }
            }).setLockClickListener { view, lock -> orientationUtils }
            .build(findViewById<SkVideoPlayer2>(R.id.detailPlayer))

        // resolveByClick rotates to landscape first. startWindowFullscreen then returns the
        // fullscreen copy, which is cast to SkVideoPlayer2 and kept for WinResultHandler.
        findViewById<ImageView>(R.id.btSpBig).clickWithTrigger {
            //直接横屏
            orientationUtils.resolveByClick()

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            fullPlayer = findViewById<SkVideoPlayer2>(R.id.detailPlayer).startWindowFullscreen(this, true, true) as SkVideoPlayer2

        }
    }


    // Shows the reward popup (or the full-screen player's reward view) for an ad video win result
    class WinResultHandler(val activity: HomeActivity) : Function1<AdVideoWinVo,Unit> {
        /**
         * Nothing is shown when winStatus is 0. In fullscreen the result goes to
         * fullPlayer.showWin, and nothing happens if fullPlayer is still null. Otherwise the
         * jlview popup is filled in.
         */
        override fun invoke(winRsp: AdVideoWinVo) {
            if (winRsp.winStatus != 0) {
                if ((activity!!.isFullScreen)) {
                    if (activity!!.fullPlayer != null) {
                        activity!!.fullPlayer!!.showWin(winRsp,activity!!)
                    }
                } else {

                    // The gbjl button closes the popup through HideJlView.
                    activity!!.findViewById<View>(R.id.gbjl).clickWithTrigger(block = HideJlView(this))

                    val jlview = activity!!.findViewById<ConstraintLayout>(R.id.jlview)
                    jlview.visibility = View.VISIBLE

                    // Both popup backgrounds skip the memory cache and fade in over 300 ms, like
                    // the ad image.
                    GlideApp.with(activity!!).load(R.drawable.ic_jl_bg_pop)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity!!.findViewById<ImageView>(R.id.jlhbbg))


                    GlideApp.with(activity!!)
                        .load(R.drawable.ic_jl_light)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(activity!!.findViewById<ImageView>(R.id.light))

                    // Resets the popup on each call: side images and huodejiangli visible, all
                    // three result areas hidden. The winStatus switch below then reveals one of
                    // them.
                    val zuo = activity!!.findViewById<ImageView>(R.id.zuo)
                    zuo.visibility = View.VISIBLE
                    val you = activity!!.findViewById<ImageView>(R.id.you)
                    you.visibility = View.VISIBLE

                    val duijiangli = activity!!.findViewById<TextView>(R.id.huodejiangli)
                    duijiangli.visibility = View.VISIBLE

                    val jl1 = activity!!.findViewById<ConstraintLayout>(R.id.jl1)
                    jl1.visibility = View.GONE

                    val jl2 = activity!!.findViewById<ConstraintLayout>(R.id.jl2)
                    jl2.visibility = View.GONE

                    val jl3 = activity!!.findViewById<TextView>(R.id.jl3)
                    jl3.visibility = View.GONE
                    // The huodejiangli link opens IncomeActivity through OpenIncomeActivity.
                    activity!!.findViewById<TextView>(R.id.huodejiangli).clickWithTrigger(block = OpenIncomeActivity(this))
                    // The two logType branches differ in the share handler, the reward button
                    // handler and the text for winStatus 1.
                    if (winRsp.logType == 1){
                        // The button reads 直接充值 (top up directly) only when winBusType is 2 and
                        // winStatus is 3; otherwise it reads 点击分享 (tap to share).
                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).text = if (winRsp.winBusType == 2 && winRsp.winStatus == 3) {
                            "直接充值"
                        } else {
                            "点击分享"
                        }
                        activity!!.findViewById<TextView>(R.id.jlinfo).text = winRsp.shareBusMsg

                        // With no share message, the decorations on both sides are hidden as well.
                        if (winRsp.shareBusMsg.isNullOrEmpty()) {
                            activity!!.findViewById<ImageView>(R.id.zuo).visibility = View.GONE
                            activity!!.findViewById<ImageView>(R.id.you).visibility = View.GONE
                        }

                        // huodejiangli, reset to visible above, stays visible only for winStatus
                        // 3.
                        activity!!.findViewById<TextView>(R.id.huodejiangli).visibility = if(winRsp.winStatus == 3) View.VISIBLE else View.GONE
                        activity!!.findViewById<TitleTextView>(R.id.jl2share).clickWithTrigger(block = ShowShareAfterVideo(this))

                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).clickWithTrigger(block = AdWinRewardClickListener(this,winRsp))
                        // Statuses 0, 1, 2 and 4 show a message in jl3. Status 3 shows jl1 for
                        // winBusType 1 or jl2 for winBusType 2, each with winPriceText, and
                        // neither for other types.
                        when (winRsp.winStatus) {
                            0 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "活动已结束\n下次还有机会哟～"
                            }
                            1 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖励已领完\n下次还有机会哟～"
                            }
                            2 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n未中奖哦，下次继续~"
                            }
                            3 -> {
                                if (winRsp.winBusType == 1) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl1).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl1price).text = winRsp.winPriceText
                                } else if (winRsp.winBusType == 2) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl2).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl2price).text = winRsp.winPriceText
                                }
                            }
                            4 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖品有限~\n下次手速可以快点哦~"
                            }
                        }
                    }else {
                        // For other logTypes the same button text rule applies as for logType 1.
                        activity!!.findViewById<TextView>(R.id.jlbt1).text = if(winRsp.winBusType == 2 && winRsp.winStatus == 3) "直接充值" else "点击分享"

                        activity!!.findViewById<TextView>(R.id.jlinfo).text = winRsp.shareBusMsg

                        if (winRsp.shareBusMsg.isNullOrEmpty()) {
                            activity!!.findViewById<ImageView>(R.id.zuo).visibility = View.GONE
                            activity!!.findViewById<ImageView>(R.id.you).visibility = View.GONE
                        }

                        activity!!.findViewById<TextView>(R.id.huodejiangli).visibility = if(winRsp.winStatus == 3) View.VISIBLE else View.GONE

                        // This branch passes the handler to AdShareClickListener and
                        // AdWinRewardNoToastClickListener instead of the handlers used for logType
                        // 1.
                        activity!!.findViewById<TitleTextView>(R.id.jl2share).clickWithTrigger(block = AdShareClickListener(this))
                        activity!!.findViewById<TitleTextView>(R.id.jlbt1).clickWithTrigger(block = AdWinRewardNoToastClickListener(this,winRsp))

                        when (winRsp.winStatus) {
                            0 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "活动已结束\n下次还有机会哟～"
                            }
                            1 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                // Status 1 here uses a message about share rewards running out
                                // instead of rewards being all claimed.
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n分享奖励次数已用完～"
                            }
                            2 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "很遗憾\n未中奖哦，下次继续~"
                            }
                            3 -> {
                                if (winRsp.winBusType == 1) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl1).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl1price).text = winRsp.winPriceText
                                } else if (winRsp.winBusType == 2) {
                                    activity!!.findViewById<ConstraintLayout>(R.id.jl2).visibility = View.VISIBLE
                                    activity!!.findViewById<TextView>(R.id.jl2price).text = winRsp.winPriceText
                                }
                            }
                            4 -> {
                                activity!!.findViewById<TextView>(R.id.jl3).visibility = View.VISIBLE
                                activity!!.findViewById<TextView>(R.id.jl3).text = "奖品有限~\n下次手速可以快点哦~"
                            }
                        }
                    }

                }
            }
        }


        /**
         * 视频看完后显示分享图层
         */
        internal class ShowShareAfterVideo(private val winResultHandler: WinResultHandler):(TitleTextView)->Unit{
            /**
             * Shows the share sheet; a tap on the sheet itself hides it again. The b1h and b2h
             * handlers are set again on every tap of jl2share.
             */
            override fun invoke(view: TitleTextView) {
                com.orhanobut.logger.Logger.d("视频看完了，点击分享")
                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.VISIBLE

                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).clickWithTrigger {
                    winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE// 分享对话框隐藏
                }
                winResultHandler.activity.findViewById<LinearLayout>(R.id.b1h).clickWithTrigger {
                    val spRsp = winResultHandler.activity.mSpRsp ?: return@clickWithTrigger
                    winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
                    winResultHandler.activity.viewModel!!.loadingVisibility.set(View.VISIBLE)

                    val bean = ShareBean()
                    // Nothing is shared while mSpRsp is still null; the panel stays as it is.
                    bean.shareTitle = spRsp.shareTitle.toString()
                    bean.shareContent = spRsp.shareContent.toString()
                    bean.shareUrl = spRsp.shareUrl.toString()

                    val api = WXAPIFactory.createWXAPI(winResultHandler.activity,
                            "YOUR_WX_APP_ID", true)
                    val thumb = BitmapFactory.decodeResource(winResultHandler.activity.resources, R.mipmap.ic_launcher)
                    val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
                    // The thumbnail is the launcher icon scaled to 100×100. Setting shareSccess to
                    // false afterwards lets the receiver's next "s" code report this share.
                    ShareUtils.shareToWX(api, bean, bitmap)
                    winResultHandler.activity.shareSccess = false
                }
                winResultHandler.activity.findViewById<LinearLayout>(R.id.b2h).clickWithTrigger {
                    val spRsp = winResultHandler.activity.mSpRsp ?: return@clickWithTrigger
                    winResultHandler.activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
                    winResultHandler.activity.viewModel!!.loadingVisibility.set(View.VISIBLE)

                    val bean = ShareBean()
                    bean.shareTitle = spRsp.shareTitle.toString()
                    bean.shareContent = spRsp.shareContent.toString()
                    bean.shareUrl = spRsp.shareUrl.toString()

                    val api = WXAPIFactory.createWXAPI(winResultHandler.activity,
                            "YOUR_WX_APP_ID", true)
                    val thumb = BitmapFactory.decodeResource(winResultHandler.activity.resources, R.mipmap.ic_launcher)
                    val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)


                    // Same ShareBean and thumbnail as b1h; only the ShareUtils call differs.
                    ShareUtils.shareToWXST(api, bean, bitmap)
                    winResultHandler.activity.shareSccess = false


                }
            }}

        /**
         * 打开收入页面
         */
        internal class OpenIncomeActivity(private val winResultHandler: WinResultHandler):(TextView)->Unit{
            override fun invoke(view: TextView) {
                // Used for the huodejiangli link in the popup.
                winResultHandler.activity.startActivity<IncomeActivity>()
            }
        }

        internal class HideJlView(private val winResultHandler: WinResultHandler):(View)->Unit{
            override fun invoke(view: View) {
                // Hides only jlview. Any prize views inside it keep their state until
                // WinResultHandler resets them on the next result.
                winResultHandler.activity.findViewById<ConstraintLayout>(R.id.jlview).visibility = View.GONE
            }
        }
    }

    // Hides the guide view and remembers that it should not be shown again
    class GdCloseClickListener(private val activity: HomeActivity) : Function1<View, Unit> {
        /**
         * Hides the guide and asks the view model to show the add-policy dialog, passing a
         * callback that requests checkSpList. It also stores showGd false, so setGd will not show
         * the guide again.
         */
        override fun invoke(it: View) {
            val gdview = activity!!.findViewById<FrameLayout>(R.id.gdview)
            gdview.visibility = View.GONE
            activity!!.viewModel!!.showAddPolicyDialog(RefreshViewModelAction(this))
            MMKV.defaultMMKV().encode("showGd",false)
        }

        class RefreshViewModelAction(private val listener: GdCloseClickListener) : Function0<Unit> {
            /**
             * Reaches the activity through the listener that created it, so the sponsored list is
             * requested once the add-policy dialog calls back.
             */
            override fun invoke() {
                listener.activity.viewModel!!.checkSpList()
            }
        }
    }
}


/**
 * 显示分享图层
 */
internal class ShowShareLayout(private val activity: HomeActivity, private val spRsp: SpRsp) : (ImageView) -> Unit {
    /**
     * Pauses the video before showing the share sheet. Unlike ShowShareAfterVideo, it shares the
     * spRsp captured when the panel was built, not mSpRsp.
     */
    override fun invoke(view: ImageView) {
        //播放暂停
        try {
            val player: SkVideoPlayer2 = activity.findViewById(R.id.detailPlayer)
            player.currentPlayer.onVideoPause()
        } catch (e: Exception) {
        }

        activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.VISIBLE

        activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE// 分享对话框隐藏
        }
        activity.findViewById<LinearLayout>(R.id.b1h).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
            // The loading overlay stays visible until the receiver or onResume hides it.
            activity.viewModel!!.loadingVisibility.set(View.VISIBLE)

            val bean = ShareBean()
            bean.shareTitle = spRsp.shareTitle
            bean.shareContent = spRsp.shareContent
            bean.shareUrl = spRsp.shareUrl

            val api = WXAPIFactory.createWXAPI(activity,
                    "YOUR_WX_APP_ID", true)
            val thumb = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
            ShareUtils.shareToWX(api, bean, bitmap)
            // Arms the receiver, so the next "s" code reports this share with type 2.
            activity.shareSccess = false
        }
        activity.findViewById<LinearLayout>(R.id.b2h).clickWithTrigger {
            activity.findViewById<ConstraintLayout>(R.id.shareLayoutH).visibility = View.GONE
            activity.viewModel!!.loadingVisibility.set(View.VISIBLE)

            val bean = ShareBean()
            bean.shareTitle = spRsp.shareTitle
            bean.shareContent = spRsp.shareContent
            bean.shareUrl = spRsp.shareUrl

            val api = WXAPIFactory.createWXAPI(activity,
                    "YOUR_WX_APP_ID", true)
            val thumb = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            val bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, false)
            // Same content as the b1h handler; only the ShareUtils call differs.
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
        // openOcr defaults to 0 when unset, and 0 shows a notice dialog instead of scanning.
        if (MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
            PromptDialog.create("OCR正在升级保险产品库，暂时无法使用，请耐心等待。", "知道了").showDialog(activity.supportFragmentManager, "notice")
        } else
            RxPermissions(activity)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).subscribeBy { granted ->
                if (granted) {
                    activity.viewModel!!.setAddPolicyResult(false)
                    // RxPermissions reports true only when storage read, storage write and camera
                    // are all granted. The scanner then opens under request 100, the same code
                    // onActivityResult handles for adding a policy.
                    activity.startActivityForResult<RealtimeScanningActivity>(100, "from" to "home")
                } else {
                    // Any denied permission shows a dialog pointing to the system settings, and
                    // the scanner is not opened.
                    PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定").show(activity.supportFragmentManager, "pd")

                }
            }}
}
