/*
 * Shows an insured person's bank cards and reports the user's choice back to the caller through
 * result codes. initData copies the "id" extra and a mode (default 1) into the view model. The add
 * button opens AddBankCardActivity with that id under request code 100, and an OK result from it
 * reloads the list through loadCards. The view model decides which of the three callbacks fires.
 */
package com.galvalin.policy.pages.backcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityBankCardBinding
import org.jetbrains.anko.startActivityForResult

/**
 * MVVM mvvmbath 我的银行卡
 */

class BankCardActivity : BaseActivity<ActivityBankCardBinding, BankCardViewModel?>() {
    override fun initData() {
        super.initData()
        viewModel!!.insuredId = intent.getStringExtra("id").toString()

        viewModel!!.mode = intent.getIntExtra("type", 1)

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

        findViewById<ImageView>(R.id.next).clickWithTrigger {


            startActivityForResult<AddBankCardActivity>(100,
                "id" to viewModel!!.insuredId
            )

        }
    }

    override fun initViewObservable() {
        // Result code 100 carries the card, chooseCard uses RESULT_OK, and noCard uses 101 with no
        // data. None of them finishes the activity, so the caller receives whichever result was
        // set last when this screen closes.
        viewModel!!.callbacks!!.setCard = {

            setResult(100, Intent().putExtra("card", it))



        }

        viewModel!!.callbacks!!.chooseCard ={
            setResult(Activity.RESULT_OK, Intent().putExtra("card", it))
        }

        viewModel!!.callbacks!!.noCard = {

            setResult(101)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): BankCardViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(BankCardViewModel::class.java)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            100 ->{
                // Any other result, such as a cancel from the add screen, leaves the list as it
                // is.
                if (resultCode == Activity.RESULT_OK){
                    viewModel!!.loadCards()

                }
            }

        }


    }

}
