/*
 * Lets the user edit the basic fields of a scanned policy and hands the updated scan result back
 * to the caller. initData reads the scan response "bd" and the item "pc" from the intent and binds
 * pc to the layout. The date picker, the company picker result and the premium watcher each write
 * into pc and call notifyChange so the view refreshes. initViewObservable must assign
 * saveHolder.save before the save command runs, because the view model copies pc into bd and then
 * calls that callback, which returns bd with RESULT_OK.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityEditBdInfoScanBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.utilcode.util.VeDate
import kotlinx.android.synthetic.main.activity_edit_bd_info_scan.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class EditBdInfoScanActivity : BaseActivity<ActivityEditBdInfoScanBinding, EditBdInfoScanViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_edit_bd_info_scan

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditBdInfoScanViewModel::class.java)

    override fun initData() {
        super.initData()
        // Both extras are required: the !! throws if either "bd" or "pc" is absent.
        viewModel!!.bd = intent.getParcelableExtra("bd")!!
        // Drop the "guess_" marker from the serialized item before reading it back
        viewModel!!.pc = GsonUtils.fromJson(
            GsonUtils.toJson(intent.getParcelableExtra<PCItem3>("pc")!!).replace("guess_", ""),
            PCItem3::class.java
        )
        // Passes pc to the binding by its numeric variable id; executePendingBindings applies it
        // at once instead of on the next frame.
        binding?.setVariable(10, viewModel!!.pc)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // The save button is hidden while the keyboard is up. When the keyboard closes, focus
            // leaves pancel and notifyChange re-renders pc, so the typed values show in the bound
            // views.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    saveButton.visibility = View.GONE
                } else {
                    saveButton.visibility = View.VISIBLE
                    pancel.clearFocus()
                    viewModel!!.pc.notifyChange()
                }
            }
            init()
        }
    }

    override fun initView() {
        super.initView()
        insuredDate.onClick {
            // The picker is seeded with tbTime reformatted as yyyy.MM.dd when strToDate can parse
            // it, and otherwise with tbTime's toString(). The chosen date is stored in tbTime
            // exactly as the dialog supplies it.
            viewModel!!.showDialog?.invoke(
                TimePickerDialog.newInstance(
                    if (VeDate.strToDate(viewModel!!.pc.tbTime) != null) { if (viewModel!!.pc.tbTime.isNullOrEmpty()) "" else VeDate.getStringDate(VeDate.strToDate(viewModel!!.pc.tbTime),"yyyy.MM.dd")
                            }else{viewModel!!.pc.tbTime.toString()}).let {
                    it.onDateSelected { date ->
                        viewModel!!.pc.tbTime = date
                        viewModel!!.pc.notifyChange()
                    }
                },
                "tp"
            )
        }
        insuranceAgent.onClick {
            // Request code 601 is matched in onActivityResult, which also requires the result code
            // to be 601.
            startActivityForResult<ChooseCompanySideActivity>(
                601,
                "type" to 1
            )
        }

        totalPremium.addTextChangedListener(DecimalInputTextWatcher(
            totalPremium,
            10,
            2,
            object : DecimalInputTextWatcher.TextChange {
                override fun onTextChange(s: String) {
                    try {
                    viewModel!!.pc.totalPremium = s.trim()
                    // Amounts above 9999999999.99 are scaled down by one digit
                    if (s!="")
                    // For example, 12345678901 becomes 12345678901.0 / 10 = 1234567890.1, which
                    // Double.toString writes as "1.2345678901E9".
                    if (viewModel!!.pc.totalPremium.toDouble() > 9999999999.99){ viewModel!!.pc.totalPremium = (viewModel!!.pc.totalPremium.toDouble()/10).toString()}
                    }catch ( e:Exception){
                    }
                }

            })
        )
    }

    override fun initViewObservable() {
        viewModel!!.run {
            // bd already holds the copied edits by the time this runs, because saveCommand fills
            // it before it calls save.
            saveHolder.save = {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("bd", viewModel!!.bd)
                })
                this@EditBdInfoScanActivity.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 601 && resultCode == 601) {
            val company: InsuranceCompanyVOS? =
                data?.getParcelableExtra("company")
            viewModel!!.pc.companyId = company?.id.toString()
            viewModel!!.pc.companyName = company?.name.toString()
            viewModel!!.pc.notifyChange()
        }
    }
}
