/*
 * Shows one family's insured customers inside PolicyAndInsuredActivity and routes the user to
 * related screens. initData reads the family id from the host activity's intent into
 * InsuredViewModel. initView fills the indexable list with the view model's adapter and turns two
 * empty-state labels into links for manual policy entry or OCR scanning. initViewObservable
 * assigns lambdas to the view model's actions object, so the view model can toggle the index bar,
 * hide the keyboard or open other screens without holding a view. onActivityResult reloads
 * customers and, where the host allows, asks the sibling policy fragment to refresh its list.
 */
package com.galvalin.policy.pages.policy_insured

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.FragmentCustomerListBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.addcustomer.AddCustomerActivity
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.rxkotlin.subscribeBy
import me.yokeyword.indexablerv.IndexableLayout
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class InsuredFragment : BaseFragment<FragmentCustomerListBinding, InsuredViewModel>() {

    /**
     * These request codes identify which launched screen a result belongs to when onActivityResult
     * runs.
     */
    companion object {
        private val requestAddCustomer  = 201
        private val requestCustomerDetails  = 202
        private val requestFamilyDetails = 203
        private val requestAddPolicy = 204
        private val requestPolicyUpdate = 205
        private val requestCustomerList = 206
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_customer_list


    override fun initData() {
        super.initData()
        // The host activity must carry a "familyId" string extra, or the double !! throws
        // NullPointerException.
        val requestData =  activity!!.intent.getStringExtra("familyId")!!
        viewModel!!.familyId = requestData
    }

    override fun initView() {
        super.initView()

        // Only the quoted middle segment is bold, blue and underlined, so that segment reads as a
        // tappable link.
        val span2 = SpanUtils().append("“").append("手录保单").setBold().setForegroundColor(
            Color.parseColor("#0B81F0")).setUnderline().append("”、").create()
        requireView().findViewById<TextView>(R.id.tvnoinsureds2).text = span2

        val span3 = SpanUtils().append("“").append("OCR扫描保单").setBold().setForegroundColor(
            Color.parseColor("#0B81F0")).setUnderline().append("”").create()
        requireView().findViewById<TextView>(R.id.tvnoinsureds3).text = span3

        // The layout manager is set first, and the view model's adapter is attached on the next
        // line.
        requireView().findViewById<IndexableLayout>(R.id.indexableLayout).setLayoutManager(
            LinearLayoutManager(context)
        )
        requireView().findViewById<IndexableLayout>(R.id.indexableLayout).setAdapter(viewModel!!.adapter)

        requireView().findViewById<TextView>(R.id.tvnoinsureds2).clickWithTrigger {
            // Type 1 is passed to AddPolicyActivity, and its result returns under
            // requestAddPolicy.
            startActivityForResult<AddPolicyActivity>(requestAddPolicy,"type" to 1)
        }

        requireView().findViewById<TextView>(R.id.tvnoinsureds3).clickWithTrigger {
            // The "openOcr" MMKV flag defaults to 0, so unless another part of the app stores a
            // non-zero value, a notice dialog appears instead of the scanner.
            if(MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
                PromptDialog.create("OCR正在升级保险产品库，暂时无法使用，请耐心等待。","知道了").showDialog(activity!!.supportFragmentManager,"notice")
            }else{
                // RxPermissions emits true only when all three permissions are granted. Any denial
                // shows the settings prompt.
                RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeBy {
                        if (it) {
                            //首页相关
                            startActivityForResult<RealtimeScanningActivity>(requestAddPolicy,"from" to "home")
                        } else {
                            PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开","确定").show(activity!!.supportFragmentManager,"pd")
                        }
                    }
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel!!.actions.showIndexBar = {
            requireView().findViewById<IndexableLayout>(R.id.indexableLayout).setIndexBarVisibility(true)
        }
        viewModel!!.actions.hideIndexBar = {
            requireView().findViewById<IndexableLayout>(R.id.indexableLayout).setIndexBarVisibility(false)
        }
        viewModel!!.actions.checkPersinInFamily = {
            startActivityForResult<CustomerListActivity>(requestCustomerList,"type" to 3,"familyId" to "")
        }
        viewModel!!.actions.cusDetails = { customerModel_Show, type ->
            when(type){
                1->startActivityForResult<CustomerDetailsActivity>(requestCustomerDetails,"id" to customerModel_Show.id)
            }
        }
        viewModel!!.actions.hideKeybord = {
            KeyboardUtils.hideSoftInput(requireView().findViewById<LFlexibleEditText>(R.id.etSearch))
        }
        viewModel!!.actions.goFamily = {
            startActivityForResult<FamilyDetailsActivity>(requestFamilyDetails,"id" to it)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For these two codes the reload runs whatever the result code is, including when the user
        // cancels.
        if(requestCode == requestAddPolicy || requestCode == requestCustomerList){
            viewModel!!.loadCustomers()
            // If the host is not PolicyAndInsuredActivity, the cast throws and is swallowed, so
            // only the customer list reloads.
            try {
                (activity as PolicyAndInsuredActivity).policyFragment.refreshPolicyList()
            }catch (e:Exception){}
        }
        // Add-customer, customer-details and policy-update results refresh only on RESULT_OK.
        if(resultCode == RESULT_OK){
            if(requestCode == requestAddCustomer){
                viewModel!!.loadCustomers()
                try {
                    (activity as PolicyAndInsuredActivity).policyFragment.refreshPolicyList()
                }catch (e:Exception){}
            }else if(requestCode == requestCustomerDetails){
                viewModel!!.loadCustomers()
                try {
                    (activity as PolicyAndInsuredActivity).policyFragment.refreshPolicyList()
                }catch (e:Exception){}
            } else if(requestCode == requestPolicyUpdate) {
                viewModel!!.loadCustomers()
                try {
                    (activity as PolicyAndInsuredActivity).policyFragment.refreshPolicyList()
                }catch (e:Exception){}
            }
        }else if(requestCode == requestFamilyDetails){
            viewModel!!.searchText.set("")
            viewModel!!.clearVisibility.set(View.GONE)
            viewModel!!.loadCustomers()
        }

        // Code 505 is checked independently of the request code. For example, any screen returning
        // 505 relaunches the host with an empty familyId and closes the current activity.
        if(resultCode == 505){
            startActivity<PolicyAndInsuredActivity>("familyId" to "")
            activity!!.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // requireView throws once the view is gone, and the try keeps onPause from failing in that
        // case.
        try {
            KeyboardUtils.hideSoftInput(requireView().findViewById<LFlexibleEditText>(R.id.etSearch))
            viewModel!!.loadingVisibility.set(View.GONE)
        }catch (e:Exception){

        }
    }

    /**
     * Lets the host open customer creation; the list reloads only when that screen returns
     * RESULT_OK.
     */
    fun openAddCustomer(){
        startActivityForResult<AddCustomerActivity>(requestAddCustomer)
    }

    /**
     * The view model is scoped to this fragment and created through the application-backed
     * AndroidViewModelFactory.
     */
    override fun initViewModel(): InsuredViewModel  = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
        activity!!.application
    )).get(InsuredViewModel::class.java)

    // binding variable id of the view model
    override fun initVariableId(): Int  = BR.viewModel

    /**
     * Lets the host or other components trigger a customer reload from outside this fragment.
     */
    fun refreshData() {
       viewModel!!.loadCustomers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
