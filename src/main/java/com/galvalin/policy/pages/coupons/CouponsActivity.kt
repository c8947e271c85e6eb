/*
 * Hosts the coupon list on an MVVM base activity. It builds CouponsViewModel with an application
 * factory, gives the list a vertical layout and connects the view model's callbacks before it asks
 * for the first page. The refresh callback closes the pull-to-refresh and load-more states. The
 * details callback reads the "type" extra to decide whether a tapped coupon goes back to the
 * caller or opens a new screen.
 */
package com.galvalin.policy.pages.coupons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityCouponsBinding
import com.galvalin.policy.pages.vip.VipActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.jetbrains.anko.startActivity

/**
 * Coupon list. Opened from VipActivity with "type" 2, the current coupon "id" and the plan's
 * "vst", it returns the tapped coupon as "cp"; opened from IncomeActivity, a tapped coupon opens
 * VipActivity with it.
 */
class CouponsActivity : BaseActivity<ActivityCouponsBinding, CouponsViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_coupons

    override fun initVariableId(): Int = BR.viewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initViewModel(): CouponsViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(CouponsViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // type defaults to 1 when absent, so only a caller that passes 2 presets the view model.
        // An absent id becomes an empty string and an absent vst becomes 1.
        if (intent.getIntExtra("type", 1) == 2) {
            viewModel!!.selectedId = intent.getStringExtra("id") ?: ""
            viewModel!!.vipSettingType = intent.getIntExtra("vst", 1)
        }
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
    }

    override fun initViewObservable() {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // When isLastPage is true, further loading is turned off. When it is false, loading is
        // turned back on in case an earlier page had reached the end, and then the load-more
        // spinner is closed.
        viewModel!!.callbacks.refreshLoadmoreFinish = { isLastPage ->
            refreshLayout.finishRefresh()
            if (isLastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.resetNoMoreData()
                refreshLayout.finishLoadMore()
            }
        }
        // The type extra is read again at tap time, so the branch follows how this screen was
        // started.
        viewModel!!.callbacks.details = { coupon ->
            if (intent.getIntExtra("type", 1) == 2) {
                setResult(Activity.RESULT_OK, Intent().putExtra("cp", coupon))
                finish()
            } else {
                startActivity<VipActivity>("type" to 2, "cp" to coupon)
            }
        }
        // From the first page, which replaces the list: a recreated screen may hold more pages.
        viewModel!!.page = 1
        viewModel!!.loadCoupons()
    }
}
