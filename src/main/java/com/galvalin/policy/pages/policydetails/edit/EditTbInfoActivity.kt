/*
 * Edits the policy-holder details of a policy, with the view model holding the data and this
 * activity handling navigation, dialogs and keyboard events. In initViewObservable the view
 * model's action callbacks are set to open bank-card screens, show a date picker, close with
 * RESULT_OK or hide the keyboard. initData must fill bdInfo and pcItem from the intent before
 * those callbacks or the keyboard listener read them. Results from the customer list and the
 * bank-card screens go back into the view model through onActivityResult. When the soft keyboard
 * closes, an insured query runs, after first syncing from the ID card field if that field gained
 * focus.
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
import com.galvalin.policy.databinding.ActivityEditTbInfoBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.backcard.AddBankCardActivity
import com.galvalin.policy.pages.backcard.BankCardActivity
import com.galvalin.policy.pages.backcard.bean.InsuredBankAdd
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import kotlinx.android.synthetic.main.activity_edit_tb_info.*
import org.jetbrains.anko.startActivityForResult

class EditTbInfoActivity :
    BaseActivity<ActivityEditTbInfoBinding, EditTbInfoViewModel>() {
    override fun initViewObservable() {
        // An empty id means no card is chosen yet, so the add-card screen opens with request 200,
        // prefilled with the bank and account from bdInfo. Any other id opens the card list with
        // request 100.
        viewModel!!.actions.bankAction = {
            if (it == "") startActivityForResult<AddBankCardActivity>(
                200,
                "id" to "",
                "bk" to viewModel!!.bdInfo.jfBank,
                "ac" to viewModel!!.bdInfo.jfAccount,
                "type" to 2
            ) else startActivityForResult<BankCardActivity>(
                100,
                "id" to it,
                "type" to 2
            )
        }
        viewModel!!.actions.birthPickAction = {
            // Nothing is shown while no screen is attached.
            viewModel!!.showDialog?.invoke(
                TimePickerDialog.newInstance(
                    it
                ).apply {
                    // The chosen date goes to the view model, which handles the birthday change.
                    onDateSelected { date ->
                        viewModel!!.onBirthdayPicked(date)
                    }
                }, "tp"
            )
        }
        // RESULT_OK tells the caller that the edit was saved before the screen closes.
        viewModel!!.actions.saveAction = {
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel!!.actions.hideKeyboardAction = {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun initViewModel(): EditTbInfoViewModel {
        // The provider keeps the instance in this activity's ViewModelStore, so it survives
        // recreation.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditTbInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_tb_info
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Set when the ID card field gains focus and cleared after the next keyboard close handles it,
     * so syncFromIdCard runs at most once per focus.
     */
    var needCheck = false
    override fun initView() {
        super.initView()
        // Opens the customer list with type 2 and an empty familyId, and the picked insured comes
        // back under INSURED_REQUEST_CODE.
        btXq.clickWithTrigger {
            startActivityForResult<CustomerListActivity>(
                AddPersonInfoActivity.INSURED_REQUEST_CODE,
                "type" to 2,
                "familyId" to ""
            )
        }
        idCard.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                needCheck = true
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data!! and the extra's !! throw if a result arrives without the expected parcelable.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AddPersonInfoActivity.INSURED_REQUEST_CODE) {
                val icb = data!!.getParcelableExtra<InsuredBean>("insured")!!
                viewModel!!.applyInsured(icb)
            }
            if (requestCode == 200) {
                val bm = data!!.getParcelableExtra<InsuredBankAdd>("card")!!
                viewModel!!.applyBankAddCard(bm)
            }
        }
        // The card list reports a selection with result code 100 instead of RESULT_OK, so this
        // check sits outside the RESULT_OK block.
        if (requestCode == 100 && resultCode == 100) {
            val card = data!!.getParcelableExtra<InsuredBank>("card")!!
            viewModel!!.applyBankCard(card);
        }
    }

    override fun initData() {
        super.initData()
        // Both "bd" and "pc" extras are required, or this throws. pcItem must be set before the
        // query below, which reads pcItem.
        viewModel!!.bdInfo = intent.getParcelableExtra<BdInfoDTO>("bd")!!
        viewModel!!.pcItem = intent.getParcelableExtra<PCItem4>("pc")!!
        viewModel!!.insuredQuery =
            Insured3Query(
                viewModel!!.pcItem.birthday,
                viewModel!!.pcItem.name,
                viewModel!!.pcItem.sex
            )
        // data binding variable id of the policy item
        binding?.setVariable(10, viewModel!!.pcItem)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, .2f)
            .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
            .fitsSystemWindows(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                viewModel!!.searchEnabled = isPopup
                // While the keyboard is open, the save button is hidden, and searchEnabled follows
                // the keyboard state.
                if (isPopup) {
                    saveButton.visibility = View.GONE
                } else {
                    viewModel!!.showSearch.set(View.GONE)
                    saveButton.visibility = View.VISIBLE
                    pancel.clearFocus()
                    // syncFromIdCard runs before the query so that the query sees the values taken
                    // from the ID card. Both branches still run the query.
                    if (needCheck) {
                        viewModel!!.syncFromIdCard()
                        needCheck = false
                        viewModel!!.queryInsuredIfChanged()
                    } else {
                        viewModel!!.queryInsuredIfChanged()
                    }
                    // Tells bound views that pcItem changed, so any edits made by the view model
                    // calls above are shown.
                    viewModel!!.pcItem.notifyChange()
                }
            }
            .init()
    }

}
