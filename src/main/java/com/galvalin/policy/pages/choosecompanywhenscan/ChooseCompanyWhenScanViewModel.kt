/*
 * Backs a company picker shown after a scan. It loads companies from a stored JSON string, groups
 * them into three recognition-rate bands for scanAdapter, and filters them by typed text for
 * companyAdapter. onCreate reads the stored "sys" JSON, fills companies and the three band lists,
 * and builds a flat list of band titles and companies. It then attaches headerView and footerView
 * and wires the item clicks. textChangeCommand searches the companies filled by onCreate, so a
 * search run before that subscriber has run finds nothing. Both adapters' item clicks update a
 * recent-company history of up to three entries under "companyHis", then pass the item to
 * clickCallbacks.
 */
package com.galvalin.policy.pages.choosecompanywhenscan

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.choosecompanywhenscan.bean.OcrDegreenTitle
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.SysRsp
import com.galvalin.policy.utilcode.util.GsonUtil
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseCompanyWhenScanViewModel(application: Application) :
    PolicyBaseViewModel(application) {
    /**
     * Every company from the stored response, sorted by ocrDegreeValue from highest to lowest. The
     * three lists below hold the same objects, filtered into bands on each onCreate run.
     */
    val companies = arrayListOf<InsuranceCompanyVOS>()
    val highRateCompanies = arrayListOf<InsuranceCompanyVOS>()
    val midRateCompanies = arrayListOf<InsuranceCompanyVOS>()
    val lowRateCompanies = arrayListOf<InsuranceCompanyVOS>()
    val searchText = ObservableField<String>("")
    /**
     * Inflated eagerly with no parent. It is attached to companyAdapter as a footer only while a
     * search has results.
     */
    val emptyFooterView = LayoutInflater.from(application.applicationContext).inflate(
        R.layout.item_no_data_pol, null, false
    )
    val historyVisibility = ObservableInt(View.GONE)
    val clearVisibility = ObservableInt(View.GONE)
    val footerVisibility = ObservableInt(View.GONE)
    val companyAdapter by lazy { CompanyItemAdapter2() }
    val scanAdapter = ScanCompanyListAdapter()
    val headerView by lazy {
        LayoutInflater.from(application.applicationContext).inflate(
            R.layout.layout_head_recent_used,
            null, false
        )
    }
    val footerView by lazy {
        LayoutInflater.from(application.applicationContext).inflate(
            R.layout.layout_header_input_company,
            null, false
        )
    }

    /**
     * Reads clickCallbacks only when invoked, so declaring it later is fine, but hideKeybord must
     * already be assigned by then.
     */
    val imeCommand = BindingCommand<Int>(BindingConsumer {
        LogUtils.v("onImeOptionsCommand")
        clickCallbacks.hideKeybord()
    })

    /**
     * Runs on every change to the query. Empty text resets the keyword and hides the clear and
     * history controls; any other text replaces companyAdapter's data with search results.
     */
    val textChangeCommand = BindingCommand<String>(BindingConsumer { text ->
        emptyVisibility.set(View.GONE)
        footerVisibility.set(View.GONE)
        if (text.isEmpty()) {
            companyAdapter.setKeyword("")
            clearVisibility.set(View.GONE)
            historyVisibility.set(View.GONE)
        } else {
            clearVisibility.set(View.VISIBLE)
            historyVisibility.set(View.VISIBLE)
            // Eight fixed keywords skip character matching. Each maps to one exact company name,
            // so only companies with that name are listed, and the ocrDegreeValue threshold is not
            // applied.
            when (text) {
                "中信保诚", "华夏人寿", "太平人寿", "平安人寿", "新光海航", "新华人寿", "英大人寿", "阳光人寿" -> {
                    companyAdapter.setKeyword(text)
                    val searchResult = arrayListOf<InsuranceCompanyVOS>()
                    companies.forEach { insuranceCompanyVOS ->
                        var isOK = false
                        when (text) {
                            "中信保诚" -> if (insuranceCompanyVOS.name == "中信保诚人寿") {
                                isOK = true
                            }
                            "华夏人寿" -> if (insuranceCompanyVOS.name == "华夏保险") {
                                isOK = true
                            }
                            "太平人寿" -> if (insuranceCompanyVOS.name == "中国太平") {
                                isOK = true
                            }
                            "平安人寿" -> if (insuranceCompanyVOS.name == "中国平安") {
                                isOK = true
                            }
                            "新光海航" -> if (insuranceCompanyVOS.name == "新光海航人寿") {
                                isOK = true
                            }
                            "新华人寿" -> if (insuranceCompanyVOS.name == "新华保险") {
                                isOK = true
                            }
                            "英大人寿" -> if (insuranceCompanyVOS.name == "英大") {
                                isOK = true
                            }
                            "阳光人寿" -> if (insuranceCompanyVOS.name == "阳光保险") {
                                isOK = true
                            }
                        }
                        if (isOK) {
                            searchResult.add(insuranceCompanyVOS)
                        }
                    }
                    // Footers are removed before the new data is set, so repeated keystrokes never
                    // stack emptyFooterView.
                    companyAdapter.removeAllFooterView()
                    companyAdapter.setNewData(searchResult)
                    if (searchResult.size == 0) {
                        emptyVisibility.set(View.VISIBLE)
                    } else {
                        emptyVisibility.set(View.GONE)
                        companyAdapter.addFooterView(emptyFooterView)
                    }
                    // Skips the general character match below for these keywords.
                    return@BindingConsumer
                }
            }
            companyAdapter.setKeyword(text)
            val searchResult = arrayListOf<InsuranceCompanyVOS>()
            // sameCount counts the characters of text, repeats included, that occur anywhere in
            // the name. For example, "ab" scores 2 against "abc", 1 against "xbz", and does not
            // match "xyz". It is reset first because the same objects are scored again on every
            // keystroke.
            companies.forEach { insuranceCompanyVOS ->
                insuranceCompanyVOS.sameCount = 0
                var isOK = false
                text.toCharArray().forEach { c ->
                    if (insuranceCompanyVOS.name.contains(c)) {
                        insuranceCompanyVOS.sameCount++
                        isOK = true
                    }
                }
                if (isOK) {
                    searchResult.add(insuranceCompanyVOS)
                }
            }
            val searchResult2 = arrayListOf<InsuranceCompanyVOS>()
            searchResult.forEach {
                // Same lower bound as the lowest band in onCreate, so companies below 20 never
                // appear in search results either.
                if (it.ocrDegreeValue >= 20) {
                    searchResult2.add(it)
                }
            }
            if (searchResult2.size > 1) {
                // Sorts by sameCount, highest first. sortWith is stable, so ties keep the order of
                // companies, which is highest ocrDegreeValue first.
                searchResult2.sortWith(Comparator { o1, o2 ->
                    compareValues(o2.sameCount, o1.sameCount)
                })
            }
            companyAdapter.removeAllFooterView()
            companyAdapter.setNewData(searchResult2)
            if (searchResult2.size == 0) {
                emptyVisibility.set(View.VISIBLE)
            } else {
                emptyVisibility.set(View.GONE)
                companyAdapter.addFooterView(emptyFooterView)
            }
        }
    })

    /**
     * Empties the query and hides the footer.
     */
    val clearCommand = BindingCommand<Any>(BindingAction {
        searchText.set("")
        footerVisibility.set(View.GONE)
    })
    /**
     * Its three lateinit lambdas must be assigned before any click or IME action, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    val clickCallbacks = ClickCallbacks()

    override fun onCreate() {
        super.onCreate()
        ScanEventHelper.dispatch(lifecycleProvider)
        // just evaluates its argument immediately, so the "sys" read happens on the calling
        // thread. The subscriber body runs on the main thread, where it updates views.
        Observable.just(MMKV.defaultMMKV().decodeString("sys", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val comHisJsonStr = MMKV.defaultMMKV().decodeString("companyHis", "")

                val hisCompanies = arrayListOf<CompanySection>()
                // Every history label is hidden first, so labels with no stored entry stay hidden.
                headerView.findViewById<TextView>(R.id.tvRecentlyUsed).visibility = View.GONE
                headerView.findViewById<TextView>(R.id.tvCompanyName0).visibility = View.GONE
                headerView.findViewById<TextView>(R.id.tvCompanyName1).visibility = View.GONE
                headerView.findViewById<TextView>(R.id.tvCompanyName2).visibility = View.GONE
                if (comHisJsonStr.isNotEmpty()) {
                    headerView.findViewById<TextView>(R.id.tvRecentlyUsed).visibility = View.VISIBLE

                    val list = GsonUtil.jsonToArrayList(comHisJsonStr, CompanySection::class.java)
                    // Only the first three stored entries are shown; the click handlers keep the
                    // history at three entries or fewer.
                    list.forEachIndexed { index, companySection ->
                        if (index == 0) {
                            headerView.findViewById<TextView>(R.id.tvCompanyName0).visibility =
                                View.VISIBLE
                            headerView.findViewById<TextView>(R.id.tvCompanyName0).text =
                                companySection.t.name
                        } else if (index == 1) {
                            headerView.findViewById<TextView>(R.id.tvCompanyName1).visibility =
                                View.VISIBLE
                            headerView.findViewById<TextView>(R.id.tvCompanyName1).text =
                                companySection.t.name
                        } else if (index == 2) {
                            headerView.findViewById<TextView>(R.id.tvCompanyName2).visibility =
                                View.VISIBLE
                            headerView.findViewById<TextView>(R.id.tvCompanyName2).text =
                                companySection.t.name
                        }
                    }
                }

                var rsp = GsonUtils.fromJson(it, SysRsp::class.java)
                companies.clear()
                highRateCompanies.clear()
                midRateCompanies.clear()
                lowRateCompanies.clear()
                // Each map in ocrCompanyVOS adds all of its value lists and ignores the keys, so a
                // company that appears in several lists is added once per list. A null response or
                // a null list leaves companies empty.
                rsp?.ocrCompanyVOS?.forEach { companyMap ->
                    for ((_, value) in companyMap) {
                        companies.addAll(value)
                    }
                }
                // 降序排序，根据识别率大小排序
                if (companies.size > 1) {
                    companies.sortWith(Comparator { o1, o2 ->
                        compareValues(o2.ocrDegreeValue, o1.ocrDegreeValue)
                    })
                }


                // A value of 85 goes to the high band, 79 to mid and 20 to low. Anything below 20
                // falls in no band and is not shown in this list.
                highRateCompanies.addAll(companies.filter { it.ocrDegreeValue >= 80 })
                midRateCompanies.addAll(companies.filter { it.ocrDegreeValue in 60..79 })
                lowRateCompanies.addAll(companies.filter { it.ocrDegreeValue in 20..59 })

                Logger.d(highRateCompanies.size.toString())
                Logger.d(midRateCompanies.size.toString())
                Logger.d(lowRateCompanies.size.toString())

                // Marks the last company of each band. lastOrNull leaves empty bands untouched.
                highRateCompanies.lastOrNull()?.viewType = 3
                midRateCompanies.lastOrNull()?.viewType = 3
                lowRateCompanies.lastOrNull()?.viewType = 3

                Logger.d(GsonUtils.toJson(highRateCompanies))

                // The flat list runs in band order: a title, that band's companies, then the next
                // title. Each title carries its own number from 1 to 3.
                val list = arrayListOf<MultiItemEntity>()
                list.add(OcrDegreenTitle("识别率达80-100%", 1))
                list.addAll(highRateCompanies)
                list.add(OcrDegreenTitle("识别率达60-79%", 2))
                list.addAll(midRateCompanies)
                list.add(OcrDegreenTitle("识别率达20-59%", 3))
                list.addAll(lowRateCompanies)
                scanAdapter.setNewData(list)
                // Set, not added: a recreated screen runs onCreate again on this kept view model.
                scanAdapter.setHeaderView(headerView)
                scanAdapter.setFooterView(footerView)
            }

        // Reads the stored history, removes the clicked company if its id is present, inserts it
        // first and trims the list to three. For example, with [A,B,C], clicking B gives [B,A,C]
        // and clicking D gives [D,A,B]. If an id appears more than once, only its last index is
        // removed.
        companyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = companyAdapter.data[position] as InsuranceCompanyVOS
            val comHisJsonStr = MMKV.defaultMMKV().decodeString("companyHis", "")
            var list = arrayListOf<CompanySection>()
            if (comHisJsonStr.isNotEmpty()) {
                list = GsonUtil.jsonToArrayList(comHisJsonStr, CompanySection::class.java)
            }
            var needRemovePosition = -1
            list.forEachIndexed { index, companySection ->
                if (companySection.t != null) {
                    if (companySection.t.id?.equals(item.id)!!) {
                        needRemovePosition = index
                    }
                }
            }
            if (needRemovePosition != -1) {
                list.removeAt(needRemovePosition)
            }
            list.add(0, CompanySection(item))
            if (list.size > 3) {
                list.removeAt(3)
            }

            // Saved before the click callback, so the next onCreate reads the new order.
            MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))

            clickCallbacks.click(item)
        }

        // Same history update as companyAdapter's handler, for taps in the scan list.
        scanAdapter.setOnViewClick {
            val item = it
            val comHisJsonStr = MMKV.defaultMMKV().decodeString("companyHis", "")
            var list = arrayListOf<CompanySection>()
            if (comHisJsonStr.isNotEmpty()) {
                list = GsonUtil.jsonToArrayList(comHisJsonStr, CompanySection::class.java)
            }
            var needRemovePosition = -1
            list.forEachIndexed { index, companySection ->
                if (companySection.t != null) {
                    if (companySection.t.id?.equals(item.id)!!) {
                        needRemovePosition = index
                    }
                }
            }
            if (needRemovePosition != -1) {
                list.removeAt(needRemovePosition)
            }
            list.add(0, CompanySection(item))
            if (list.size > 3) {
                list.removeAt(3)
            }

            MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(list))

            clickCallbacks.click(item)
        }

        // Each history label passes only its position, 0 to 2, to clickHis, not the company. The
        // label texts are set only in onCreate, so a click on this screen does not refresh them.
        val tvCompanyName0 = headerView.findViewById<TextView>(R.id.tvCompanyName0)
        tvCompanyName0.clickWithTrigger {
            clickCallbacks.clickHis(0)
        }
        val tvCompanyName1 = headerView.findViewById<TextView>(R.id.tvCompanyName1)
        tvCompanyName1.clickWithTrigger {
            clickCallbacks.clickHis(1)
        }
        val tvCompanyName2 = headerView.findViewById<TextView>(R.id.tvCompanyName2)
        tvCompanyName2.clickWithTrigger {
            clickCallbacks.clickHis(2)
        }
    }

    /**
     * Sets the shared page name and id on every resume, so they name this screen again after the
     * user returns to it.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "选择公司(扫描)"
        MsTDO.instance.pageId = "2def54f8-7b61-43ba-a0c7-647358e776ae"
    }

    /**
     * Holds the actions the view supplies. As an inner class, it belongs to one view model
     * instance.
     */
    inner class ClickCallbacks {
        lateinit var hideKeybord: () -> Unit
        lateinit var click: (item: InsuranceCompanyVOS) -> Unit
        lateinit var clickHis: (position: Int) -> Unit
    }
}
