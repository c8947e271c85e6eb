/*
 * Runs the terms tab of the home screen on a ProductListViewModel with listType 2. The list starts
 * on insuranceAdapter. The view model's smart and normal callbacks swap the list between that
 * adapter and smartAdapter. Item clicks open TermsDetailsActivity. The add-product and
 * choose-company actions start screens for a result, and onActivityResult handles what comes back:
 * it scrolls the list to the top and either applies the chosen company or reloads. Each navigation
 * first resets the host HomeActivity's add-policy result. As in the strategy tab, the callbacks
 * reach views through requireView().
 */
package com.galvalin.policy.pages.home.termsfragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.FragmentTermsBinding
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.productslist.ProductListViewModel
import com.galvalin.policy.pages.terms.TermsDetailsActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class TermsFragment : BaseFragment<FragmentTermsBinding,ProductListViewModel>(){
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)= R.layout.fragment_terms

    override fun initData() {
        super.initData()
        // What the value 2 selects is decided inside ProductListViewModel.
        viewModel!!.listType = 2
    }

    override fun initView() {
        super.initView()


        // The search key only hides the keyboard and consumes the event by returning true. Any
        // other action returns false, so the default handling still runs. The search itself runs
        // from submitSearch.
        requireView().findViewById<EditText>(R.id.searchEt).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.searchEt))
                    return true
                }
                return false
            }
        })

        // insuranceAdapter is the default. The normal callback puts it back after smart has
        // replaced it.
        requireView().findViewById<RecyclerView>(R.id.list).adapter = viewModel!!.insuranceAdapter
    }

    override fun initViewModel(): ProductListViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application))
            .get(ProductListViewModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel!!.callbacks.smart = {
            requireView().findViewById<RecyclerView>(R.id.list).adapter = viewModel!!.smartAdapter
        }
        viewModel!!.callbacks.normal = {
            requireView().findViewById<RecyclerView>(R.id.list).adapter = viewModel!!.insuranceAdapter
        }
        // Passes the tapped item's id and name to the details screen.
        viewModel!!.callbacks.click = {
            (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
            requireActivity().startActivity<TermsDetailsActivity>(
                "id" to it.id,
                "name" to it.name
            )
        }
        // Request code 400 pairs with the onActivityResult branch that reloads the list.
        viewModel!!.callbacks.addProduct = {
            (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
            startActivityForResult(requireActivity().intentFor<HelpPlatformActivity>(), 400)
        }
        // The chooser gets "type" 0. Request code 300 pairs with the branch that applies the
        // company.
        viewModel!!.callbacks.chooseCompany = {
            (activity as HomeActivity).viewModel!!.setAddPolicyResult(false)
            startActivityForResult(requireActivity().intentFor<ChooseCompanySideActivity>("type" to 0), 300)
        }
        viewModel!!.callbacks.hideKeybord = {
            KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.searchEt))
        }

        // Same finish handling as the strategy list: finishRefresh() and resetNoMoreData() always run, then
        // finishLoadMoreWithNoMoreData() or finishLoadMore() depending on the flag.
        viewModel!!.callbacks.refreshLoadmoreFinish = {onLoadMore ->
            // update the refresh layout once loading is done
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            if (onLoadMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes must both match. For example, request 300 returning
        // RESULT_OK (-1) is ignored. If data or an extra is null, toString() gives the text
        // "null", and that is what selectCompany receives.
        if(requestCode == 300  && resultCode == 300){
            requireView().findViewById<RecyclerView>(R.id.list).scrollToPosition(0)
            viewModel!!.selectCompany(data?.getStringExtra("cId").toString(),data?.getStringExtra("cName").toString())
        }else if(requestCode == 400  && resultCode == 400){
            // Returning from HelpPlatformActivity with 400 reloads the list from the top.
            requireView().findViewById<RecyclerView>(R.id.list).scrollToPosition(0)
            viewModel!!.reload()
        }
    }

    /**
     * Each step has its own try, so a failure clearing focus, for example requireView() throwing
     * without a view, still lets applySearch run. Exceptions from either step are dropped without
     * any handling.
     */
    fun submitSearch(){
        try {
            requireView().findViewById<EditText>(R.id.searchEt).clearFocus()
        }catch (e:Exception){
        }
        try {
            viewModel!!.applySearch()
        }catch (e:Exception){
        }
    }
    /**
     * Hides the keyboard both from the search field and from the activity. activity!! throws if
     * the fragment is already detached.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.searchEt))
        KeyboardUtils.hideSoftInput(activity!!)
    }

    override fun onResume() {
        super.onResume()
    }
}
