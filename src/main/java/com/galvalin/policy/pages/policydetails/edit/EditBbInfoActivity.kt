/*
 * Lets the user edit one person's details: the values arrive as two parcelable extras, go into the
 * view model, and the "pc" item is bound to the layout. A soft-keyboard listener hides the save
 * button while typing and, once the keyboard closes, runs the ID card autofill if that field had
 * focus, then refreshes the bound item. The view model's action callbacks open a birthday picker,
 * hide the keyboard or finish the screen. A customer-list pick returns an InsuredBean that fills
 * the fields.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityEditBbInfoBinding
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import kotlinx.android.synthetic.main.activity_edit_bb_info.*
import org.jetbrains.anko.startActivityForResult

class EditBbInfoActivity: BaseActivity<ActivityEditBbInfoBinding, EditBbInfoViewModel>() {
    // Set when the ID card field gains focus; the check runs once the keyboard is hidden
    var needCheck = false

    override fun initData() {
        super.initData()
        // Both extras are required: a missing "bd" or "pc" extra makes the !! throw before any
        // binding happens.
        viewModel!!.bdInfo = intent.getParcelableExtra<BdInfoDTO>("bd")!!
        viewModel!!.pcItem = intent.getParcelableExtra<PCItem5>("pc")!!
        binding?.setVariable(10, viewModel!!.pcItem)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            setOnKeyboardListener { isPopup, keyboardHeight ->
                viewModel!!.isSearchEnabled = isPopup
                if (isPopup) {
                    saveButton.visibility = View.GONE
                } else {
                    viewModel!!.searchVisibility.set(View.GONE)
                    saveButton.visibility = View.VISIBLE
                    // Clearing focus here means the next focus on the ID card field fires the
                    // focus listener again and re-arms needCheck.
                    pancel.clearFocus()
                    if (needCheck) {
                        viewModel!!.autoFillFromIdCard()
                        // Resetting the flag runs the autofill once per ID card edit, not on every
                        // later keyboard close.
                        needCheck = false
                    }
                    // notifyChange refreshes every binding on pcItem, including values that
                    // autofill or the date picker changed.
                    viewModel!!.pcItem.notifyChange()
                }
            }
        }.init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_bb_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): EditBbInfoViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            EditBbInfoViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel!!.actions.birthPick = {
            val fragment = com.galvalin.policy.dialog.TimePickerDialog.newInstance(it)
            fragment.onDateSelected {
                viewModel!!.updateBirthday(it)
            }
            viewModel!!.showDialog?.invoke(fragment, "tp")
        }
        // Save returns RESULT_OK with no data Intent.
        viewModel!!.actions.save = {
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel!!.actions.hideKeybord = {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun initView() {
        super.initView()

        btXq.clickWithTrigger {
            // Type 2 with an empty familyId opens the customer list; its result comes back in
            // onActivityResult under this request code.
            startActivityForResult<CustomerListActivity>(AddPersonInfoActivity.INSURED_REQUEST_CODE, "type" to 2, "familyId" to "")
        }

        idCard.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)  {
                needCheck = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; an OK result must carry an "insured" extra, or the !!
        // throws.
        if (resultCode == Activity.RESULT_OK ) {
            when (requestCode) {
                AddPersonInfoActivity.INSURED_REQUEST_CODE -> {
                    val insured = data!!.getParcelableExtra<InsuredBean>("insured")!!
                    viewModel!!.fillFromInsured(insured)
                }
            }
        }
    }
}
