/*
 * Shows a searchable, indexed list of companies with a header of recent picks, and hands the
 * chosen company back to the caller through setResult before finishing. The launching intent's
 * "type" extra is stored in the view model's companyType, and it decides the result code (300, 600
 * or 601), which extras are returned, and whether the pick is written to history. The history is a
 * JSON list of CompanySection kept in MMKV under "companyHis". A pick moves that company to the
 * front and the list is cut back by dropping the fourth entry. The view model owns the adapters,
 * the footer view and the keyboard callback; this activity attaches the click handling. Header,
 * list and index-keyboard taps all end the screen, while the footer and the help text open
 * HelpPlatformActivity.
 */
package com.galvalin.policy.pages.choosecompany

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityChooseCompanySideBinding
import com.galvalin.policy.pages.choosecompany.bean.CompanySection
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_choose_company_side.*
import org.jetbrains.anko.startActivity

class ChooseCompanySideActivity : BaseActivity<ActivityChooseCompanySideBinding, ChooseCompanySideViewModel>() {

    override fun initData() {
        super.initData()
        // A missing "type" extra falls back to 0, the cId/cName mode. Every click handler below
        // branches on this value, so it has to be set before any of them fires.
        viewModel!!.companyType = intent.getIntExtra("type", 0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        super.initView()
        // Only type 2 changes the search hint, to "search company"; other types keep the hint from
        // the layout.
        if (viewModel!!.companyType == 2) {
            etSearch.hint = "搜索公司"
        }
        // Builds the help text: the label inside the quotation marks is bold, blue and underlined.
        // Tapping anywhere on the TextView opens HelpPlatformActivity without finishing this
        // screen.
        tvnoinsureds3.text = SpanUtils().append("“").append("申请承保公司").setBold().setForegroundColor(Color.parseColor("#0B81F0")).setUnderline().append("”").create()
        tvnoinsureds3.clickWithTrigger {
            startActivity<HelpPlatformActivity>()
        }


        // keyboardHelper is the main adapter of the indexed list, with the history header and the
        // footer placed around it. All three adapters live in the view model, which keeps their
        // data.
        indexableLayout.setLayoutManager(LinearLayoutManager(this))
        indexableLayout.setAdapter(viewModel!!.keyboardHelper)
        indexableLayout.addHeaderAdapter(viewModel!!.headerAdapter)
        indexableLayout.addFooterAdapter(viewModel!!.footerAdapter)

        // Both the footer view's plixmbtn button and the footer adapter's own listener open
        // HelpPlatformActivity; neither sets a result or finishes.
        viewModel!!.footerView.findViewById<TextView>(R.id.plixmbtn).clickWithTrigger {
            startActivity<HelpPlatformActivity>()
        }

        viewModel!!.footerAdapter.footerClickListener = {
            startActivity<HelpPlatformActivity>()
        }

        viewModel!!.headerAdapter.headerClickListener = {
            // index 3 is the "all companies" entry, the others come from the stored history
            if (it == 3) {
                // An empty cId with the name "all companies" tells the caller that no single
                // company was chosen. This path neither reads nor changes the stored history.
                val bundle = Intent()
                bundle.putExtra("cId", "")
                bundle.putExtra("cName", "全部公司")
                setResult(300, bundle)
                finish()
            } else {
                // History is read again on every tap instead of being cached, so it reflects
                // writes from earlier picks. An empty stored string leaves the list empty.
                val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                var list = arrayListOf<CompanySection>()
                if (string.isNotEmpty()) {
                    list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                }
                // The header index is used directly as an index into the saved list, so the header
                // rows must be in the same order as the stored history.
                val company = list[it].t
                list.removeAt(it)
                // Example: history [A,B,C] and a tap on index 2 removes C, giving [A,B], then
                // inserts it at the front, giving [C,A,B].
                list.add(0, CompanySection(company))

                // Removing and then re-inserting leaves the size unchanged, so this only drops an
                // entry when the stored list already held more than three.
                if (list.size > 3) {
                    list.removeAt(3)
                }
                MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                // The history write above runs before this branch, so a header pick updates
                // history even for type 0. List and keyboard picks of type 0 do not.
                when (viewModel!!.companyType) {
                    0 -> {
                        val bundle = Intent()
                        bundle.putExtra("cId", company.id)
                        bundle.putExtra("cName", company.name)
                        setResult(300, bundle)
                        finish()
                    }
                    1 -> {
                        val bundle = Intent()
                        bundle.putExtra("company", company)
                        // viewId and position are echoed unchanged from the launching intent,
                        // defaulting to 0 when absent, and are returned with code 601.
                        bundle.putExtra("viewId", intent.getIntExtra("viewId", 0))
                        bundle.putExtra("position", intent.getIntExtra("position", 0))
                        setResult(601, bundle)
                        finish()
                    }
                    2 -> {
                        val bundle = Intent()
                        bundle.putExtra("company", company)
                        setResult(300, bundle)
                        finish()
                    }
                    // Type 3 returns only the company object, under code 600.
                    3 -> {
                        val bundle = Intent()
                        bundle.putExtra("company", company)
                        setResult(600, bundle)
                        finish()
                    }
                }
            }
        }

        // A tap on an adapter row looks the company up by its position in adapter.data. Type 0
        // returns at once; the other types first record the pick in history.
        viewModel!!.adapter.setOnItemClickListener { _, _, position ->
            val company = viewModel!!.adapter.data[position]
            when (viewModel!!.companyType) {
                0 -> {
                    val bundle = Intent()
                    bundle.putExtra("cId", company.id)
                    bundle.putExtra("cName", company.name)
                    setResult(300, bundle)
                    finish()
                }
                1 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    // This local shadows the row position, which is no longer needed. It ends at
                    // the last index whose stored id equals the picked id, because forEachIndexed
                    // keeps overwriting it; entries with a null t are skipped.
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    // If no entry matched, nothing is removed and the company is simply added at
                    // the front.
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    // Example: history [A,B,C] and pick D gives [D,A,B,C], which the trim below
                    // cuts to [D,A,B]. Picking B instead gives [A,C], then [B,A,C].
                    list.add(0, CompanySection(company))

                    // Only index 3 is removed, so the list is back to three entries whenever it
                    // held three or fewer before this pick.
                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    bundle.putExtra("viewId", intent.getIntExtra("viewId", 0))
                    bundle.putExtra("position", intent.getIntExtra("position", 0))
                    setResult(601, bundle)
                    finish()
                }
                // Type 2 records history the same way as type 1 but returns just the company
                // object, under code 300.
                2 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    list.add(0, CompanySection(company))

                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    setResult(300, bundle)
                    finish()
                }
                // Type 3 records history the same way and returns the company object under code
                // 600.
                3 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    list.add(0, CompanySection(company))

                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    setResult(600, bundle)
                    finish()
                }
            }
        }


        // The index keyboard hands over the company object itself rather than a position. Its
        // branches match the adapter handler above, including the history update for types 1 to 3.
        viewModel!!.keyboardHelper.setOnItemContentClickListener { _, _, _, company ->
            when (viewModel!!.companyType) {
                // Type 0 returns only the id and the name, and leaves the history untouched.
                0 -> {
                    val bundle = Intent()
                    bundle.putExtra("cId", company.id)
                    bundle.putExtra("cName", company.name)
                    setResult(300, bundle)
                    finish()
                }
                // Same move-to-front and trim-to-three history update as the adapter handler, then
                // code 601 with viewId and position echoed from the launching intent.
                1 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    list.add(0, CompanySection(company))

                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    bundle.putExtra("viewId", intent.getIntExtra("viewId", 0))
                    bundle.putExtra("position", intent.getIntExtra("position", 0))
                    setResult(601, bundle)
                    finish()
                }
                // Type 2 returns the company object under 300 after the history update.
                2 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    list.add(0, CompanySection(company))

                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    setResult(300, bundle)
                    finish()
                }
                // Type 3 returns the company object under 600 after the history update.
                3 -> {
                    val string = MMKV.defaultMMKV().decodeString("companyHis", "")
                    var list = arrayListOf<CompanySection>()
                    if (string.isNotEmpty()) {
                        list = GsonUtil.jsonToArrayList(string, CompanySection::class.java)
                    }
                    var position = -1
                    list.forEachIndexed { index, section ->
                        if (section.t != null) {
                            if (section.t.id?.equals(company.id)!!) {
                                position = index
                            }
                        }
                    }
                    if (position != -1) {
                        list.removeAt(position)
                    }
                    list.add(0, CompanySection(company))

                    if (list.size > 3) {
                        list.removeAt(3)
                    }
                    MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))
                    val bundle = Intent()
                    bundle.putExtra("company", company)
                    setResult(600, bundle)
                    finish()
                }
            }
        }
    }

    override fun initViewObservable() {
        // The view model holds this lambda and may call it at any time; it hides the soft keyboard
        // that was opened for etSearch, since the activity is the one that owns that view.
        viewModel!!.keyboardCallback.hideKeybord = {
            KeyboardUtils.hideSoftInput(etSearch)
        }
    }

    /**
     * BR.viewModel is the data-binding variable id generated for the layout's viewModel variable.
     */
    override fun initVariableId() = BR.viewModel

    /**
     * Layout resource that supplies etSearch, tvnoinsureds3 and indexableLayout, which are reached
     * through the synthetic import.
     */
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_choose_company_side

    override fun initViewModel(): ChooseCompanySideViewModel {
        // The provider takes the instance stored in this activity's ViewModelStore; the factory
        // builds it only when none is stored yet.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(ChooseCompanySideViewModel::class.java)
    }

}
