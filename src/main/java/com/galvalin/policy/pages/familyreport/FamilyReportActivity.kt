/*
 * Hosts the family report screen and binds activity_family_report with the viewModel variable. It
 * obtains FamilyReportViewModel from the activity's ViewModelProvider and passes it the report id
 * from the launching intent. It also styles a white status bar with dark icons.
 */
package com.galvalin.policy.pages.familyreport

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityFamilyReportBinding

class FamilyReportActivity : BaseActivity<ActivityFamilyReportBinding,FamilyReportViewModel>(){
    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_family_report

    /**
     * get returns the instance retained by this activity's ViewModelStore, building it only once.
     */
    override fun initViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        .get(FamilyReportViewModel::class.java)

    override fun initData() {
        super.initData()
        // The intent must carry an "id" string extra. Without it, the !! throws
        // NullPointerException before the view model receives an id.
        val id = intent.getStringExtra("id")!!
        viewModel!!.setReportId(id)
    }
    override fun initViewObservable() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true,0.2F)
            .fitsSystemWindows(true)
            .init()
    }
}
