/*
 * Hosts the ranking screen: it supplies the activity_ranking2 layout, binds RankingViewModel to
 * the layout's viewModel variable and styles the status bar. ViewModelProvider returns the same
 * view model after a configuration change.
 */
package com.galvalin.policy.pages.ranking

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityRanking2Binding

class RankingActivity : BaseActivity<ActivityRanking2Binding, RankingViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_ranking2

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): RankingViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(RankingViewModel::class.java)
    }

    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        // With fitsSystemWindows(false) the content is not padded for the status bar and draws
        // beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .init()
    }
}
