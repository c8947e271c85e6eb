package com.galvalin.policy.pages.statistics

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityMyTidyBinding

class MyTidyActivity : BaseActivity<ActivityMyTidyBinding, MyTidyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_tidy

    override fun initVariableId(): Int = 13

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initViewModel(): MyTidyViewModel {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(MyTidyViewModel::class.java)
    }
}
