package com.galvalin.policy.pages.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityLogin2Binding

class LoginActivity : BaseActivity<ActivityLogin2Binding, LoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_login2

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The factory builds the view model directly, so no ViewModelStore holds it and it is not kept
     * across configuration changes.
     */
    override fun initViewModel(): LoginViewModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(LoginViewModel::class.java)

    override fun initViewObservable() {

    }

    override fun initData() {
        super.initData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(true, 0.2f)
            it.init()
        }
    }

    /**
     * Unregister before super.onDestroy while the view model's context is still set. The receiver
     * exists only after a WeChat login attempt.
     */
    override fun onDestroy() {
        viewModel!!.unregisterWxReceiver()
        super.onDestroy()
    }

}
