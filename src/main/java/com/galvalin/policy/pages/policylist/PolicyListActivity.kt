/*
 * Hosts the policy list screen. initView sets up a three-column filter grid and two styled links,
 * one for manual entry and one for OCR scanning. initViewObservable sets lambdas on the view
 * model's events so the model can open details, hide the keyboard, settle the refresh layout and
 * scroll to the top. The add screens and the details screen return through onActivityResult, which
 * reloads the list and marks this screen's own result OK.
 */
package com.galvalin.policy.pages.policylist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityPolicyList2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivityForResult

class PolicyListActivity : BaseActivity<ActivityPolicyList2Binding,PolicyListViewModel>() {

    /**
     * Request codes tell onActivityResult which child screen a result comes from, and the getters
     * expose the private codes.
     */
    companion object {
        private const val EDITBACK = 201
        private const val detailsRequestCode = 202
        private const val addPolicyRequestCode = 204
        fun getAddPolicyRequestCode(): Int {
            return addPolicyRequestCode
        }

        fun getDetailsRequestCode(): Int {
            return detailsRequestCode
        }
    }

    override fun initImmersionBar() {
        val with = ImmersionBar.with(this)
        with.statusBarColor(R.color.white)
        with.statusBarDarkFont(true, 0.2f)
        // Together with the white bar and dark icons, this keeps the content laid out below the
        // status bar.
        with.fitsSystemWindows(true)
        with.init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_policy_list2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        //设置RecyclerView样式
        findViewById<RecyclerView>(R.id.filter)
            .layoutManager = androidx.recyclerview.widget.GridLayoutManager(this,3)

        // SpanUtils styles only the piece appended just before each setter. So in “手录保单”、 the
        // quote marks stay plain and the words are bold, blue and underlined.
        findViewById<TextView>(R.id.tvnoinsureds2).text = SpanUtils()
            .append("“")
            .append("手录保单")
            .setBold().setForegroundColor(Color.parseColor("#0B81F0"))
            .setUnderline()
            .append("”、")
            .create()

        findViewById<TextView>(R.id.tvnoinsureds3).text = SpanUtils()
            .append("“")
            .append("OCR扫描保单")
            .setBold()
            .setForegroundColor(Color.parseColor("#0B81F0"))
            .setUnderline()
            .append("”")
            .create()

        findViewById<TextView>(R.id.tvnoinsureds2).clickWithTrigger(block = {
            startActivityForResult<AddPolicyActivity>(getAddPolicyRequestCode(), "type" to 1)
        })
        findViewById<TextView>(R.id.tvnoinsureds3).clickWithTrigger(block = {
            if (MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
                var promptDialog = PromptDialog.create(
                    content = "OCR正在升级保险产品库，暂时无法使用，请耐心等待。",
                    btStr = "知道了"
                )
                promptDialog.showDialog(supportFragmentManager, "notice")
            } else {
                // This uses the add request code, like the manual route, so coming back from
                // scanning also reloads the list.
                startActivityForResult<RealtimeScanningActivity>(getAddPolicyRequestCode(), "from" to "home")
            }
        })
    }

    override fun initViewObservable() {

        // viewModel is force-unwrapped, so these hooks need the base class to create it before
        // this method runs. The details screen gets the row's id and type 3 under the details
        // request code.
        viewModel!!.events.details = {
            startActivityForResult<PolicyDetailsActivity>(getDetailsRequestCode(), "id" to it.id, "type" to 3)
        }
        viewModel!!.events.hideKeybord = {
            KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch))
        }
        // The argument tells whether the last page was reached. resetNoMoreData runs first so a
        // list that had hit the end can page again after a refresh. When the argument is true, for
        // example on the final page, the no-more-data state is set again straight after.
        viewModel!!.events.refreshLoadmoreFinish = {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            if (it) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

        }
        viewModel!!.events.scoll = {
            findViewById<RecyclerView>(R.id.list).scrollToPosition(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return from an add route reloads the list, whatever the result code, including a
        // cancel.
        if (requestCode == addPolicyRequestCode) {
            // Reporting RESULT_OK lets whichever screen started this one know that the list
            // changed.
            setResult(Activity.RESULT_OK)
            viewModel!!.reloadList()
        }

        // From details, only result code 701 counts as a change; any other code leaves the list as
        // it is.
        if (requestCode == detailsRequestCode && resultCode == 701) {
            setResult(Activity.RESULT_OK)
            viewModel!!.reloadList()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the search field's keyboard whenever the screen leaves the foreground, including
        // when a child screen opens on top.
        KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch))
    }

    override fun initViewModel(): PolicyListViewModel {
        // The provider keeps the view model in this activity's ViewModelStore across
        // configuration changes.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(PolicyListViewModel::class.java)
    }

}
