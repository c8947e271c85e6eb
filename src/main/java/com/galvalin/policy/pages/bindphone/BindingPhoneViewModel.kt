/*
 * Runs a phone-binding screen that also serves as phone-code login when bindType is 3. An
 * 11-character phone number enables submit, and nextCommand opens a human-verification dialog; in
 * login mode the agreement toggle must be on first. The dialog's result requests an SMS code
 * through PhoneBindApi and starts a 60-second resend countdown. submitCode then sends the typed
 * code and the phone number. On success it either stores the updated user and passes the phone to
 * the view, or stores the login state and opens HomeActivity. The view must assign the viewActions
 * lambdas before any of this runs.
 */
package com.galvalin.policy.pages.bindphone

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.RegistCodeDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.refillcard.bean.CheckBean
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.tencent.mmkv.MMKV

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import org.jetbrains.anko.startActivity

import java.util.concurrent.TimeUnit

/**
 * The observable fields are the state shared with the layout. loadingVisibility, showDialog,
 * context, finish and lifecycleProvider come from PolicyBaseViewModel.
 */
class BindingPhoneViewModel(application: Application) :
    PolicyBaseViewModel(application) {
    //重新获取 的文本
    val resendText: ObservableField<String> = ObservableField("重新获取")
    //手机号码
    val phoneNumber: ObservableField<String> = ObservableField("")
    //短信发送提示
    val sentHint: ObservableField<String> = ObservableField("")
    //提交按钮是否可用
    val submitEnabled: ObservableBoolean = ObservableBoolean(false)
    //重新获取按钮是否可用
    val resendEnabled: ObservableBoolean = ObservableBoolean(false)
    //更换手机提示 是否显示
    val tipVisibility: ObservableInt = ObservableInt(View.GONE)
    //进度条的显示隐藏
    val progressVisibility: ObservableInt = ObservableInt(View.GONE)
    //计时器句柄
    var countdownDisposable: Disposable? = null
    //手机号码改变监听
    val phoneChangedCommand: BindingCommand<String> = BindingCommand(BindingConsumer {
        // Only the length is checked, not the characters. Eleven characters of any kind enable
        // submit, while 10 or 12 disable it.
        if (it.length == 11){
            submitEnabled.set(true)
        }else{
            submitEnabled.set(false)
        }
    })
    //协议勾选状态图标
    val eyeIconRes: ObservableInt = ObservableInt(R.drawable.eye_off)
    //绑定手机来源
    var bindType: Int = 1
    /**
     * Set in onCreate from the stored user's isBindPhone. It decides whether the change-phone tip
     * is shown at start and whether resendCommand may hide it.
     */
    var phoneBound: Boolean = false
    //可点击性
    var checkEnabled = true
    //切换协议勾选状态
    val eyeToggleCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // checkEnabled is cleared once a verification result arrives, which freezes the agreement
        // toggle. No code here turns it back on.
        if (checkEnabled){
            // The icon resource itself holds the agreement state. nextCommand treats eye_on as
            // "agreed" when bindType is 3.
            if (eyeIconRes.get() == R.drawable.eye_off) {
                eyeIconRes.set(R.drawable.eye_on)
            } else {
                eyeIconRes.set(R.drawable.eye_off)
            }
        }
    })
    //进入用户协议界面
    val agreementCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // When context is null, nothing opens. The "vNo" extra tells WebPageActivity which page to
        // show.
        context?.startActivity<WebPageActivity>(
            "vNo" to "xieyi"
        )
    })
    //显示人机校验码弹窗
    val registCodeDialog: RegistCodeDialog = RegistCodeDialog.newInstance().apply {
        // Runs when the dialog returns a CheckBean. It is stored in checkCode before the request
        // is made, so the lateinit field is set by the time the callbacks run.
        setResultListener {
            LogUtils.v(GsonUtils.toJson(it))
            //发送验证码请求
            loadingVisibility.set(View.VISIBLE)
            checkCode = it
            checkEnabled = false
            // Login mode (bindType 3) asks for the code through loginWithPhoneCode2. Every other
            // bindType uses updatePhoneCode2. Both branches share the same success and failure
            // handling.
            if (bindType != 3){
                PhoneBindApi.updatePhoneCode2(
                    checkCode.code,
                    checkCode.checkCodeId,
                    phoneNumber.get().toString(),
                    callback = object : DesCallBack<String>{
                        override fun success(any: String) {
                            loadingVisibility.set(View.GONE)
                            LogUtils.v(any)
                            // Resend stays disabled until the countdown reaches zero.
                            resendEnabled.set(false)
                            viewActions.hideKeybord()
                            // Masks the middle four digits. For "12345678901", substring(0,3)
                            // gives "123" and substring(7,11) gives "8901", so the hint reads
                            // 已发送至123****8901.
                            sentHint.set(
                                "已发送至" + phoneNumber.get().toString()
                                    .substring(0, 3) + "****" + phoneNumber.get().toString()
                                    .substring(7, 11)
                            )
                            //初始化进度条定时器
                            progressVisibility.set(View.VISIBLE)
                            // interval emits 0, 1, 2… with the first tick one second after
                            // subscribing. surplus = 60 - i, so the label runs 60秒 down to 1秒. At
                            // i = 60 the label is reset, the subscription is disposed and resend
                            // is enabled again. Disposing from inside the callback works because
                            // countdownDisposable is already assigned before the first tick.
                            countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeBy { i ->
                                    val surplus = (60 - i!!)
                                    if (surplus > 0) {
                                        resendText.set(
                                            "重新获取" + surplus + "秒"
                                        )
                                    } else {
                                        resendText.set("重新获取")
                                        countdownDisposable?.dispose()
                                        resendEnabled.set(true)
                                    }
                                }
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            // Errors that are not ApiException only hide the loading view and show
                            // no dialog.
                            if (e is ApiException) {
                                showDialog?.invoke(
                                    PromptDialog.create(e.msg.toString(), "确定"),
                                    "err"
                                )
                            }
                        }

                    }
                )
            }else{
                // Login-mode twin of the branch above. Only the API call and the extra log on
                // failure differ.
                PhoneBindApi.loginWithPhoneCode2(
                    checkCode.code,
                    checkCode.checkCodeId,
                    phoneNumber.get().toString(),
                    callback = object : DesCallBack<String>{
                        override fun success(any: String) {
                            loadingVisibility.set(View.GONE)
                            LogUtils.v(any)
                            resendEnabled.set(false)
                            viewActions.hideKeybord()
                            sentHint.set(
                                "已发送至" + phoneNumber.get().toString()
                                    .substring(0, 3) + "****" + phoneNumber.get().toString()
                                    .substring(7, 11)
                            )
                            //初始化进度条定时器
                            progressVisibility.set(View.VISIBLE)
                            // Same 60-tick countdown as in the update branch. Change both together
                            // so the two modes behave alike.
                            countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeBy { i ->
                                    val surplus = (60 - i!!)
                                    if (surplus > 0) {
                                        resendText.set(
                                            "重新获取" + surplus + "秒"
                                        )
                                    } else {
                                        resendText.set("重新获取")
                                        countdownDisposable?.dispose()
                                        resendEnabled.set(true)
                                    }
                                }
                        }

                        override fun failed(e: Throwable) {
                            LogUtils.v(e.localizedMessage)
                            loadingVisibility.set(View.GONE)
                            if (e is ApiException) {
                                showDialog?.invoke(
                                    PromptDialog.create(e.msg.toString(), "确定"),
                                    "err"
                                )
                            }
                        }

                    }
                )
            }
        }
    }

    //人机校验码
    lateinit var checkCode: CheckBean

    //弹出人机校验码弹窗
    val nextCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // Binding mode opens the verification dialog directly. Login mode first checks that the
        // agreement icon is eye_on.
        if (bindType!= 3){
            showDialog?.invoke(registCodeDialog, "code")
        }else{
            if (eyeIconRes.get() == R.drawable.eye_on){
                //显示人机校验弹窗
                showDialog?.invoke(registCodeDialog, "code")
            }else{
                loadingVisibility.set(View.GONE)
                // Shown instead of the verification dialog when the agreement is not ticked.
                showDialog?.invoke(
                    PromptDialog.create("请先同意法律说明和隐私政策。", "确定"),
                    "err"
                )
            }
        }
    })

    //倒计时中则取消倒计时，否则关闭页面
    val resendCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        viewActions.hideKeybord()
        // progressVisibility only becomes VISIBLE after a code was sent successfully. So while a
        // countdown is showing, this button cancels it and returns to phone entry; otherwise it
        // closes the screen.
        if (progressVisibility.get() == android.view.View.VISIBLE) {
            countdownDisposable?.dispose()
            progressVisibility.set(android.view.View.GONE)
            // For an already-bound phone the tip was shown in onCreate and stays visible; only for
            // an unbound phone is it hidden again.
            if (!phoneBound) {
                tipVisibility.set(android.view.View.GONE)
            }
        } else {
            finish()
        }
    })

    /**
     * 绑定手机号请求
     */
    fun submitCode(it: String) {
        // it is the SMS code the user typed. The phone number is read again from phoneNumber, so
        // it must match the one the code was sent to.
        loadingVisibility.set(View.VISIBLE)
        viewActions.hideKeybord()
        if (bindType != 3) {
            PhoneBindApi.updatePhone2(
                it,
                phoneNumber.get().toString(),
                callback = object : DesCallBack<UserBean> {
                    override fun success(any: UserBean) {
                        loadingVisibility.set(View.GONE)
                        ToastUtils.showShort("手机号绑定成功")
                        // The user JSON is written both to the "userinfojson" prefs file and to
                        // the MMKV "user" key. onCreate reads the MMKV copy.
                        PrefsUtils(com.galvalin.policy.utilcode.util.Utils.getContext(), "userinfojson").put(
                            "user",
                            GsonUtils.toJson(any)
                        )
                        MMKV.defaultMMKV().encode("user", GsonUtils.toJson(any))
                        LogUtils.v(any.phone)
                        // The phone passed to the view comes from the server response, not from
                        // the input field.
                        viewActions.close.invoke(any.phone)
                    }

                    override fun failed(e: Throwable) {
                        loadingVisibility.set(View.GONE)
                        // Lets the view reset its code input after a failed attempt, whatever the
                        // error type.
                        viewActions.clear.invoke()
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create(e.msg.toString(), "确定"),
                                "err"
                            )
                        }
                    }

                }
            )
        } else {
            PhoneBindApi.loginWithPhone2(
                it,
                phoneNumber.get().toString(),
                callback = object : DesCallBack<UserBean> {
                    override fun success(newUser: UserBean) {
                        loadingVisibility.set(View.GONE)
                        // Saves the login flag, token and user before any navigation. HomeActivity
                        // is then started before LoginActivity and this screen are finished.
                        MMKV.defaultMMKV().encode("isLogin", true)
                        MMKV.defaultMMKV().encode("token", newUser.token)
                        MMKV.defaultMMKV().encode("user", GsonUtil.toJson(newUser))
                        PrefsUtils(com.galvalin.policy.utilcode.util.Utils.getContext(), "userinfojson").put(
                            "user",
                            GsonUtil.toJson(newUser)
                        )
                        context?.startActivity<HomeActivity>()
                        ActivityUtils.finishActivity(LoginActivity::class.java)
                        finish()
                    }

                    override fun failed(e: Throwable) {
                        LogUtils.v(e.localizedMessage)
                        loadingVisibility.set(View.GONE)
                        viewActions.clear.invoke()
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create(e.msg.toString(), "确定"),
                                "err"
                            )
                        }
                    }

                }
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Hands the lifecycle provider to PhoneBindApi before any command can start a request.
        PhoneBindApi.consume(lifecycleProvider)
        initData()
        try {
            // If the MMKV "user" value is missing or cannot be parsed, an exception lands in the
            // catch block, which treats the phone as bound and shows the tip. Otherwise only
            // isBindPhone == 1 counts as bound.
            phoneBound = GsonUtils.fromJson<UserBean>(
                MMKV.defaultMMKV().decodeString("user"),
                UserBean::class.java
            ).isBindPhone == 1
        } catch (e: Exception) {
            phoneBound = true
        }

        if (phoneBound) tipVisibility.set(android.view.View.VISIBLE)
    }

    private fun initData() {

    }

    override fun onCleared() {
        // Disposing here keeps the interval from ticking after the view model is cleared; a
        // recreated screen keeps the running countdown.
        countdownDisposable?.dispose()
        super.onCleared()
    }
    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the shared MsTDO instance names this screen whenever it
        // returns to the foreground.
        MsTDO.instance.pageName="手机号验证码绑定"
        MsTDO.instance.pageId="b40e4728-cc62-467d-bbde-cc8206d466eb"
    }

    /**
     * hideKeybord, clear and close are lateinit and must be assigned by the view. If a callback or
     * command calls one before it is assigned, it throws UninitializedPropertyAccessException.
     */
    inner class ViewActions {
        lateinit var hideKeybord: () -> Unit
        lateinit var clear: () -> Unit
        lateinit var close: (phone: String) -> Unit
    }

    /**
     * Declared after the dialog and the commands that use it. That order works because their
     * lambdas only read viewActions when invoked, after construction has finished.
     */
    val viewActions = ViewActions()
}
