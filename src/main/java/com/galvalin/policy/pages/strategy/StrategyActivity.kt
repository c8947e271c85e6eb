/*
 * Runs the strategy list screen. It binds the layout to a StrategyViewModel, which it gets from
 * the application-scoped AndroidViewModel factory. It then sets two callbacks that the view model
 * calls: one ends the refresh and load-more states of refreshLayout, and the other opens a page
 * for a tapped StrategyBean.
 */
package com.galvalin.policy.pages.strategy

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityStrategyBinding
import com.galvalin.policy.pages.strategy.bean.StrategyBean
import kotlinx.android.synthetic.main.activity_strategy.*
import org.jetbrains.anko.startActivity

class StrategyActivity : BaseActivity<ActivityStrategyBinding,StrategyViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_strategy
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true,0.2f);
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): StrategyViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(StrategyViewModel::class.java)
    }

    override fun initViewObservable() {
        // Both indicators are closed on every call. resetNoMoreData then clears any earlier
        // end-of-list flag, so the flag comes back only when noMoreData is true again. For
        // example, a call with true followed by one with false leaves the footer able to load
        // more.
        viewModel!!.callbacks.refreshLoadmoreFinish = object : (Boolean) -> Unit {
            override fun invoke(noMoreData: Boolean) {
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
                if (noMoreData){
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    refreshLayout.finishLoadMore()
                }
            }

        }

        viewModel!!.callbacks.details = object : (StrategyBean) -> Unit {
            override fun invoke(it: StrategyBean) {
                // handleType 1 opens StrategyWebActivity. Any other value, including 0, opens
                // StrategyVideoActivity with type 1, which makes that screen's share button
                // visible.
                if (it.handleType==1){
                    //外链
                    this@StrategyActivity.startActivity<StrategyWebActivity>("url" to it.handleValue, "title" to it.title,"id" to it.id)
                }else{
                    //视频
                    this@StrategyActivity.startActivity<StrategyVideoActivity>("url" to it.handleValue, "title" to it.title,"pic" to it.image,"id" to it.id,"type" to 1)
                }



            }

        }
    }

}
