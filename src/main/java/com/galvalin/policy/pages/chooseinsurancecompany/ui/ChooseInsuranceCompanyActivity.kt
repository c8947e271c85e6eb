/*
 * Shows a sectioned, three-column list of insurance companies or banks, lets the user filter it by
 * text, and returns the chosen entry to the caller through setResult. The intent's type extra
 * picks one of four setups in initView. Each setup builds the matching adapter and click handler,
 * then asks ChooseInsurancePresenter for data. The presenter answers through setCompanies or
 * setBanks, which store the full list in csections or bsections and mark the entry that equals the
 * name extra. The search watcher and the clear button both rebuild the adapter from those stored
 * lists. Picks in types 1 to 3 also update a most-recent-first history of up to three entries kept
 * in MMKV.
 */
package com.galvalin.policy.pages.chooseinsurancecompany.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.chooseinsurancecompany.presenter.ChooseInsurancePresenter
import com.galvalin.policy.pages.chooseinsurancecompany.adapter.BankListAdapter
import com.galvalin.policy.pages.chooseinsurancecompany.adapter.CompanyListAdapter
import com.galvalin.policy.pages.chooseinsurancecompany.bean.BankSection
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.utilcode.util.DimenUtils
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_chooseinsurancecompany.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ChooseInsuranceCompanyActivity : AppCompatActivity(), ChooseInsuranceView {

    /**
     * Mode codes read from the launching intent's type extra. A value of 0 is a fourth mode
     * handled separately in initView.
     */
    companion object {
        private const val TYPE_CHOOSECOMPANY = 1
        private const val TYPE_CHOOSESCANCOMPANY = 2
        private const val TYPE_CHOOSEBANK = 3

        /**
         * Only the bank code is exposed, so a caller can launch this screen in bank mode without
         * hard-coding the value 3.
         */
        fun getTypeChooseBank(): Int = TYPE_CHOOSEBANK
    }

    /**
     * Mode read once in onCreate. It decides which adapter exists and which of csections or
     * bsections is ever filled.
     */
    var type = 0
    /**
     * Filled only by setCompanies. Reading it before the presenter has answered throws, because it
     * is lateinit.
     */
    lateinit var csections: ArrayList<CompanySection>
    /**
     * Filled only by setBanks and under the same lateinit rule as csections. In company modes it
     * stays uninitialized for the whole life of the screen.
     */
    lateinit var bsections: ArrayList<BankSection>
    var mCompanyAdapter: CompanyListAdapter? = null
    var mBankListAdapter: BankListAdapter? = null


    var presenter: ChooseInsurancePresenter?= null
    /**
     * Replaced from the MMKV companyHis entry on each pick whenever that entry is non-empty. The
     * in-memory list is only a working copy.
     */
    var companyHisList: ArrayList<CompanySection> = ArrayList()
    var bankHisList: ArrayList<BankSection> = ArrayList()
    /**
     * Currently selected value passed in by the caller. List entries equal to it are shown as
     * checked.
     */
    var name =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooseinsurancecompany)
        // Status bar is made transparent with dark icons. initView then sizes the bar view to the
        // status bar height so the content starts below it.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // Any value other than 1, 2 or 3, including a missing extra, falls back to 0 and goes
        // through the when branch for 0 in initView.
        type = intent.getIntExtra("type",0)
        // The launching intent must carry a name extra, because the !! throws if getStringExtra
        // returns null.
        name = intent.getStringExtra("name")!!
        // The presenter is created before initView, because every branch there calls a presenter
        // load method.
        presenter = ChooseInsurancePresenter(this)
        initView()
        // Clearing empties the search box, hides the keyboard and the empty view, then restores
        // the full stored list with the checked mark recomputed.
        clear.clickWithTrigger {
            clear.visibility = View.GONE
            searchEt.setText("")
            KeyboardUtils.hideSoftInput(searchEt)
            empty.visibility = View.GONE
            // Each mode keeps its own list type, so the bank and company branches repeat the same
            // restore loop on different element types.
            if (type == TYPE_CHOOSEBANK) {
                Observable.just(bsections)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { sectionsList ->
                            var check = 0
                            // check counts headers passed so far. Only entries after the second
                            // header can be marked. For example, with sections H,a,H,b, entry a
                            // sees check 1 and b sees check 2, so only b can become checked if it
                            // equals name.
                            for (index in sectionsList.indices) {
                                val data = sectionsList[index]
                                if (!data.isHeader) {
                                    data.setCheck(false)
                                    // A bank entry's t is compared directly with name, while a
                                    // company entry compares its t.name.
                                    if (data.t?.equals(name)!! && check >= 2) {
                                        data.setCheck(true)
                                    }
                                } else {
                                    check++
                                }
                            }
                            mBankListAdapter?.setNewData(sectionsList)

                        }
            } else {
                Observable.just(csections)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { sectionsList ->
                            var check = 0
                            for (index in sectionsList.indices) {
                                val data = sectionsList[index]
                                if (!data.isHeader) {
                                    data.setCheck(false)
                                    // Company entries match on t.name. The !! throws if an entry's
                                    // name is null.
                                    if (data.t.name?.equals(name)!! && check >= 2) {
                                        data.setCheck(true)
                                    }
                                } else {
                                    check++
                                }
                            }
                            mCompanyAdapter?.setNewData(sectionsList)

                        }
            }
        }
        // Only onTextChanged does work. An empty text restores the full list with marks, and
        // non-empty text replaces the adapter data with matching entries only, without headers.
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to search or restore until the list for this mode has loaded.
                val loaded = if (type == TYPE_CHOOSEBANK) this@ChooseInsuranceCompanyActivity::bsections.isInitialized
                else this@ChooseInsuranceCompanyActivity::csections.isInitialized
                if (!loaded) return
                // Empty text is reached both by the user deleting all input and by the clear
                // button's setText(""). It rebuilds the full list exactly as the clear button
                // does.
                if (s.toString().isEmpty()) {
                    clear.visibility = View.GONE
                    empty.visibility = View.GONE
                    if (type == TYPE_CHOOSEBANK) {
                        Observable.just(bsections)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { sectionsList ->
                                    var check = 0
                                    for (index in sectionsList.indices) {
                                        val data = sectionsList[index]
                                        if (!data.isHeader) {
                                            data.setCheck(false)
                                            if (data.t?.equals(name)!! && check >= 2) {
                                                data.setCheck(true)
                                            }
                                        } else {
                                            check++
                                        }
                                    }
                                    mBankListAdapter?.setNewData(sectionsList)

                                }
                    } else {
                        Observable.just(csections)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { sectionsList ->
                                    var check = 0
                                    for (index in sectionsList.indices) {
                                        val data = sectionsList[index]
                                        if (!data.isHeader) {
                                            data.setCheck(false)
                                            if (data.t.name?.equals(name)!! && check >= 2) {
                                                data.setCheck(true)
                                            }
                                        } else {
                                            check++
                                        }
                                    }
                                    mCompanyAdapter?.setNewData(sectionsList)

                                }
                    }

                } else {
                    // Filtering uses plain substring contains, which is case-sensitive. Headers
                    // are dropped, so the results show as a flat grid.
                    clear.visibility = View.VISIBLE
                    if (type == TYPE_CHOOSEBANK) {
                        // only the entries after the last header are searched
                        var smallPosition = 0
                        // filterIndexed is used only for its side effect: the predicate always
                        // returns false, and smallPosition ends as the index of the last header,
                        // or 0 if there is none.
                        bsections.filterIndexed { position, data ->
                            if (data.isHeader) {
                                smallPosition = position
                            }
                            false
                        }
                        // The sublist starts at the last header itself, and the next filter
                        // removes that header. For example, with headers at 0 and 4 in a list of
                        // 10, positions 5 to 9 are searched.
                        val subList = bsections.subList(smallPosition, bsections.size)
                        val sections = subList.filter {
                            !it.isHeader
                        }
                        // A single typed character such as 'A' keeps every bank name containing
                        // it.
                        val showSections = sections.filter {
                            it.t.contains(s.toString())
                        }

                        mBankListAdapter?.setNewData(showSections)
                        if (mBankListAdapter?.data?.isEmpty() == true) {
                            empty.visibility = View.VISIBLE
                        } else {
                            empty.visibility = View.GONE
                        }
                    } else {
                        // Unlike bank mode, every non-header company from all sections is
                        // searched. An entry that appears in more than one section can show more
                        // than once.
                        val sections = csections.filter {
                            !it.isHeader
                        }
                        val showSections = sections.filter {
                            it.t.name!!.contains(s.toString())
                        }
                        mCompanyAdapter?.setNewData(showSections)
                        if (mCompanyAdapter?.data?.isEmpty() == true) {
                            empty.visibility = View.VISIBLE
                        } else {
                            empty.visibility = View.GONE
                        }
                    }
                }
            }
        })

    }

    /**
     * Sizes the status bar spacer and sets up the grid, then wires one adapter and one click
     * handler for the current type. Each branch ends by asking the presenter to load data.
     */
    private fun initView() {
        // The cast requires bar's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        bar.layoutParams = (bar.layoutParams as LinearLayout.LayoutParams).apply {
            height = DimenUtils.getStatusBarHeight()
        }
        // Three columns. Whether headers span the full row depends on the adapters, which are not
        // defined here.
        recyclerView.layoutManager = GridLayoutManager(this, 3)

        when (type) {
            // Mode 0 loads companies through loadCompaniesFromCache and returns result code 300
            // without touching the history.
            0 -> {
                pageTitle.text = "选择公司"
                mCompanyAdapter = CompanyListAdapter(R.layout.item_company, R.layout.head_view_item, ArrayList())
                recyclerView.adapter = mCompanyAdapter
                mCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (!mCompanyAdapter?.data?.get(position)?.isHeader!!) {
                        val data = mCompanyAdapter?.data?.get(position)?.t
                        setResult(300, Intent().apply {
                            putExtra("company", data)
                        })
                        finish()
                    }
                }
                // Data arrives later through setCompanies, which fills csections and the adapter.
                presenter?.loadCompaniesFromCache()
            }
            // Mode 1 records the pick in the company history and returns code 601. It echoes the
            // caller's viewId and position extras so the caller can tell which field asked.
            TYPE_CHOOSECOMPANY -> {
                pageTitle.text = "选择公司"
                mCompanyAdapter = CompanyListAdapter(R.layout.item_company, R.layout.head_view_item, ArrayList())
                recyclerView.adapter = mCompanyAdapter
                mCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (!mCompanyAdapter?.data?.get(position)?.isHeader!!) {
                        // The history is reloaded from storage on every click. This keeps
                        // companyHisList in step with picks made from other screens that use the
                        // same key.
                        val comHisJsonStr = MMKV.defaultMMKV().decodeString("companyHis", "")
                        if (comHisJsonStr.isNotEmpty()) {
                            val df = GsonUtil.jsonToArrayList(comHisJsonStr, CompanySection::class.java)
                            companyHisList = df
                        }
                        // move the chosen company to the front of the history, keeping at most 3 entries
                        var hisIndex = -1
                        // Entries are matched by company id. Entries whose t is null, or whose id
                        // is null, are skipped or, when only his.t.id is null, the !! throws.
                        companyHisList.forEachIndexed { index, his ->
                            if (his.t != null && mCompanyAdapter?.data?.get(position)?.t != null) {
                                if (his.t.id?.equals(mCompanyAdapter?.data?.get(position)?.t?.id)!!) {
                                    hisIndex = index
                                }
                            }
                        }
                        // Removing the old copy first keeps each company in the history at most
                        // once.
                        if (hisIndex != -1)
                            companyHisList.removeAt(hisIndex)
                        // The whole section entry, not just its t, is stored, so the history JSON
                        // holds CompanySection objects.
                        mCompanyAdapter?.data?.get(position)?.let { companyHisList.add(0, it) }
                        // With three stored entries A,B,C, picking a new D gives D,A,B,C and then
                        // drops index 3 to give D,A,B. Picking B gives B,A,C and nothing is
                        // dropped.
                        if (companyHisList.size > 3)
                            companyHisList.removeAt(3)
                        MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(companyHisList))
                        val data = mCompanyAdapter?.data?.get(position)?.t
                        if (data != null)
                            // finish runs even when data is null, in which case no result is set
                            // and the caller sees the default cancel result.
                            setResult(601, Intent().apply {
                                putExtra("company", data)
                                putExtra("viewId",intent.getIntExtra("viewId",0))
                                putExtra("position",intent.getIntExtra("position",0))
                            })
                        finish()
                    }

                }
                presenter?.loadCompanies()
            }
            // Mode 2 keeps the same history steps as mode 1 but returns code 300 with only the
            // company extra.
            TYPE_CHOOSESCANCOMPANY -> {
                pageTitle.text = "选择公司"
                mCompanyAdapter = CompanyListAdapter(R.layout.item_company, R.layout.head_view_item, ArrayList())
                recyclerView.adapter = mCompanyAdapter
                mCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (!mCompanyAdapter?.data?.get(position)?.isHeader!!) {
                        val comHisJsonStr = MMKV.defaultMMKV().decodeString("companyHis", "")
                        if (comHisJsonStr.isNotEmpty()) {
                            val df = GsonUtil.jsonToArrayList(comHisJsonStr, CompanySection::class.java)
                            companyHisList = df
                        }
                        var hisIndex = -1
                        companyHisList.forEachIndexed { index, his ->
                            if (his.t != null && mCompanyAdapter?.data?.get(position)?.t != null) {
                                if (his.t.id?.equals(mCompanyAdapter?.data?.get(position)?.t?.id)!!) {
                                    hisIndex = index
                                }
                            }
                        }
                        if (hisIndex != -1)
                            companyHisList.removeAt(hisIndex)
                        mCompanyAdapter?.data?.get(position)?.let { companyHisList.add(0, it) }
                        if (companyHisList.size > 3)
                            companyHisList.removeAt(3)
                        MMKV.defaultMMKV().encode("companyHis", GsonUtil.toJson(companyHisList))
                        val data = mCompanyAdapter?.data?.get(position)?.t
                        if (data != null)
                            setResult(300, Intent().apply {
                                putExtra("company", data)
                            })
                        finish()
                    }
                }
                presenter?.loadCompanies()
            }
            // Bank mode matches history entries by comparing t values directly and returns code
            // 602 with viewId and position echoed from the launching intent.
            TYPE_CHOOSEBANK -> {
                pageTitle.text = "选择开户银行"
                mBankListAdapter = BankListAdapter(R.layout.item_company, R.layout.head_view_item, ArrayList())
                recyclerView.adapter = mBankListAdapter
                mBankListAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (!mBankListAdapter?.data?.get(position)?.isHeader!!) {
                        val bankHisJsonStr = MMKV.defaultMMKV().decodeString("bankHis", "")
                        if (bankHisJsonStr.isNotEmpty()) {
                            val df = GsonUtil.jsonToArrayList(bankHisJsonStr, BankSection::class.java)
                            bankHisList = df
                        }
                        // move the chosen bank to the front of the history, keeping at most 3 entries
                        var hisIndex = -1
                        bankHisList.forEachIndexed { index, his ->
                            if (his.t?.equals(mBankListAdapter?.data?.get(position)?.t)!!) {
                                hisIndex = index
                            }
                        }
                        if (hisIndex != -1)
                            bankHisList.removeAt(hisIndex)

                        // The checked mark is cleared before the entry is stored, so the saved
                        // history entry is not checked. This also changes the same object held in
                        // the adapter data.
                        mBankListAdapter?.data?.get(position)?.setCheck(false)
                        mBankListAdapter?.data?.get(position)?.let { adapterData->
                            bankHisList.add(0, adapterData)
                        }
                        if (bankHisList.size > 3)
                            bankHisList.removeAt(3)
                        MMKV.defaultMMKV().encode("bankHis", GsonUtil.toJson(bankHisList))
                        val data = mBankListAdapter?.data?.get(position)?.t
                        if (data != null)
                            // The bank extra is the entry's t value, and the company modes put t
                            // under the company key.
                            setResult(602, Intent().apply {
                                putExtra("bank", data)
                                putExtra("viewId",intent.getIntExtra("viewId",0))
                                putExtra("position",intent.getIntExtra("position",0))
                            })
                        finish()
                    }

                }
                presenter?.loadBanks()
            }
        }
        // The close button finishes with no result set, so the caller receives the cancel code.
        finish.onClick { finish() }

    }

    /**
     * The keyboard is hidden after super.finish so that it does not stay up over the previous
     * screen. Both the field and the activity window are targeted.
     */
    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(searchEt)
        KeyboardUtils.hideSoftInput(this)
    }


    /**
     * Called by the presenter with the full bank list. The list is stored for later search and
     * clear use, then the name match is marked.
     */
    override fun setBanks(sections: ArrayList<BankSection>) {
        this.bsections = sections
        Observable.just(sections)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sectionsList ->
                    // entries after the second header that match the current name are marked
                    var check = 0
                    for (index in sectionsList.indices) {
                        val data = sectionsList[index]
                        if (!data.isHeader) {
                            // Unlike the other rebuild loops, this one does not reset marks first.
                            // Marks already set on these objects stay on.
                            if (data.t?.equals(name)!! && check >= 2) {
                                data.setCheck(true)
                            }
                        } else {
                            check++
                        }

                    }

                    mBankListAdapter?.setNewData(sectionsList)
                }
    }

    /**
     * Called by the presenter with the full company list. The list is stored for later search and
     * clear use, then its marks are recomputed against name.
     */
    override fun setCompanies(sections: ArrayList<CompanySection>) {
        this.csections = sections
        Observable.just(sections)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sectionsList ->
                    var check = 0
                    for (index in sectionsList.indices) {
                        val data = sectionsList[index]
                        if (!data.isHeader) {
                            // Every entry is unmarked first, so at most the entries equal to name
                            // after the second header remain checked.
                            data.setCheck(false)
                            if (data.t.name?.equals(name)!! && check >= 2) {
                                data.setCheck(true)
                            }
                        } else {
                            check++
                        }
                    }

                    mCompanyAdapter?.setNewData(sectionsList)
                }
    }

    /**
     * Gives the presenter, through ChooseInsuranceView, a Context, which is this activity.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Hides the keyboard again in case the activity is destroyed without passing through finish.
     */
    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(searchEt)
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

    /**
     * MsTDO.instance.upload is called before the activity leaves the foreground.
     */
    override fun onPause() {
        MsTDO.instance.upload()
        super.onPause()
    }

    /**
     * MsTDO.instance is reset and then given this screen's page name and page id on each resume.
     * This pairs with the upload in onPause.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "选择公司2"
        MsTDO.instance.pageId = "d23b7550-3968-40eb-9942-05bf4bea52ae"
    }
}
