/*
 * Edits a ScanRsp received under the "bd" extra in one of two modes, chosen by two tabs. Tab 1
 * shows the fd view and sets viewModel.mode to 1. Tab 2 shows the sc view and sets mode to 2.
 * SaveButtonHandler reads that mode when the save button is tapped. Choosing a customer opens
 * CustomerListActivity for a result, and the returned InsuredBean goes to viewModel.applyInsured.
 * initView and the save handler both read viewModel.bd, so they rely on initData having set it
 * first.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityEditSyInfoScanBinding
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.scanresults.bean.BdSyParam
import com.galvalin.policy.pages.scanresults.bean.ScanRsp

import kotlinx.android.synthetic.main.activity_edit_sy_info_scan.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor

class EditSyInfoScanActivity : BaseActivity<ActivityEditSyInfoScanBinding,EditSyInfoScanViewModel>() {

    companion object {
        /**
         * Request code that onActivityResult uses to pick out the customer-list result.
         */
        private const val REQUEST_CODE_INSURED = 201
        fun requestCode() = REQUEST_CODE_INSURED
    }

    override fun initViewModel(): EditSyInfoScanViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.application))
            .get(EditSyInfoScanViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_sy_info_scan
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Both non-null assertions throw if the launching intent has no ScanRsp under "bd".
        viewModel!!.bd = intent.getParcelableExtra<ScanRsp>("bd")!!
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true,0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // hide the save button while the soft keyboard is shown
            setOnKeyboardListener { shown, height ->
                if (shown) {
                    saveButton.visibility = View.GONE
                } else {
                    saveButton.visibility = View.VISIBLE
                    // When the keyboard hides, clearing focus from pancel leaves no field focused
                    // behind the restored save button.
                    pancel.clearFocus()
                }
            }
            // The settings configured above take effect only once init runs.
            init()
        }
    }

    override fun initView() {
        super.initView()
        b1.clickWithTrigger {
            selectTab(1)
        }
        b2.clickWithTrigger {
            selectTab(2)
        }
        // The handler keeps this activity and reads viewModel.mode at click time, not at setup
        // time.
        saveButton.clickWithTrigger(block = SaveButtonHandler(this))
        selectTab(1)
        // An empty parameter list opens on tab 1 and gets one blank BdSyParam added, so the list
        // is never empty afterwards. A non-empty list opens on tab 2 with its existing rows.
        if (viewModel!!.bd.bdSyParams.size==0) {
            selectTab(1)
            viewModel!!.bd.bdSyParams.add(BdSyParam())
        } else {
            selectTab(2)
        }
    }

    override fun initViewObservable() {
        // The picked customer comes back through onActivityResult under REQUEST_CODE_INSURED. The
        // keyboard is hidden first so it does not stay over the list.
        viewModel!!.actions.choose = {
            KeyboardUtils.hideSoftInput(this)
            startActivityForResult<CustomerListActivity>(requestCode(), "type" to 2, "familyId" to "")
        }
        // Scroll requests from the rows are ignored here.
        viewModel!!.actions.smooth = NoOpIntHandler
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored. For a match, the data intent and
        // its "insured" extra are asserted non-null, so a missing one throws.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INSURED) {
            val insured = data!!.getParcelableExtra<InsuredBean>("insured")!!
            viewModel!!.applyInsured(insured)
        }
    }

    /**
     * Any value other than 1 selects tab 2. The selected tab gets the left selector drawable, a
     * visible icon_tab1 and white text. The other tab gets the right selector, a hidden icon and
     * #1D4668 text.
     */
    private fun selectTab(i: Int) {
        if (i==1) {
            b1.backgroundResource = R.drawable.selctor_tab1_left
            i1.imageResource = R.drawable.icon_tab1
            i1.visibility = View.VISIBLE
            tv1.textColor = Color.parseColor("#ffffff")

            b2.backgroundResource = R.drawable.selctor_tab2_right
            i2.imageResource = R.drawable.icon_tab2
            i2.visibility = View.GONE
            tv2.textColor = Color.parseColor("#1D4668")

            fd.visibility = View.VISIBLE
            sc.visibility = View.GONE
            viewModel!!.mode = 1
        } else {
            b2.backgroundResource = R.drawable.selctor_tab1_left
            i2.imageResource = R.drawable.icon_tab1
            i2.visibility = View.VISIBLE
            tv2.textColor = Color.parseColor("#ffffff")

            b1.backgroundResource = R.drawable.selctor_tab2_right
            i1.imageResource = R.drawable.icon_tab2
            i1.visibility = View.GONE
            tv1.textColor = Color.parseColor("#1D4668")

            sc.visibility = View.VISIBLE
            fd.visibility = View.GONE
            viewModel!!.mode = 2
        }
    }

}
