package com.galvalin.policy.pages.familyreport.diy.hb

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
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
        return 13
    }

    /**
     * Calling the factory directly builds a new view model on every call instead of reusing one
     * kept by a ViewModelStore.
     */
    override fun initViewModel(): HbViewModel {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(HbViewModel::class.java)
    }

    override fun initViewObservable() {
    }

}
