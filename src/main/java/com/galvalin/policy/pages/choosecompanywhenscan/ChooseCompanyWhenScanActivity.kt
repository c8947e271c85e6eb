/*
 * Shows a searchable list for choosing an insurance company after a scan, and hands the choice
 * back to the calling activity through result codes. The ViewModel exposes callbacks (hideKeybord,
 * click, clickHis), and initViewObservable fills them in. A chosen company ends the screen with
 * result 600 and the company in the "company" extra. The share view or the back key ends it with
 * result 601 and no data. A pick from history also rewrites the MMKV "companyHis" JSON list so the
 * chosen entry comes first.
 */
package com.galvalin.policy.pages.choosecompanywhenscan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityChooseCompanyWhenScanBinding
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_choose_company_when_scan.*
import org.jetbrains.anko.startActivity

class ChooseCompanyWhenScanActivity :
    BaseActivity<ActivityChooseCompanyWhenScanBinding, ChooseCompanyWhenScanViewModel>() {


    public override fun initVariableId(): Int = BR.viewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()


    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_choose_company_when_scan

    /**
     * AndroidViewModelFactory lets the ViewModel receive the Application, and a provider scoped to
     * this activity returns the same instance across configuration changes.
     */
    override fun initViewModel(): ChooseCompanyWhenScanViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ChooseCompanyWhenScanViewModel::class.java)

    override fun initView() {
        super.initView()
        // The text is quotation marks around a bold, underlined blue phrase, but the click handler
        // below covers the whole TextView, not just the phrase.
        tvnoinsureds3.text = SpanUtils()
            .append("“")
            .append("申请承保公司").setBold().setForegroundColor(Color.parseColor("#0B81F0")).setUnderline()
            .append("”")
            .create()
        tvnoinsureds3.clickWithTrigger {
            startActivity<HelpPlatformActivity>()

        }
        (viewModel!!.footerView.findViewById<View>(R.id.btnfyj)).clickWithTrigger {
            startActivity<HelpPlatformActivity>()

        }

        share.clickWithTrigger {
            // Result 601 is sent without an Intent, so the caller receives no "company" extra.
            setResult(601)
            finish()
        }
    }

    override fun initViewObservable() {


        viewModel!!.clickCallbacks.hideKeybord = {
            KeyboardUtils.hideSoftInput(etSearch)
        }

        // A pick from the main list returns the company with result 600; this callback itself does
        // not touch the stored history.
        viewModel!!.clickCallbacks.click = {

            val intent = Intent()
            intent.putExtra("company",it)
            setResult(600, intent)
            finish()

        }

        // The position indexes the list stored in MMKV, so it must match the history rows the
        // ViewModel shows. Example: stored [A, B, C] and position 2 removes C, then reinserts it
        // at the front, giving [C, A, B].
        viewModel!!.clickCallbacks.clickHis = { position ->
            val companyHis = MMKV.defaultMMKV().decodeString("companyHis", "")
            val historyCompanies: ArrayList<CompanySection> =
                if (companyHis.isNotEmpty()) {
                    // Each stored entry is a CompanySection, and the company is read from its t
                    // field.
                    GsonUtil.jsonToArrayList(companyHis, CompanySection::class.java)
                } else {
                    ArrayList()
                }
            val item = historyCompanies[position].t
            historyCompanies.removeAt(position)
            historyCompanies.add(0, CompanySection(item))

            if (historyCompanies.size > 3) {
                // Moving an entry keeps the size unchanged, so this trims only when the stored
                // list already held four or more entries, and then drops only the one at index 3.
                historyCompanies.removeAt(3)
            }

            MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(historyCompanies))

            val intent = Intent()
            intent.putExtra("company",item)
            setResult(600, intent)
            finish()

        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        /**
         * 重写点击事件，当点击后退键的时候，跳转页面
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The back key ends the screen the same way the share view does: result 601, no data.
            setResult(601)
            finish()

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
