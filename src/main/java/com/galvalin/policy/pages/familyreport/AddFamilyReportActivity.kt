/*
 * First step of adding a family report. It loads the report id and type from intent extras into
 * AddFamilyReportViewModel. When the view model's next callback delivers incomes and member
 * records, it starts AddFamilyReport2Activity for a result and passes everything that page reads.
 * Taps on pancel and list, pausing, and the view model's click callback all hide the soft
 * keyboard, and each keyboard close also calls onRetry. AddFamilyReport2Activity closes this
 * activity itself through ActivityUtils on its routes.
 */
package com.galvalin.policy.pages.familyreport

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityAddFamilyReportBinding
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.activity_add_family_report.*
import org.jetbrains.anko.startActivityForResult

class AddFamilyReportActivity : BaseActivity<ActivityAddFamilyReportBinding, AddFamilyReportViewModel>() {


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_add_family_report
    }

    override fun initData() {
        super.initData()
        viewModel.reportId = intent.getStringExtra("id")!!
        // The type extra is stored as pageIndex, defaulting to 1, and forwarded unchanged as type
        // to the second page.
        viewModel.pageIndex = intent.getIntExtra("type",1)
        if (intent.getIntExtra("type",1)==2||intent.getIntExtra("type",1)==3)
            viewModel.title.set("Excel 保障表")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if(isPopup){
                    btNext.visibility = View.GONE
                }else{
                    btNext.visibility = View.VISIBLE
                    pancel.clearFocus()
                    // onRetry runs on every keyboard close, after the next button is restored and
                    // pancel loses focus.
                    viewModel.onRetry()
                }
            }
            .keyboardEnable(true)
            .init()
    }

    override fun initViewModel(): AddFamilyReportViewModel {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddFamilyReportViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        pancel.clickWithTrigger {
            // Each tap hands finish to hideSoftInput, which uses that view's window to close the
            // keyboard.
            KeyboardUtils.hideSoftInput(finish)

        }
        list .clickWithTrigger {
            KeyboardUtils.hideSoftInput(finish)
        }


    }

    override fun initViewObservable() {
        viewModel.run {
            scrollActions.next = {incomes,rmVOs->
                startActivityForResult<AddFamilyReport2Activity>(
                    100,
                    "id" to reportId,
                    "type" to pageIndex,
                    "url" to intent.getStringExtra("url"),
                    "incomes" to incomes,"rms" to rmVOs

                )
            }
            scrollActions.smooth = {  }
            scrollActions.setClick { KeyboardUtils.hideSoftInput(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding on pause stops the keyboard from staying open when another page, such as the
        // second step, comes to the front.
        KeyboardUtils.hideSoftInput(finish)
    }
}
