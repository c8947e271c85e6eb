/*
 * Shows families in an indexable list whose adapter is owned by the view model, and swaps in one
 * of two empty-state prompts when there is nothing to list. The view model drives the screen
 * through callbacks on its events object: initView assigns the empty-state callbacks and wires the
 * list, and initViewObservable assigns the keyboard, navigation and index-bar callbacks. Screens
 * opened from here are started for a result, and onActivityResult reloads the data through
 * loadData when they return. A successful return from family details is also passed on as
 * RESULT_OK to whatever started this activity.
 */
package com.galvalin.policy.pages.familylist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityFamilyList2Binding
import com.galvalin.policy.pages.addcustomer.AddCustomerActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import me.yokeyword.indexablerv.IndexableLayout
import org.jetbrains.anko.startActivityForResult

class FamilyListActivity : BaseActivity<ActivityFamilyList2Binding, FamilyListViewModel>() {

    companion object {
        /**
         * onActivityResult uses the two request codes to tell which screen returned, so they must
         * stay distinct.
         */
        private const val familyDetailsRequestCode = 201
        public fun getFamilyDetailsRequestCode(): Int {
            return familyDetailsRequestCode;
        }

        private const val customerListRequestCode = 202
        public fun getCustomerListRequestCode(): Int {
            return customerListRequestCode;
        }
    }

    override fun initImmersionBar() {
        // 沉浸状态栏
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        super.initView()
        // Fills the shared empty-state views with a highlighted link; the link text and the image
        // both open CustomerListActivity with type 3 and an empty familyId.
        viewModel!!.events.emptyWithCus = {
            findViewById<TextView>(R.id.tvnoinsureds1).text = "您还未组建家庭，可以通过"
            findViewById<TextView>(R.id.tvnoinsureds2).visibility = View.GONE
            findViewById<TextView>(R.id.tvnoinsureds3).text = SpanUtils()
                .append("“")
                .append("选择客户")
                .setBold()
                .setForegroundColor(Color.parseColor("#FF9600"))
                .setUnderline()
                .append("”")
                .create()
            findViewById<TextView>(R.id.tvnoinsureds3).clickWithTrigger {
                // Launched with the customer-list code, so returning from this screen reloads the
                // list whatever the result code is.
                startActivityForResult<CustomerListActivity>(
                    getCustomerListRequestCode(),
                    "type" to 3, "familyId" to ""
                )
            }
            findViewById<TextView>(R.id.tvnoinsureds4).text = "后进行家庭组建"
            findViewById<ImageView>(R.id.ivnoinsureds).setImageResource(R.mipmap.nofamily2)
            findViewById<ImageView>(R.id.ivnoinsureds).clickWithTrigger {
                startActivityForResult<CustomerListActivity>(
                    getCustomerListRequestCode(),
                    "type" to 3, "familyId" to ""
                )
            }
            // An empty state has no index to show; showIndexBar turns the bar back on once data
            // arrives.
            findViewById<IndexableLayout>(R.id.indexableLayout).setIndexBarVisibility(false)
        }
        // Both empty-state callbacks write the same views, so each one sets every view it touches;
        // this one shows tvnoinsureds2 again because emptyWithCus hides it.
        viewModel!!.events.emptyWithoutCus = {
            findViewById<TextView>(R.id.tvnoinsureds1).text = "您还没有被保人信息，所以无法组建家庭，"
            findViewById<TextView>(R.id.tvnoinsureds2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvnoinsureds2).text = "您可以通过"
            findViewById<TextView>(R.id.tvnoinsureds3).text = SpanUtils()
                .append("“")
                .append("创建被保人")
                .setBold()
                .setForegroundColor(Color.parseColor("#0B81F0"))
                .setUnderline()
                .append("”")
                .create()
            findViewById<TextView>(R.id.tvnoinsureds3).clickWithTrigger {
                // AddCustomerActivity reuses the customer-list request code, so returning from it
                // also triggers a reload.
                startActivityForResult<AddCustomerActivity>(
                    getCustomerListRequestCode()
                )
            }
            findViewById<TextView>(R.id.tvnoinsureds4).text = "后进行家庭组建"
            findViewById<ImageView>(R.id.ivnoinsureds).setImageResource(R.mipmap.blackbag)
            findViewById<ImageView>(R.id.ivnoinsureds).clickWithTrigger {
                startActivityForResult<AddCustomerActivity>(
                    getCustomerListRequestCode()
                )
            }
            findViewById<IndexableLayout>(R.id.indexableLayout).setIndexBarVisibility(false)

        }

        //设置布局管理器
        findViewById<IndexableLayout>(R.id.indexableLayout).layoutManager =
            LinearLayoutManager(this)

        // The view model owns this adapter, so list updates made there appear here without further
        // wiring.
        findViewById<IndexableLayout>(R.id.indexableLayout).setAdapter(viewModel!!.list)

        // The add button opens the same customer selection as the empty-state link, with type 3
        // and an empty familyId.
        findViewById<ImageView>(R.id.add).clickWithTrigger {
            startActivityForResult<CustomerListActivity>(
                getCustomerListRequestCode(),
                "type" to 3, "familyId" to ""
            )
        }

    }

    override fun initViewObservable() {
        viewModel!!.events.hideKeybord = {
            KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch))
        }
        // The callback receives the tapped item and passes its id under the "id" key, started with
        // the family-details request code.
        viewModel!!.events.familyDetails = {
            startActivityForResult<FamilyDetailsActivity>(
                getFamilyDetailsRequestCode(),
                "id" to it.id
            )
        }
        // Turns the index bar back on after either empty-state callback has hidden it.
        viewModel!!.events.showIndexBar = {
            findViewById<IndexableLayout>(R.id.indexableLayout).setIndexBarVisibility(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on any return with this code, including a cancel, because no result code is
        // checked here.
        if (requestCode == getCustomerListRequestCode()) {
            viewModel!!.loadData()

        }
        // Only a RESULT_OK from family details counts here; it reloads the list and also forwards
        // RESULT_OK to this activity's caller.
        if (resultCode == RESULT_OK && requestCode == getFamilyDetailsRequestCode()) {
            setResult(RESULT_OK)
            viewModel!!.loadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the search field's soft keyboard so it does not stay open while the screen is
        // paused.
        KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.etSearch))
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_family_list2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): FamilyListViewModel {
        // ViewModelProvider hands back the same FamilyListViewModel for this activity across
        // configuration changes, so the loaded list is kept.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(FamilyListViewModel::class.java)
    }
}
