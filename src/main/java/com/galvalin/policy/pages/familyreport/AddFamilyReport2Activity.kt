/*
 * Second step of adding a family report. It copies the report id, type, income list and members
 * from intent extras into AddFamilyReport2ViewModel. It then waits for the view model's next
 * callback and, based on the code passed, closes earlier pages and opens the follow-up page.
 * initData has to run first because those routes read reportId and the type extra again. The
 * status bar setup also hides the next button while the soft keyboard is up.
 */
package com.galvalin.policy.pages.familyreport

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityAddFamilyReport2Binding
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.galvalin.policy.pages.familyreport.diy.page1.DiyPage1Activity
import com.galvalin.policy.pages.familyreport.letter.LetterActivity
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import kotlinx.android.synthetic.main.activity_add_family_report2.*
import org.jetbrains.anko.startActivity

class AddFamilyReport2Activity : BaseActivity<ActivityAddFamilyReport2Binding, AddFamilyReport2ViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_add_family_report2
    }

    override fun initData() {
        super.initData()
        // The !! calls make a missing id, incomes or rms extra throw during startup;
        // AddFamilyReportActivity passes all three when it launches this page.
        viewModel.reportId = intent.getStringExtra("id")!!
        viewModel.reportType = intent.getIntExtra("type",1)
        // A missing type extra counts as 1, and only types 2 and 3 switch the title to the Excel
        // sheet title, the same check AddFamilyReportActivity makes.
        if (intent.getIntExtra("type",1)==2||intent.getIntExtra("type",1)==3)
            viewModel.title.set("Excel 保障表")
        viewModel.incomeList = intent.getParcelableArrayListExtra<InComeBean>("incomes")!!
        viewModel.members = intent.getParcelableArrayListExtra<ReportMemberVO>("rms")!!
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if(isPopup){
                    // The next button is hidden only while the keyboard is showing; when it
                    // closes, the button comes back and pancel drops its focus.
                    btNext.visibility = View.GONE

                }else{
                    btNext.visibility = View.VISIBLE
                    pancel.clearFocus()

                }
            }
            .keyboardEnable(true)
            .init()
    }

    override fun initViewModel(): AddFamilyReport2ViewModel {
        // The provider is scoped to this activity and built with the application factory, so the
        // same view model instance survives configuration changes.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddFamilyReport2ViewModel::class.java)
    }

    override fun initView() {
        super.initView()

    }

    override fun initViewObservable() {
        viewModel.run {
            // 1: open the letter page, 2: open the custom page, 3: open the Excel page or just close
            scrollActions.next = {
                if(it==1){
                    // Route 1 closes any open LetterActivity, PortraitWebActivity and
                    // AddFamilyReportActivity before starting a fresh LetterActivity with the same
                    // url and report id, so only that new letter page remains; RESULT_OK goes to
                    // whichever caller gets this page's result.
                    setResult(Activity.RESULT_OK)
                    ActivityUtils.finishActivity(LetterActivity::class.java)
                    ActivityUtils.finishActivity(PortraitWebActivity::class.java)
                    ActivityUtils.finishActivity(AddFamilyReportActivity::class.java)
                    startActivity<LetterActivity>("url" to intent.getStringExtra("url"),"id" to reportId)
                    setResult(Activity.RESULT_OK)
                    finish()
                }else if(it==2){
                    setResult(Activity.RESULT_OK)
                    // Route 2 clears only the first add page, so any letter or web page already
                    // open stays below DiyPage1Activity.
                    ActivityUtils.finishActivity(AddFamilyReportActivity::class.java)

                    startActivity<DiyPage1Activity>("id" to reportId,"url" to intent.getStringExtra("url"))

                    finish()
                }else if(it==3){
                    // Route 3 branches on the type extra: type 2 opens ExcelWebActivity, type 3
                    // just returns OK and closes, and any other type, such as the default 1,
                    // closes only AddFamilyReportActivity and leaves this page open.
                    ActivityUtils.finishActivity(AddFamilyReportActivity::class.java)
                    if (intent.getIntExtra("type",1)==2){
                        setResult(Activity.RESULT_OK)
                        startActivity<ExcelWebActivity>("url" to intent.getStringExtra("url"),"id" to reportId)

                        finish()
                    }else if(intent.getIntExtra("type",1)==3){
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                }

            }
            scrollActions.smooth = {   }
            // The view model hands a view to this callback, which hides the soft keyboard for that
            // view.
            scrollActions.setViewCallback { KeyboardUtils.hideSoftInput(it) }
        }
    }
}
