/*
 * Edits the details held by a scan result. The ScanRsp ("bd") and PCItem4 ("pc") extras are loaded
 * from the intent, and the item is bound into the layout. Keyboard events switch the view model's
 * editMode and the save button. Once the idCard field has had focus, the next keyboard close runs
 * autoFillFromIdCard. A customer picked in CustomerListActivity is applied through
 * fillFromInsured. The view model's callbacks open a date picker, hide the keyboard, or return the
 * scan result and finish.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityEditTbInfoScanBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import org.jetbrains.anko.startActivityForResult

class EditTbInfoScanActivity : BaseActivity<ActivityEditTbInfoScanBinding, EditTbInfoScanViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_edit_tb_info_scan

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        viewModel!!.scanResult = intent.getParcelableExtra<ScanRsp>("bd")!!
        // The item is round-tripped through JSON, and every "guess_" substring is removed from
        // keys and values alike. A key carrying that prefix is therefore read into the field
        // without it, and the result is a new object rather than the intent's instance. A missing
        // "pc" or "bd" extra throws.
        viewModel!!.pcItem = GsonUtils.fromJson(GsonUtils.toJson(intent.getParcelableExtra<PCItem4>("pc")!!).replace("guess_", ""), PCItem4::class.java)

        // The item is bound under variable id 10, and the pending bindings are flushed so the
        // layout shows it at once.
        binding?.setVariable(10, viewModel!!.pcItem)
        binding?.executePendingBindings()

    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(com.just.agentweb.R.color.white)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(true)
        immersionBar.keyboardEnable(true)
        immersionBar.setOnKeyboardListener { isPopup, keyboardHeight ->
            viewModel!!.editMode = isPopup
            if(isPopup){ // 从非编辑模式变成编辑模式
                findViewById<TextView>(R.id.saveButton).visibility = View.GONE
            } else {
                viewModel!!.noResultVisibility.set(View.GONE)
                findViewById<TextView>(R.id.saveButton).visibility = View.VISIBLE
                // Clearing focus from the panel also takes focus off idCard when the keyboard
                // closes.
                findViewById<ConstraintLayout>(R.id.pancel).clearFocus()
                if(needCheck){
                    // The flag is reset after one autofill, so a later keyboard close repeats it
                    // only if idCard has gained focus again.
                    viewModel!!.autoFillFromIdCard()
                    needCheck = false
                }
                // Tells the bound views that every property of pcItem may have changed.
                viewModel!!.pcItem.notifyChange()
            }
        }
        immersionBar.init()
    }

    override fun initViewModel(): EditTbInfoScanViewModel {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(EditTbInfoScanViewModel::class.java)
    }

    /**
     * Set by idCard gaining focus and consumed by the next keyboard close.
     */
    var needCheck = false

    override fun initView() {
        super.initView()
        findViewById<LFlexibleTextView>(R.id.btXq).clickWithTrigger {
            // The request code is matched in onActivityResult. The extras passed are type 2 and an
            // empty familyId.
            startActivityForResult<CustomerListActivity>(AddPersonInfoActivity.INSURED_REQUEST_CODE, "type" to 2, "familyId" to "")
        }
        // 点击任意的地方都去验证身份证号
        findViewById<EditText>(R.id.idCard).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                needCheck = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if(resultCode == Activity.RESULT_OK
            && requestCode == AddPersonInfoActivity.INSURED_REQUEST_CODE){

            // This throws if the result carries no "insured" extra.
            val parcelableExtra = data!!.getParcelableExtra<InsuredBean>("insured")!!
            // 开始根据 insuredBean 的信息补充投保人的信息
            viewModel!!.fillFromInsured(parcelableExtra)
        }
    }

    override fun initViewObservable() {
        viewModel!!.callbacks.birthPick = {
            // No dialog is shown when showDialog is null.
            viewModel!!.showDialog?.let { showPicker ->
                val timePickerDialog = TimePickerDialog.newInstance(it)
                timePickerDialog.onDateSelected { date ->
                    viewModel!!.updateBirthday(date)
                }
                // The dialog is shown through the view model's showDialog, with tag "tp".
                showPicker.invoke(timePickerDialog, "tp")
            }
        }
        viewModel!!.callbacks.save = {
            setResult(Activity.RESULT_OK, Intent().putExtra("bd", viewModel!!.scanResult))
            finish()
        }
        viewModel!!.callbacks.hideKeyboard = {
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
