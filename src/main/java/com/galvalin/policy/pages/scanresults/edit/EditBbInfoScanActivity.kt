/*
 * Lets the user edit one scanned item and hands the scan result back to the caller. initData reads
 * a ScanRsp under "bd" and a PCItem5 under "pc", then binds the item to the layout. The keyboard
 * listener, focus listener and customer-picker result each push changes into the view model. After
 * those changes, pcItem.notifyChange() refreshes the screen. Saving returns the scan result with
 * RESULT_OK under the same "bd" key.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityEditBbInfoScanBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import kotlinx.android.synthetic.main.activity_edit_bb_info_scan.*
import org.jetbrains.anko.startActivityForResult

class EditBbInfoScanActivity: BaseActivity<ActivityEditBbInfoScanBinding, EditBbInfoScanViewModel>() {
    // Set when the ID card field gains focus; the check runs once the keyboard closes
    var needCheck = false
    override fun initData() {
        super.initData()
        // The "!!" makes launching without a "bd" extra throw here instead of failing later.
        viewModel!!.scanResult = intent.getParcelableExtra<ScanRsp>("bd")!!
        // Rebuild the item with all "guess_" markers stripped from its JSON
        viewModel!!.pcItem =
            GsonUtils.fromJson(
                GsonUtils.toJson(intent.getParcelableExtra<PCItem5>("pc")!!).replace("guess_", ""),
                PCItem5::class.java
            )
        // The layout is bound to the rebuilt copy, not to the parcel read from the intent, so
        // edits land on viewModel.pcItem. executePendingBindings applies the binding at once, not
        // on the next frame.
        binding?.setVariable(10, viewModel!!.pcItem)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            setOnKeyboardListener(object: OnKeyboardListener {
                override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                    // Search is enabled only while the keyboard is up. Closing the keyboard also
                    // hides the search results below.
                    viewModel!!.searchEnabled = isShow
                    if (isShow) {
                        saveButton.visibility = View.GONE
                    } else {
                        viewModel!!.searchVisibility.set(View.GONE)
                        saveButton.visibility = View.VISIBLE
                        // Clearing focus from pancel ends editing there. A later tap must refocus
                        // it.
                        pancel.clearFocus()
                        if (needCheck) {
                            // Autofill runs at most once per focus on the ID card field. Because
                            // the flag is reset, the user must focus that field again to trigger
                            // another fill.
                            viewModel!!.autoFillFromIdCard()
                            needCheck = false
                        }
                        // Both the autofill and earlier edits in the view model reach the UI only
                        // through this notifyChange call.
                        viewModel!!.pcItem.notifyChange()
                    }
                }
            })
            init()
        }
    }

    override fun initView() {
        super.initView()
        btXq.clickWithTrigger {
            // Reuses AddPersonInfoActivity.INSURED_REQUEST_CODE so the chosen customer arrives through the
            // branch in onActivityResult.
            startActivityForResult<CustomerListActivity>(AddPersonInfoActivity.INSURED_REQUEST_CODE, "type" to 2, "familyId" to "")
        }

        // Losing focus does not reset needCheck. The check still waits for the keyboard to close.
        idCard.setOnFocusChangeListener { view, focus->
            if (focus) {
                needCheck = true
            }
        }
    }

    override fun initViewObservable() {
        viewModel!!.callbacks.birthPickAction = {
            viewModel!!.showDialog?.invoke(TimePickerDialog.newInstance(it).apply {
                onDateSelected {
                    viewModel!!.updateBirthday(it)
                }
            }, "tp")
        }
        viewModel!!.callbacks.saveAction = {
            setResult(Activity.RESULT_OK, Intent().putExtra("bd", viewModel!!.scanResult))
            finish()
        }
        viewModel!!.callbacks.hideKeyboardAction = {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored. An OK result without data or an
        // "insured" extra throws at the "!!".
        if(resultCode == Activity.RESULT_OK && requestCode == AddPersonInfoActivity.INSURED_REQUEST_CODE) {
            data!!.getParcelableExtra<InsuredBean>("insured")!!.apply {
                viewModel!!.fillFromInsured(this)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_bb_info_scan
    }

    override fun initViewModel(): EditBbInfoScanViewModel {
        // The factory scopes the view model to this activity, so it is shared with the data
        // binding set up through initVariableId.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(EditBbInfoScanViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
