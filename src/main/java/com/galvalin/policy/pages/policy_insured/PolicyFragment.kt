/*
 * Shows the policy list inside a host that also holds an insured fragment, and offers manual entry
 * or OCR scanning from the empty-state text. initView wires those two links. initViewObservable
 * fills the view model's events object with UI callbacks and starts both filter panels hidden. Add
 * results, and edit results of RESULT_OK or 701, set the host result to OK, reload the list and
 * try to refresh the insured fragment.
 */
package com.galvalin.policy.pages.policy_insured

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.solreza.mvvmbath.base.BaseFragment

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityPolicyList2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policylist.PolicyListActivity
import com.galvalin.policy.pages.policylist.PolicyListViewModel
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.tencent.mmkv.MMKV
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_policy_list2.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.support.v4.startActivityForResult

class PolicyFragment : BaseFragment<ActivityPolicyList2Binding, PolicyListViewModel>(){

    companion object {
        /**
         * Request code checked in onActivityResult, where only results of RESULT_OK or 701 under
         * it reload the list.
         */
        private val REQUEST_POLICY_EDIT = 202

        /**
         * 新增保单的请求码
         */
        val REQUEST_ADD_POLICY = 204
    }

    override fun initView() {
        super.initView()

        filter.layoutManager = GridLayoutManager(context, 3)

        // Builds a quoted, bold, underlined label whose trailing enumeration comma joins it to the
        // OCR label set just below.
        tvnoinsureds2.text = SpanUtils()
            .append("“").append("手录保单").setBold()
            .setForegroundColor(Color.parseColor("#0B81F0"))
            .setUnderline().append("”、").create()

        tvnoinsureds3.text = SpanUtils()
            .append("“").append("OCR扫描保单").setBold()
            .setForegroundColor(Color.parseColor("#0B81F0"))
            .setUnderline().append("”").create()

        tvnoinsureds2.clickWithTrigger {
            // Passes type = 1 and uses REQUEST_ADD_POLICY, so onActivityResult reloads the list
            // when this screen returns.
            startActivityForResult<AddPolicyActivity>(
                REQUEST_ADD_POLICY, "type" to 1
            )
        }

        tvnoinsureds3.clickWithTrigger {
            // A missing openOcr key reads as 0, so scanning stays blocked with a notice until the
            // flag holds a nonzero value.
            if (MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
                PromptDialog.create("OCR正在升级保险产品库，暂时无法使用，请耐心等待。", "知道了").showDialog(activity!!.supportFragmentManager, "notice")
            } else {
                // RxPermissions emits one Boolean that is true only when all three permissions are
                // granted, and any denial leads to the settings prompt.
                RxPermissions(this)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribeBy {
                        if (it) {
                            // Shares REQUEST_ADD_POLICY with manual entry, so a scanned policy
                            // returns through the same reload path.
                            startActivityForResult<RealtimeScanningActivity>(REQUEST_ADD_POLICY, "from" to "home")
                        } else {
                            PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定").show(activity!!.supportFragmentManager, "pd")
                        }
                    }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Opening a policy passes type = 3 and the policy id, under the request code supplied by
        // PolicyListActivity.
        viewModel!!.events.details = { policy ->
            startActivityForResult<PolicyDetailsActivity>(
                PolicyListActivity.getDetailsRequestCode(), "type" to 3, "id" to policy.id
            )
        }

        viewModel!!.events.hideKeybord = {
            KeyboardUtils.hideSoftInput(etSearch)
        }

        // Refresh is finished and the no-more-data state is cleared first. A true flag then closes
        // load-more with the no-more-data marker, and false closes it normally.
        viewModel!!.events.refreshLoadmoreFinish = { loadMore ->
            refreshLayout.finishRefresh()
            refreshLayout.resetNoMoreData()
            if (loadMore) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }

        viewModel!!.events.scoll = {
            //滚动到顶部
            list.scrollToPosition(0)
        }

        // Switches the type filter panel and t11's image together, so the image follows the
        // panel's visibility.
        viewModel!!.events.search1 = { show ->
            if (show) {
                btFilterType2.visibility = View.VISIBLE
                t11.imageResource = 2131231080
            } else {
                btFilterType2.visibility = View.GONE
                t11.imageResource = 2131231079
            }
        }

        viewModel!!.events.search2 = { show ->
            if (show) {
                btFilterStatus2.visibility = View.VISIBLE
                t22.imageResource = 2131231080
            } else {
                btFilterStatus2.visibility = View.GONE
                t22.imageResource = 2131231079
            }
        }

        // Matches the hidden branch of search1 and search2, so both panels start closed before any
        // event arrives.
        btFilterType2.visibility = View.GONE
        t11.imageResource = 2131231079
        btFilterStatus2.visibility = View.GONE
        t22.imageResource = 2131231079
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.activity_policy_list2
    }

    override fun initViewModel(): PolicyListViewModel {
        // The provider returns the instance kept in this fragment's ViewModelStore, creating it
        // through the factory only when none is held there yet.
        val defaultFactory = ViewModelProvider.AndroidViewModelFactory.getInstance( activity!!.application)
        return ViewModelProvider(this, defaultFactory).get(PolicyListViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matched for any result code, including a cancelled return, because no resultCode check
        // is made here.
        if (requestCode == REQUEST_ADD_POLICY) {
            //新增保单返回
            getActivity()!!.setResult(Activity.RESULT_OK)
            viewModel!!.reloadList()

            // The cast throws when the host is not a PolicyAndInsuredActivity. The exception is
            // swallowed, so the host result and the list reload already done still stand.
            try{
                (activity as PolicyAndInsuredActivity).insuredFragment.refreshData()
            }catch (e:java.lang.Exception){}
        }
        if (requestCode == REQUEST_POLICY_EDIT && resultCode == Activity.RESULT_OK) {
            getActivity()!!.setResult(Activity.RESULT_OK)
            viewModel!!.reloadList()
            try{
                (activity as PolicyAndInsuredActivity).insuredFragment.refreshData()
            }catch (e:java.lang.Exception){}
        }

        // A 701 result is handled exactly like RESULT_OK.
        if (requestCode == REQUEST_POLICY_EDIT && resultCode == 701) {
            getActivity()!!.setResult(Activity.RESULT_OK)
            viewModel!!.reloadList()
            try{
                (activity as PolicyAndInsuredActivity).insuredFragment.refreshData()
            }catch (e:java.lang.Exception){}
        }
    }

    override fun onPause() {
        super.onPause()
        // Exceptions from hiding the keyboard are swallowed, so they do not escape onPause.
        try {
            KeyboardUtils.hideSoftInput(etSearch)
        } catch (e: Exception) {
        }
    }

    /**
     * Reloads only the list, without setting the host result or refreshing the insured fragment as
     * onActivityResult does.
     */
    fun refreshPolicyList(){
        viewModel!!.reloadList()
    }
}
