/*
 * Lets the user enter a bank card for an insured person. initData seeds the view model from the
 * launching intent. Tapping the bank field opens ChooseInsuranceCompanyActivity in bank-choosing
 * mode, and the chosen bank comes back through updateBank. The view model's saveCommand validates
 * and saves the card, while this activity supplies the two SaveCallbacks that set the result and
 * close the screen; they are lateinit, so initViewObservable must assign them before any save
 * fires.
 */
package com.galvalin.policy.pages.backcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityAddBankCardBinding
import com.galvalin.policy.pages.chooseinsurancecompany.ui.ChooseInsuranceCompanyActivity
import org.jetbrains.anko.startActivityForResult

/**
 * MVVM mvvmbath 添加银行卡
 */
 
class AddBankCardActivity : BaseActivity<ActivityAddBankCardBinding, AddBankCardViewModel?>() {
    override fun initData() {
        super.initData()
        // An empty id marks a card that is not yet saved to the server, and only in that case are
        // the bank and account prefilled from the "bk" and "ac" extras, each falling back to empty
        // text.
        viewModel!!.insuredBank.insuredId = intent.getStringExtra("id").toString()

        if(viewModel!!.insuredBank.insuredId == ""){
            viewModel!!.insuredBank.bank = intent.getStringExtra("bk") ?: ""
            viewModel!!.insuredBank.account = intent.getStringExtra("ac") ?: ""
        }
    }

    override fun initImmersionBar() {
        // status bar styling
        ImmersionBar.with(this).apply {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }.init()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.bank).clickWithTrigger {

            // Request code 601 is matched in onActivityResult, and the current bank name is passed
            // so the chooser can show it.
            startActivityForResult<ChooseInsuranceCompanyActivity>(601,
                "type" to ChooseInsuranceCompanyActivity.getTypeChooseBank(),
                "position" to 1,
                "viewId" to 0,
                "name" to viewModel!!.insuredBank!!.bank)

        }
    }

    override fun initViewObservable() {
        viewModel!!.callbacks!!.saveSuccess = {

            setResult(Activity.RESULT_OK)

            finish()

        }
        // Used when there is no insured id: the card itself goes back to the caller in the "card"
        // extra instead of being saved remotely.
        viewModel!!.callbacks!!.saveSuccessNoId = {

            setResult(Activity.RESULT_OK, Intent().putExtra("card", viewModel!!.insuredBank))

            finish()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
                601 ->{
                    // Only result code 602 from the chooser counts as a pick; any other code,
                    // including a cancel, leaves the bank unchanged.
                    if (resultCode == 602){

                        viewModel!!.updateBank(data?.getStringExtra("bank").toString())


                    }

                }
            }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_bank_card
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * get() returns the instance kept in this activity's ViewModelStore, creating it only when
     * none is there yet.
     */
    override fun initViewModel(): AddBankCardViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(AddBankCardViewModel::class.java)

    }

}
