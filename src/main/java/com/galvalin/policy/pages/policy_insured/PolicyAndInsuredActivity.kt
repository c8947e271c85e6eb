/*
 * Hosts a two-page ViewPager2 with insuredFragment at position 0 and policyFragment at position 1,
 * switched by tapping the t1 and t2 headers. On every page change it hides the keyboard for both
 * fragments' etSearch fields, restyles the headers, swaps the tag1/tag2 markers and shows the add
 * button only on page 0. The view model's addCus callback is pointed at insuredFragment, so the
 * add action always targets the customer page.
 */
package com.galvalin.policy.pages.policy_insured

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityPolicyAndInsuredBinding
import com.galvalin.policy.utilcode.util.KeyboardUtils

import kotlinx.android.synthetic.main.activity_policy_and_insured.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PolicyAndInsuredActivity :
    BaseActivity<ActivityPolicyAndInsuredBinding, PolicyAndInsuredViewModel>() {

    /**
     * Keyed by pager position. The keys must match the positions used by the header clicks and by
     * the when in onPageSelected.
     */
    private val fragments = SparseArray<Fragment>()

    /**
     * The same instances are put into fragments and used by the keyboard and addCus handlers.
     * Reassigning either after initView would make those handlers act on a fragment the pager does
     * not show.
     */
    var insuredFragment: InsuredFragment = InsuredFragment()
    var policyFragment: PolicyFragment = PolicyFragment()

    override fun initViewModel(): PolicyAndInsuredViewModel {
        // get() takes the instance from this activity's ViewModelStore, creating it only when
        // none is held there yet.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(PolicyAndInsuredViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_policy_and_insured
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        super.initView()
        finish.onClick {
            // requireView throws while a fragment has no view, for example a page not yet created.
            // Catching here lets the second attempt and finish() still run.
            try {
                KeyboardUtils.hideSoftInput(this@PolicyAndInsuredActivity.insuredFragment.requireView().findViewById<LFlexibleEditText>(com.galvalin.policy.R.id.etSearch))
            } catch (e: Exception) {
            }
            try {
                KeyboardUtils.hideSoftInput(this@PolicyAndInsuredActivity.policyFragment.requireView().findViewById<LFlexibleEditText>(com.galvalin.policy.R.id.etSearch))
            } catch (e: Exception) {
            }
            finish()
        }
        // Both fragments are registered before the adapter is built from this array.
        fragments.put(0, insuredFragment)
        fragments.put(1, policyFragment)
        vp_fragment.adapter = AdapterFragmentPager(this, fragments)
        // Sets up the page-0 look: t1 bold in the highlight colour and t2 plain in grey. The
        // position 0 branch below repeats this styling.
        t1.text = SpanUtils()
            .append("客户管理")
            .setForegroundColor(Color.parseColor("#0B81F0"))
            .setBold()
            .create()
        t2.text = SpanUtils().append("按保单管理").setForegroundColor(Color.parseColor("#7B8DAB")).create()

        t1.onClick { vp_fragment.currentItem = 0 }
        t2.onClick { vp_fragment.currentItem = 1 }

        vp_fragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both fields are hidden because focus may be in either page's search field. A
                // page whose view is gone or not yet created is skipped by the empty catch.
                try {
                    KeyboardUtils.hideSoftInput(this@PolicyAndInsuredActivity.insuredFragment.requireView().findViewById<LFlexibleEditText>(com.galvalin.policy.R.id.etSearch))
                } catch (e: Exception) {
                }
                try {
                    KeyboardUtils.hideSoftInput(this@PolicyAndInsuredActivity.policyFragment.requireView().findViewById<LFlexibleEditText>(com.galvalin.policy.R.id.etSearch))
                } catch (e: Exception) {
                }
                // There is no else branch, so any other position leaves the headers, tags and add
                // button as they were.
                when (position) {
                    0 -> {
                        // Add stays visible only on page 0 because addCus opens the add-customer
                        // flow in insuredFragment.
                        add.visibility = View.VISIBLE
                        t1.text = SpanUtils()
                            .append("客户管理")
                            .setForegroundColor(Color.parseColor("#0B81F0"))
                            .setBold()
                            .create()
                        t2.text =
                            SpanUtils().append("按保单管理").setForegroundColor(Color.parseColor("#7B8DAB"))
                                .create()
                        tag1.visibility = View.VISIBLE
                        tag2.visibility = View.GONE
                    }
                    1 -> {
                        add.visibility = View.GONE
                        t1.text =
                            SpanUtils().append("客户管理").setForegroundColor(Color.parseColor("#7B8DAB"))
                                .create()
                        t2.text = SpanUtils()
                            .append("按保单管理")
                            .setForegroundColor(Color.parseColor("#0B81F0"))
                            .setBold()
                            .create()
                        tag1.visibility = View.GONE
                        tag2.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initViewObservable() {
        // Must run before the bound command fires. addCus is lateinit, and invoking it unset
        // throws UninitializedPropertyAccessException.
        viewModel!!.uiEvents.addCus = {
            insuredFragment.openAddCustomer()
        }
    }
}
