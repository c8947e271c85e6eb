/*
 * Shows a searchable, letter-indexed customer list whose data, adapter and actions live in
 * CustomerListViewModel. initData copies launch extras into the view model. initView connects the
 * IndexableLayout to the view model's adapter and sets up the two empty-state links.
 * initViewObservable puts lambdas on viewModel.callbacks so the view model can ask the activity to
 * navigate, return results or scroll. Child screens report back through onActivityResult, which
 * resets the family id and reloads the list, while _instance exposes the live screen between
 * initData and onDestroy.
 */
package com.galvalin.policy.pages.customerlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityCustomerListBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.addcustomer.AddCustomerActivity
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.rxkotlin.subscribeBy
import me.yokeyword.indexablerv.IndexableLayout
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CustomerListActivity : BaseActivity<ActivityCustomerListBinding, CustomerListViewModel>() {

    /**
     * The AndroidViewModelFactory builds the view model with the application, so it is tied to
     * this activity's ViewModelStore and outlives configuration changes.
     */
    override fun initViewModel(): CustomerListViewModel {
        return ViewModelProvider(this, run {
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }).get(CustomerListViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The launch intent must carry "familyId", or the !! throws. "insuredId" is optional: when it
     * is missing, the throw is caught and selectedId keeps its prior value. Without "type", mode
     * defaults to 1.
     */
    override fun initData() {
        super.initData()
        _instance = this
        viewModel!!.mode = intent.getIntExtra("type", 1)
        viewModel!!.familyId = intent.getStringExtra("familyId")!!
        try {
            viewModel!!.selectedId = intent.getStringExtra("insuredId")!!
        } catch (_: Exception) {
        }
        // In mode 4 the combination button gets a new label and a member cap is read from "count",
        // which falls back to 10 when absent.
        if (viewModel!!.mode == 4) {
            findViewById<TextView>(R.id.btCombination).text = "确定"
            viewModel!!.maxFamilyMembers = intent.getIntExtra("count", 10)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        super.initView()
        // Each span puts the link text in quotes and makes it bold, blue and underlined so the two
        // empty-state entries read as links.
        findViewById<TextView>(R.id.tvnoinsureds2).text = SpanUtils().append("“")
            .append("手录保单").setBold().setForegroundColor(Color.parseColor("#0B81F0")).setUnderline()
            .append("”、").create()
        findViewById<TextView>(R.id.tvnoinsureds3).text = SpanUtils().append("“")
            .append("OCR扫描保单").setBold().setForegroundColor(Color.parseColor("#0B81F0")).setUnderline()
            .append("”").create()

        findViewById<IndexableLayout>(R.id.indexableLayout).setLayoutManager(LinearLayoutManager(this))
        findViewById<IndexableLayout>(R.id.indexableLayout).setAdapter(viewModel!!.adapter)
        // The manual-entry and scanning links both use requestFamilyDetails, so onActivityResult
        // reloads the list when either screen returns.
        findViewById<TextView>(R.id.tvnoinsureds2).clickWithTrigger {
            startActivityForResult<AddPolicyActivity>(
                requestFamilyDetails,
                "type" to 1
            )
        }
        findViewById<TextView>(R.id.tvnoinsureds3).clickWithTrigger {
            // OCR depends on the "openOcr" flag in the default MMKV store: if it is 0 or missing,
            // a notice is shown instead of the scanner.
            if (MMKV.defaultMMKV().decodeInt("openOcr", 0) == 0) {
                PromptDialog.create("OCR正在升级保险产品库，暂时无法使用，请耐心等待。", "知道了")
                    .showDialog(supportFragmentManager, "notice")
            } else {
                // RxPermissions emits one boolean for all three permissions together. It is true
                // only when every one is granted, which opens the scanner; otherwise a dialog
                // points the user to settings.
                RxPermissions(this).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribeBy(
                        onNext = {
                            if (it) startActivityForResult<RealtimeScanningActivity>(
                                requestFamilyDetails, "from" to "home"
                            )
                            else PromptDialog.create(
                                "你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开",
                                "确定"
                            ).show(supportFragmentManager, "pd")
                        }
                    )
            }
        }
    }

    override fun initViewObservable() {
        // Returns the chosen insureds to the caller as a parcelable ArrayList under "insureds",
        // then closes.
        viewModel!!.callbacks.returnMembers = {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("insureds", it))
            finish()
        }
        // A position of 1 opens the details screen for editing. Any other value returns that
        // single insured under "insured" and closes the list.
        viewModel!!.callbacks.cusDetails = { it, position ->
            if (position == 1) {
                startActivityForResult<CustomerDetailsActivity>(
                    requestEditCustomer,
                    "id" to it.id
                )
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("insured", it))
                finish()
            }
        }
        viewModel!!.callbacks.hideKeybord = { KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch)) }
        viewModel!!.callbacks.addCus = {
            startActivityForResult<AddCustomerActivity>(
                requestAddCustomer
            )
        }
        // In mode 3 this screen finishes right after starting the family screen, with result code
        // 708, so it never gets the requestSearch result.
        viewModel!!.callbacks.goFamily = {
            startActivityForResult<FamilyDetailsActivity>(
                requestSearch,
                "id" to it
            )
            if (viewModel!!.mode == 3) {
                setResult(708)
                finish()
            }
        }
        // Marks the result OK without finishing, so the caller learns of edits once the user
        // leaves.
        viewModel!!.callbacks.listChanged = { setResult(Activity.RESULT_OK) }
        // Only the first argument is used, as a vertical pixel distance. The 500 ms delay lets the
        // list lay out before it scrolls, and a failed view lookup or scroll is caught and
        // ignored.
        viewModel!!.callbacks.scroll = { s, e, s2 ->
            Logger.d(s.toString())

            Handler().postDelayed({
                try {
                    findViewById<IndexableLayout>(R.id.indexableLayout).recyclerView.smoothScrollBy(0, s)
                } catch (_: Exception) {
                }

            }, 500)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch reloads for requestFamilyDetails whatever the result code. Every branch
        // re-reads familyId from this activity's own launch intent, not from data.
        if (requestCode == requestFamilyDetails) {
            viewModel!!.familyId = intent.getStringExtra("familyId")!!
            viewModel!!.loadInsuredList()
        }
        if (resultCode == Activity.RESULT_OK) {
            viewModel!!.familyId = intent.getStringExtra("familyId")!!
            // For RESULT_OK, the listed codes reload; requestFamilyDetails is not listed, so it is
            // not loaded twice.
            when (requestCode) {
                requestAddCustomer -> {
                    viewModel!!.loadInsuredList()
                }
                requestEditCustomer -> {
                    viewModel!!.loadInsuredList()
                }
                POLICYLIST -> {
                    viewModel!!.loadInsuredList()
                }
            }
        } else if (requestCode == requestSearch) {
            // Runs only when requestSearch returns without RESULT_OK: the search box and its clear
            // button are reset before the reload.
            viewModel!!.familyId = intent.getStringExtra("familyId")!!
            viewModel!!.searchText.set("")
            viewModel!!.clearButtonVisibility.set(View.GONE)
            viewModel!!.loadInsuredList()
        }
        // Reopen the list without a family filter
        if (resultCode == 505) {
            // This check comes after the branches above, so a reload may already have started
            // before the restart. It applies to every request code.
            startActivity<CustomerListActivity>(
                "familyId" to ""
            )
            finish()
        }
    }

    override fun onDestroy() {
        // Clearing the reference before teardown stops getInstance from returning a destroyed
        // screen.
        _instance = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard from the search field whenever the screen pauses.
        KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch))
        // The loading view is hidden whenever the screen loses focus.
        viewModel!!.loadingVisibility.set(View.GONE)
    }


    /**
     * Request codes tell the child screens apart in onActivityResult. POLICYLIST matters here only
     * when the result is RESULT_OK.
     */
    companion object {
        val requestAddCustomer = 201
        val requestEditCustomer = 202
        val requestSearch = 203
        val requestFamilyDetails = 204
        val POLICYLIST = 205

        /**
         * Holds a single instance, so a second CustomerListActivity overwrites it, and the first
         * one's onDestroy then clears it for both.
         */
        private var _instance: CustomerListActivity? = null

        fun getInstance() = _instance
    }
}
