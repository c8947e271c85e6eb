/*
 * Shows the strategy screen: it binds the activity_strategy layout to a StrategyViewModel through
 * the viewModel binding variable, and gives the title RecyclerView a horizontal layout. After
 * that, the fragment only reacts to callbacks the view model invokes. These callbacks scroll the
 * list to the top, close the refresh and load-more states of the SmartRefreshLayout, and open a
 * detail screen for a tapped item. Every callback looks its views up through requireView(), so it
 * throws if the view model fires it while this fragment has no view. The details callback also
 * casts the host to HomeActivity.
 */
package com.galvalin.policy.pages.home.strategyfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityStrategyBinding
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.strategy.StrategyVideoActivity
import com.galvalin.policy.pages.strategy.StrategyViewModel
import com.galvalin.policy.pages.strategy.StrategyWebActivity
import org.jetbrains.anko.startActivity

class StrategyFragment : BaseFragment<ActivityStrategyBinding, StrategyViewModel>() {

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.activity_strategy
    }


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // Only the title list is laid out here, horizontally and not reversed. The list that toTop
        // scrolls gets no layout manager in this class.
        requireView().findViewById<RecyclerView>(R.id.title)
            .layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
    }

    override fun initViewModel(): StrategyViewModel {
        // get() reuses the instance kept in this fragment's ViewModelStore, creating it if missing.
        // activity!! throws if the fragment is not attached.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application))
            .get(StrategyViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Scrolls back to the first item when the view model asks for it.
        viewModel!!.callbacks.toTop = {
            requireView().findViewById<RecyclerView>(R.id.list).scrollToPosition(0)
        }

        // finishRefresh() and resetNoMoreData() run on every finish. The flag only decides which finishLoadMore
        // call follows them.
        viewModel!!.callbacks.refreshLoadmoreFinish = {onLoadMore ->
            // update the refresh layout once loading is done
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            if (onLoadMore) {
                // The footer goes into its no-more-data state, so the user sees that the last page
                // was reached.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }

        // handleType 1 opens StrategyWebActivity with url, title and id extras. Any other value,
        // such as 0 or 2, opens StrategyVideoActivity, which also gets the image as "pic" and a
        // fixed "type" of 1. Both paths first reset the host's add-policy result. The cast throws
        // ClassCastException if the host is not HomeActivity.
        viewModel!!.callbacks.details = {
            if(it.handleType == 1){
                (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
                requireActivity().startActivity<StrategyWebActivity>(
                    "url" to it.handleValue,
                    "title" to it.title,
                    "id" to it.id
                )
            }else{
                (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
                requireActivity().startActivity<StrategyVideoActivity>(
                    "url" to it.handleValue,
                    "title" to it.title,
                    "pic" to it.image,
                    "id" to it.id,
                    "type" to 1
                )
            }
        }
    }

    /**
     * Both detail screens are started with startActivity, not for a result, so no request code
     * reaches this method from this class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
