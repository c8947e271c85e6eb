/*
 * Hosts the personal-info editing screen, whose layout is data-bound to PersonalInfoViewModel
 * through the viewModel variable. initViewObservable turns the view model's picker callbacks into
 * screen launches under fixed request codes: 0 and 1 for the image picker, 100 for phone binding,
 * 300 for company and 400 for city. onActivityResult sends each result back to the matching view
 * model apply or refresh method. Phone binding tries one-tap carrier verification through
 * JVerificationInterface first and falls back to BindingPhoneActivity; every branch sets or clears
 * the shared loadingVisibility flag. The live instance is kept in a static field between onCreate
 * and onDestroy.
 */
package com.galvalin.policy.pages.personalinfo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.orhanobut.logger.Logger

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.VerifyListener
import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.OnKeyboardListener
import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.LoadingView
import com.galvalin.policy.databinding.ActivityPersonalInfoBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.perfectinformation.ui.ChooseCityActivity
import com.galvalin.policy.pages.personalinfo.bean.Value
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_personal_info.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivityForResult

/**
 * Both type arguments are nullable, so every view model access in this class goes through
 * viewModel!!.
 */
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding?, PersonalInfoViewModel?>() {
    /**
     * Shows the loading state, checks that the network supports verification, builds a custom auth
     * page and calls loginAuth, whose listener handles the result asynchronously. The try/catch
     * covers only this synchronous setup; on an exception it hides the loading state and shows a
     * failure toast.
     */
    private fun bindPhoneByJVerify() {
        try {
            viewModel!!.loadingVisibility.set(View.VISIBLE)
            Logger.d(JVerificationInterface.isInitSuccess().toString() + "")
            //判断当前网络环境是否支持认证
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                Logger.d("当前网络环境不支持认证")
                viewModel!!.loadingVisibility.set(View.GONE)
                // Request code 100 makes onActivityResult call refreshPhone when this page
                // returns, whatever its result code.
                startActivityForResult<BindingPhoneActivity>(100)
                return
            }
            val settings = LoginSettings()
            // The auth page is closed only by the explicit dismissLoginAuthActivity calls in the
            // custom view's click handler and after a successful bind.
            settings.isAutoFinish = false

            //不自动关闭授权页面，处理完点击按钮后需手动调用dismissLoginAuthActivity
            settings.timeout = 15 * 1000 //拉起授权页超时时间
            // This link sits 290dp from the top, centred horizontally, and its click is handled by
            // the callback passed to addCustomView.
            val otherside = TextView(this)
            otherside.setText("其他方式登录")
            // The size is converted with dp2px and applied as pixels, so the text is 16dp: it
            // follows screen density but not the user's font scale.
            otherside.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(16f).toFloat())
            otherside.setTextColor(Color.parseColor("#0B81F0"))
            val osLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            osLayout.setMargins(0, SizeUtils.dp2px(290f), 0, 0)
            osLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
            otherside.setLayoutParams(osLayout)
            //创建loading view
            val loadingView = LoadingView(this)
            // Square loading indicator, sized by authsdk_loading_size and centred in the auth
            // page.
            val lp = RelativeLayout.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.authsdk_loading_size),
                    resources.getDimensionPixelOffset(R.dimen.authsdk_loading_size))
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            loadingView.setLayoutParams(lp)
            loadingView.setImg()
            // The return button is hidden unless user.isBindPhone is 1. For example, with
            // isBindPhone 0 the user has no back button and must bind or choose the other-method
            // link.
            val uiConfigBuilder = JVerifyUIConfig.Builder()
                    .setStatusBarColorWithNav(true)
                    .setStatusBarDarkMode(true)
                    .setNavReturnBtnHidden(if (viewModel!!.user.isBindPhone == 1) false else true)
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
                    .enableHintToast(true,Toast.makeText(this,"请同意用户协议",Toast.LENGTH_SHORT))
                    .addCustomView(otherside, false, object : JVerifyUIClickCallback {
                        override fun onClicked(context: Context?, view: View?) {
                            // This hides the loading state and dismisses the auth page before
                            // opening the binding page.
                            viewModel!!.loadingVisibility.set(View.GONE)
                            JVerificationInterface.dismissLoginAuthActivity()
                            this@PersonalInfoActivity.startActivityForResult<BindingPhoneActivity>(100)
                        }

                    })
                    .setLoadingView(loadingView, null)
                    .build()

            // The config is set before loginAuth so that the page it opens uses this layout.
            JVerificationInterface.setCustomUIWithConfig(uiConfigBuilder)
            JVerificationInterface.loginAuth(this, settings, object : VerifyListener {
                // Code 6000 is the only success path: its content is sent to the server, and every
                // other code goes to the else branch.
                override fun onResult(code: Int, content: String, operator: String?) {
                    Logger.d(code.toString())
                    // 成功时 content 为登录 token，不写入日志
                    if (code != 6000) {
                        Logger.d(content.toString())
                    }
                    if (code == 6000) {
                        // Loading is shown again for the duration of the network call that
                        // exchanges the token for a phone binding.
                        viewModel!!.loadingVisibility.set(View.VISIBLE)
                        PolicyApiClient.apiService.updatePhoneByJPushAuthAuto2(content.toString()).compose(RxStreamHelper().io_Main_Rsp()).subscribe(Consumer<ResponseBody> { response ->
                            val result = response.string()
                            // The "data" field is written to preferences only when the server
                            // returned code 200.
                            viewModel!!.loadingVisibility.set(View.GONE)

                            // The same "data" string is stored under key "user" both in the
                            // "userinfojson" preferences file and in the default MMKV store, so
                            // readers of either store see the new phone. If the code is not 200,
                            // only the loading state changes.
                            if (JSONUtils.getInt(result, "code")==200) {
                                val putter = PrefsUtils(Utils.getContext(), "userinfojson")
                                putter.put("user", JSONUtils.getString(result, "data"))
                                MMKV.defaultMMKV().encode("user",JSONUtils.getString(result, "data"))
                                ToastUtils.showShort("手机号绑定成功")
                                viewModel!!.refreshPhone()
                                // Needed because isAutoFinish is false; otherwise the auth page
                                // would stay on top after a successful bind.
                                JVerificationInterface.dismissLoginAuthActivity()
                            }


                        }, Consumer<Throwable> { e ->
                            viewModel!!.loadingVisibility.set(View.GONE)
                            ToastUtils.showShort("手机号绑定失败")
                        })
                    } else {
                        viewModel!!.loadingVisibility.set(View.GONE)
                        // 以下返回码不跳转到手动绑定页
                        if (code != 6002 && code != -994 && code != -996 && code != -997) {
                            this@PersonalInfoActivity.startActivityForResult<BindingPhoneActivity>(100)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            viewModel!!.loadingVisibility.set(View.GONE)
            ToastUtils.showShort("手机号绑定失败")

        }
    }

    override fun initViewModel(): PersonalInfoViewModel {
        // The view model is obtained through a provider bound to this activity, so it is kept
        // across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(PersonalInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_info
    }

    override fun initVariableId(): Int {
        // 数据绑定变量 id
        return BR.viewModel
    }

    /**
     * Uses a transparent status bar with dark icons, lets the layout fit system windows and resize
     * for the keyboard, and toggles views on keyboard changes.
     */
    override fun initImmersionBar() {

        immersionBar {

            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)

            fitsSystemWindows(true)
            keyboardEnable(true)
            setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {

                    // When the keyboard closes, focus leaves pancel and next reappears; while the
                    // keyboard is open, next is hidden.
                    if (!isPopup) {
                        pancel.clearFocus()

                        next.visibility = View.VISIBLE
                    } else {
                        next.visibility = View.GONE
                    }
                }
            })

        }
    }

    /**
     * Each lambda stored here is invoked by the view model. The request codes chosen here must
     * match the branches in onActivityResult.
     */
    override fun initViewObservable() {
        viewModel!!.pickers.chooseCompany = {
            this@PersonalInfoActivity.startActivityForResult<ChooseCompanySideActivity>(300, "type" to 2)
        }
        viewModel!!.pickers.chooseCity = {
            this@PersonalInfoActivity.startActivityForResult<ChooseCityActivity>(400)
        }
        viewModel!!.pickers.bindPhone = {
            bindPhoneByJVerify()
        }

        viewModel!!.pickers.picturePick = {
            openImagePicker(0)

        }

        viewModel!!.pickers.descImgPick = {
            openImagePicker(1)

        }
    }

    /**
     * Image results count only with RESULT_OK and use the first selected item. The other codes
     * check their own result codes instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    val images = PictureSelector.obtainMultipleResult(data)
                    viewModel!!.applyHeadImage(images[0])
                }
                1 -> {
                    val desc = PictureSelector.obtainMultipleResult(data)
                    viewModel!!.applyDescImage(desc[0])
                }
            }
        }
        // The phone is refreshed for every return from request 100, including cancellation, so the
        // displayed number reflects any bind made on the manual page.
        if (requestCode === 100) {

            viewModel!!.refreshPhone()

        }
        // A company is applied only when the chooser returns result code 300 and a non-null
        // "company" parcelable; any exception while reading it is dropped.
        if (requestCode == 300 && resultCode==300)
        {
            try {
                val datax = data?.getParcelableExtra<InsuranceCompanyVOS>("company")
                if (datax != null) {
                    viewModel!!.applyCompany(datax)
                }
            }catch (e:Exception)
            {
                // 忽略选择结果解析失败
            }


        }
        // Expects the city screen to return result code 400 with a "city" extra; the !! assumes
        // that extra is present.
        if (requestCode == 400 && resultCode==400)
        {

            val city = data?.getParcelableExtra<Value>("city")
            viewModel!!.applyCity(city!!)
        }

    }

    /**
     * Asks for camera and storage permissions together. RxPermissions emits one combined boolean
     * that is true only if all three are granted. requestCode is 0 for the head image and 1 for
     * the description image, and it is passed through to forResult.
     */
    private fun openImagePicker(requestCode: Int) {
        RxPermissions(this@PersonalInfoActivity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeBy(onNext = {
            if (it) {
                val selector = PictureSelector.create(this@PersonalInfoActivity)
                        .openGallery(PictureMimeType.ofImage())
                selector.imageEngine(GlideEngine.createGlideEngine())
                selector.imageSpanCount(3)
                selector.selectionMode(1)
                selector.isPreviewImage(false)
                selector.isCamera(true)
                selector.isEnableCrop(true)
                // A 1:1 ratio with free-style crop turned off keeps the crop square, with the
                // camera, grid, rotation, scaling and compression turned on.
                selector.withAspectRatio(1, 1)
                selector.hideBottomControls(false)
                selector.freeStyleCropEnabled(false)
                selector.circleDimmedLayer(false)
                selector.showCropFrame(true)
                selector.showCropGrid(true)
                selector.rotateEnabled(true)
                selector.scaleEnabled(true)
                selector.isCompress(true)
                selector.isGif(true)
                selector.forResult(requestCode)
            } else {
                // When permission is refused, a prompt with tag "pd" asks the user to enable it in
                // settings, and the picker is not opened.
                PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定").show(supportFragmentManager, "pd")
            }
        }

       )
    }

    /**
     * _instance is set after super.onCreate and cleared before super.onDestroy, so instance2 is
     * non-null only between those two calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _instance = this
    }

    override fun onDestroy() {
        _instance = null
        super.onDestroy()


    }

    companion object {
        private var _instance: PersonalInfoActivity? = null

        /**
         * Read-only accessor for the currently created activity; callers must handle null once it
         * has been destroyed or before it is created.
         */
        val instance2: PersonalInfoActivity?

            get() = _instance
    }
}
