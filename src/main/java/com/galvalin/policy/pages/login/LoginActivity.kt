/*
 * Hosts the login screen by binding activity_login2 to a LoginViewModel that the layout sees as
 * viewModel. It also makes the status bar transparent with dark icons. When the activity is
 * destroyed, it releases the WeChat result receiver that the view model may have registered.
 */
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
     * The provider keeps the view model in this activity's ViewModelStore, so it is kept across
     * configuration changes.
     */
    override fun initViewModel(): LoginViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(LoginViewModel::class.java)

    override fun initViewObservable() {

    }

    override fun initData() {
        super.initData()
    }

    /**
     * init() applies the settings made before it, so it has to stay the last call in this block.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(true, 0.2f)
            it.init()
        }
    }

    override fun onDestroy() {
        // Runs before the base teardown, while the view model is still reachable, so the receiver
        // registered on the first login tap is unregistered; the call does nothing if no tap
        // happened.
        viewModel!!.unregisterWxReceiver()
        super.onDestroy()
    }

}
