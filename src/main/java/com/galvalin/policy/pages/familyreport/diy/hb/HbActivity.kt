package com.galvalin.policy.pages.familyreport.diy.hb

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityHbBinding

/**
 * Hosts activity_hb with HbViewModel through the shared base activity setup.
 */
class HbActivity : BaseActivity<ActivityHbBinding, HbViewModel>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_hb
    }

    override fun initVariableId(): Int {
        // Same variable id that DiyPage1Activity returns.
        return BR.viewModel
    }

    /**
     * The provider reuses the view model kept in this activity's ViewModelStore, creating it
     * through the factory only when none is held there yet.
     */
    override fun initViewModel(): HbViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(HbViewModel::class.java)
    }

    override fun initViewObservable() {
    }

}
