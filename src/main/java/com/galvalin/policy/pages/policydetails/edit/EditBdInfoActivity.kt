/*
 * Hosts the screen for editing a policy's basic details. It edits the PCItem3 passed in as "pc",
 * while the view model keeps the BdInfoDTO "bd" that is later sent. Clicks and text changes write
 * straight into pc and call notifyChange so the bound views refresh. The date comes from a
 * TimePickerDialog and the company from ChooseCompanySideActivity through onActivityResult.
 * initData must run before any handler, and initViewObservable installs the callback that closes
 * the screen with RESULT_OK.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityEditBdInfoBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.utilcode.util.VeDate
import kotlinx.android.synthetic.main.activity_edit_bd_info.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class EditBdInfoActivity : BaseActivity<ActivityEditBdInfoBinding,EditBdInfoViewModel>(){
    override fun initData() {
        super.initData()
        // Both extras are asserted non-null, so opening this screen without "bd" or "pc" throws
        // before anything is bound.
        viewModel!!.bd = intent.getParcelableExtra<BdInfoDTO>("bd")!!
        viewModel!!.pc = intent.getParcelableExtra<PCItem3>("pc")!!
        binding?.setVariable(10, viewModel!!.pc)
        binding?.executePendingBindings()
    }

    override fun initViewModel(): EditBdInfoViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(EditBdInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_bd_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // While the keyboard is up the save button is hidden. When the keyboard closes,
            // clearing focus from pancel and calling notifyChange pushes the typed value back
            // through the bindings.
            setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    if (isPopup){
                        saveButton.visibility = View.GONE
                    }else{
                        saveButton.visibility = View.VISIBLE
                        pancel.clearFocus()
                        viewModel!!.pc.notifyChange()
                    }
                }
            })
        }.init()
    }

    override fun initView() {

        super.initView()


        insuredDate.onClick {
            // The dialog's starting text depends on whether tbTime parses: a parseable value is
            // reformatted as yyyy.MM.dd, and anything else is passed as its raw string.
            viewModel!!.showDialog?.invoke(TimePickerDialog.newInstance(if (VeDate.strToDate(viewModel!!.pc.tbTime)!=null) {
                if (viewModel!!.pc.tbTime.isNullOrEmpty()) "" else
                VeDate.getStringDate(VeDate.strToDate(viewModel!!.pc.tbTime), "yyyy.MM.dd")
            }else {
                viewModel!!.pc.tbTime.toString()
            }).apply {
                onDateSelected {
                    viewModel!!.pc.tbTime = it
                    viewModel!!.pc.notifyChange()
                }
            }, "tp")
        }

        insuranceAgent.onClick {
            // The chosen company comes back in onActivityResult under this same request code.
            startActivityForResult<ChooseCompanySideActivity>(COMPANY_REQUEST_CODE, "type" to 1 )
        }
        totalPremium.addTextChangedListener(DecimalInputTextWatcher(totalPremium,10,2, object : DecimalInputTextWatcher.TextChange{
            override fun onTextChange(text: String) {
                try {
                    viewModel!!.pc.totalPremium=text.trim()
                    if (text=="") return
                    // Values above the limit are shifted down by one digit
                    if (viewModel!!.pc.totalPremium.toDouble()>9.99999999999E9){
                        viewModel!!.pc.totalPremium = (viewModel!!.pc.totalPremium.toDouble()/10).toString()
                    }
                }catch (e:Exception){
                    return
                }

            }

        }))
    }

    override fun initViewObservable() {
        // The view model invokes this lateinit callback only after a successful update, so it must
        // be set here before a save can complete.
        viewModel!!.saveHolder.save = {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val COMPANY_REQUEST_CODE = 601
        fun getRequestCode(): Int { return COMPANY_REQUEST_CODE }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker must answer with a resultCode equal to the request code itself, not
        // RESULT_OK. Any other result leaves pc unchanged.
        if (requestCode== Companion.COMPANY_REQUEST_CODE){
            when(resultCode){
                Companion.COMPANY_REQUEST_CODE->{
                   var comp:InsuranceCompanyVOS? = data?.getParcelableExtra("company")
                   viewModel!!.pc.companyId = comp?.id.toString()
                   viewModel!!.pc.companyName = comp?.name.toString()
                   viewModel!!.pc.notifyChange()
                }
            }
        }
    }
}
