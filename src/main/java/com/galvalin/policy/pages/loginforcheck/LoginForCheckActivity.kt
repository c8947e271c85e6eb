/*
 * Hosts LoginForCheckViewModel, binding it to activity_login_for_check through the BR.viewModel
 * variable and styling the status bar. The base class drives the init hooks, and
 * initViewObservable installs the callback the view model runs after a successful login: it opens
 * HomeActivity, closes any LoginActivity still open and finishes this screen.
 */
package com.galvalin.policy.pages.loginforcheck

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityLoginForCheckBinding
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.loginforcheck.viewmodel.LoginForCheckViewModel
import org.jetbrains.anko.startActivity

class LoginForCheckActivity : BaseActivity<ActivityLoginForCheckBinding, LoginForCheckViewModel>() {


    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)
            // Lets the layout react to the soft keyboard so the input fields are not covered.
            keyboardEnable(true)
            init()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_for_check
    }

    override fun initVariableId(): Int {
        // 布局中 ViewModel 绑定变量的 id
        return BR.viewModel
    }

    override fun initViewModel(): LoginForCheckViewModel {
        // Looked up in this activity's ViewModelStore, so a recreated activity gets the kept
        // instance; the factory builds it only the first time.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(LoginForCheckViewModel::class.java)
    }

    override fun initView() {
        super.initView()

    }

    override fun initViewObservable() {
        // loginHolder.login is lateinit, so a successful login that arrives before this assignment
        // throws UninitializedPropertyAccessException.
        viewModel!!.loginHolder.login = {
            this@LoginForCheckActivity.startActivity<HomeActivity>()
            ActivityUtils.finishActivity(LoginActivity::class.java)
            finish()
        }
    }
}
