/*
 * Screen where the user types a six-digit verification code to bind a phone number. A full code is
 * handed to BindingPhoneViewModel through submitCode. The "type" intent extra defaults to 1 and is
 * copied into the view model's bindType; type 3 relabels the page as an assistant-account login,
 * and type 2 marks the phone as already bound. The canExit flag, set in initData from the stored
 * user record, decides whether back may leave the screen. The view model drives the UI through
 * viewActions callbacks installed in initViewObservable.
 */
package com.galvalin.policy.pages.bindphone

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import common.log.util.LogUtils2

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityBindingPhoneBinding
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.personalinfo.PersonalInfoActivity
import com.galvalin.policy.pages.personalinfo.PersonalInfoViewModel
import com.tencent.mmkv.MMKV
import com.tuo.customview.VerificationCodeView

class BindingPhoneActivity : BaseActivity<ActivityBindingPhoneBinding, BindingPhoneViewModel>() {
    /**
     * Stays false until initData runs, and while it is false onKeyDown keeps back from leaving.
     */
    var canExit = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_phone
    }


    override fun initView() {
        super.initView()

        // Only type 3 changes the title, shows the registered-users-only notice and reveals
        // dealLine; other types keep the layout defaults.
        if (intent.getIntExtra("type", 1) == 3) {
            findViewById<TitleTextView>(R.id.title2).text = "助理账号登录"
            findViewById<TextView>(R.id.info).text = "此入口仅供已注册用户登录！"
            findViewById<LinearLayout>(R.id.dealLine).visibility = View.VISIBLE
        }

        findViewById<VerificationCodeView>(R.id.icv).setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                LogUtils.v(findViewById<VerificationCodeView>(R.id.icv).inputContent)
                // Only a six-character entry is submitted; any other length is logged and ignored.
                if (findViewById<VerificationCodeView>(R.id.icv).inputContent.length == 6) {
                    viewModel.submitCode(findViewById<VerificationCodeView>(R.id.icv).inputContent)
                }
            }

        })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the visible code panel; leaving is only allowed when canExit is set
            if (viewModel.progressVisibility.get() == View.VISIBLE) {
                // Cancelling the countdown disposable stops the view model's timer, so the panel
                // can be reopened without a stale countdown still running.
                viewModel.progressVisibility.set(View.GONE)
                viewModel.countdownDisposable?.dispose()
                viewModel.tipVisibility.set(View.GONE)
            } else {
                if (canExit) {
                    return super.onKeyDown(keyCode, event)
                }
            }
        }
        // Any key other than a permitted back returns false without calling super, so the default
        // back handling never runs.
        return false
    }

    override fun initData() {
        super.initData()

        try {
            // Any exception while reading or parsing the stored user falls into the catch, which
            // allows exit; otherwise exit is allowed only when isBindPhone is 1.
            val bean = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user", ""), UserBean::class.java)
            LogUtils2.json(GsonUtils.toJson(bean))
            canExit = bean.isBindPhone == 1
        } catch (e: Exception) {
            canExit = true
        }
        viewModel.bindType = intent.getIntExtra("type", 1)
        // Type 2 overrides the stored-user result and always allows exit, since the phone is
        // treated as already bound.
        if (intent.getIntExtra("type", 1) == 2) {
            canExit = true
            viewModel.phoneBound = true
        }
    }

    override fun initViewModel(): BindingPhoneViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(BindingPhoneViewModel::class.java)
    }


    override fun initViewObservable() {
        // These lambdas are stored on the view model, which calls them after its own steps.
        viewModel.viewActions.hideKeybord = {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.tvPhone))
        }

        viewModel.viewActions.clear = {
            findViewById<VerificationCodeView>(R.id.icv).clearInputContent()
        }

        // Refreshes the phone on PersonalInfoActivity if an instance is set, dismisses the
        // verification SDK's login auth page, then finishes this screen.
        viewModel.viewActions.close = {
            PersonalInfoActivity.instance2?.apply {
                (viewModel as PersonalInfoViewModel).refreshPhone()
            }
            LogUtils.v("绑定完了改关闭了")
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        }

    }


    override fun onDestroy() {
        // Hides the keyboard for both the phone field and the window before super tears the views
        // down.
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.tvPhone))
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }


}
