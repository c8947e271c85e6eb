/*
 * Drives a company picker screen. It loads a cached system response from MMKV, flattens its
 * company groups into companies, and sets up a shared header, footer and several adapters
 * according to companyType. The header and footer objects each sit in a one-item list inside
 * headerAdapter and footerAdapter, so the code changes their fields and then calls
 * notifyDataSetChanged to redraw. textChangeCommand then filters companies on every edit, feeds
 * the results to adapter and toggles the visibility fields, while clearCommand and imeCommand
 * reset or close the input. companyType must be set before onCreate runs, and hideKeybord must be
 * set before the IME action fires.
 */
package com.galvalin.policy.pages.choosecompany

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.orhanobut.logger.Logger
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.pages.choosecompany.bean.CFooter
import com.galvalin.policy.pages.choosecompany.bean.CHeader
import com.galvalin.policy.pages.choosecompany.bean.CompanySection
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.SysRsp
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ChooseCompanySideViewModel(
    application: Application
) : PolicyBaseViewModel(application) {


    /**
     * Selects the screen mode. Modes 0, 1, 2 and 3 each get their own header and footer setup, and
     * any value other than 0, 1 or 2 loads the OCR company list instead. It is read in onCreate's
     * subscriber and in textChangeCommand, so assign it before onCreate.
     */
    var companyType = 0

    /**
     * Changed in place by onCreate and textChangeCommand. headerAdapter holds this same instance,
     * so it must stay declared above headerAdapter; otherwise that adapter would be built with a
     * null element.
     */
    val header: CHeader = CHeader()

    val footer: CFooter = CFooter()

    /**
     * Shows search results. It receives filtered lists through setNewData and may carry footerView
     * as a footer.
     */
    val adapter: CompanyItemAdapter by lazy {
        CompanyItemAdapter()
    }

    /**
     * Inflated once with no parent at construction and then reused. Each search clears the
     * adapter's footers before it may add this view back, so it is attached at most once.
     */
    val footerView: View = LayoutInflater
        .from(application.applicationContext)
        .inflate(R.layout.bottom_company_list, null, false)

    /**
     * Master list of the companies from the cached response. The search filters read it and never
     * replace it, but the fuzzy search overwrites each element's sameCount.
     */
    val companies: ArrayList<InsuranceCompanyVOS> = ArrayList()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        // Called before the cached data is read, with this view model's lifecycle provider.
        CompanyPickerHelper.consume(lifecycleProvider)

        // The MMKV read runs when just is built, on the calling thread; subscribeOn only moves the
        // emission. The subscriber runs on the main thread because it touches adapters and
        // observable fields. A missing key yields an empty string.
        Observable
            .just(MMKV.defaultMMKV().decodeString("sys", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {


                // If parsing yields null, the safe calls below skip the grouping loops.
                val rsp = GsonUtils.fromJson(it, SysRsp::class.java)

                // Cleared first so that running onCreate again does not duplicate entries.
                companies.clear()

                ocrVisibility.set(View.GONE)

                // Modes 0 to 2 use the insurance company groups, and every other mode uses the OCR
                // groups and shows the OCR control. Each group is walked and every entry's value
                // list is appended, so companies ends up flat, in group order.
                if (companyType == 0 || companyType == 1 || companyType == 2) {
                    rsp?.insuranceCompanyGroups?.forEach {
                        it.forEach { value ->
                            companies.addAll(value.value)
                        }
                    }
                } else {
                    rsp?.ocrCompanyVOS?.forEach {
                        it.forEach { value ->
                            companies.addAll(value.value)
                        }
                    }


                    ocrVisibility.set(View.VISIBLE)
                }

                // Given a fresh list holding the same elements, so later adds or removes on
                // companies do not reach the keyboard list.
                keyboardHelper.setDatas(ArrayList<InsuranceCompanyVOS>().also {
                    it.addAll(companies)
                })

                // The history and itx rows start hidden. Only modes 0, 1, 2 and 3 turn them back
                // on, so any other mode ends with both hidden.
                header.also {

                    it.showHis = false
                    it.showItx = false

                    // Mode 0 shows the history row but disables it and enables the all option; the
                    // footer is left untouched.
                    if (companyType == 0) {

                        header.showHis = true
                        header.canUseHis = false
                        header.canUseAll = true

                        keyboardHelper.notifyDataSetChanged()
                        headerAdapter.notifyDataSetChanged()

                    } else if (companyType == 1 || companyType == 2) {
                        footer.show = false

                        header.canUseHis = true
                        // Always false inside this branch, since companyType is 1 or 2 here.
                        header.canUseAll = companyType == 0
                        header.showHis = true



                        // Reads the saved list stored under companyHis. The three header slots are
                        // reset to blank companies first, so earlier picks do not remain when
                        // fewer than three entries are saved.
                        MMKV
                            .defaultMMKV()
                            .decodeString(
                                "companyHis",
                                ""
                            ).also { str ->
                                val data = ArrayList<InsuranceCompanyVOS>()
                                header.also { head ->
                                    head.h1 = InsuranceCompanyVOS()
                                    head.h2 = InsuranceCompanyVOS()
                                    head.h3 = InsuranceCompanyVOS()
                                }


                                // An empty string skips parsing. Otherwise only the first three
                                // sections fill h1, h2 and h3 in order, and any later ones are
                                // ignored. For example, a saved list of two fills h1 and h2 and
                                // leaves h3 blank.
                                if (str.isNotEmpty()) {
                                    GsonUtil
                                        .jsonToArrayList(
                                            str,
                                            CompanySection::class.java
                                        ).forEachIndexed { index, any ->

                                            val company = any as CompanySection


                                            if (index == 0) {
                                                header.h1 = company.t
                                            } else if (index == 1) {
                                                header.h2 = company.t
                                            } else if (index == 2) {
                                                header.h3 = company.t
                                            }
                                        }
                                }
                            }


                        // All three adapters are refreshed after the fields are set, because they
                        // redraw from the changed header and footer only on notify.
                        keyboardHelper.notifyDataSetChanged()
                        headerAdapter.notifyDataSetChanged()
                        footerAdapter.notifyDataSetChanged()

                    } else if (companyType == 3) {
                        // Mode 3 is the only mode here that shows the footer and the itx row
                        // together with a usable history row.
                        footer.show = true


                        header.showHis = true
                        header.canUseHis = true
                        header.showItx = true


                        // Loads the history the same way as modes 1 and 2, but the adapter
                        // refreshes run inside this block.
                        header.also { head ->
                            MMKV
                                .defaultMMKV()
                                .decodeString(
                                    "companyHis",
                                    ""
                                ).also { str ->
                                    val data = ArrayList<InsuranceCompanyVOS>()
                                    head.h1 = InsuranceCompanyVOS()
                                    head.h2 = InsuranceCompanyVOS()
                                    head.h3 = InsuranceCompanyVOS()


                                    if (str.isNotEmpty()) {
                                        GsonUtil
                                            .jsonToArrayList(
                                                str,
                                                CompanySection::class.java
                                            ).forEachIndexed { index, any ->

                                                val company = any as CompanySection

                                                if (index == 0) {
                                                    head.h1 = company.t
                                                } else if (index == 1) {
                                                    head.h2 = company.t
                                                } else if (index == 2) {
                                                    head.h3 = company.t
                                                }
                                            }
                                    }


                                }


                            keyboardHelper.notifyDataSetChanged()
                            headerAdapter.notifyDataSetChanged()
                            footerAdapter.notifyDataSetChanged()
                        }


                    }
                }

                // Logs the final header state as JSON once the branches are done.
                Logger.d(GsonUtils.toJson(header))

            })


    }

    /**
     * Created lazily; it is first touched by setDatas in onCreate's subscriber.
     */
    val keyboardHelper: ChooseCompanyAdapter by lazy {
        ChooseCompanyAdapter(
            Utils.getApp().applicationContext
        )
    }

    val headerAdapter = HeaderAdapter(
        Utils.getApp().applicationContext,
        arrayListOf(
            header
        )
    )


    val footerAdapter = FooterAdapter(
        Utils.getApp().applicationContext,
        arrayListOf(
            footer
        )
    )


    /**
     * Bound to the search box. clearCommand empties it, and textChangeCommand sets clearVisibility
     * by whether there is text.
     */
    val searchText = ObservableField("")
    val clearVisibility = ObservableInt(View.GONE)
    val resultVisibility = ObservableInt(View.GONE)
    /**
     * Set to VISIBLE only in onCreate, for modes outside 0 to 2.
     */
    val ocrVisibility = ObservableInt(View.GONE)

    /**
     * Resets the input and the keyword on both adapters. It does not itself rebuild the lists or
     * the header.
     */
    val clearCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        searchText.set("")
        emptyVisibility.set(View.GONE)
        keyboardHelper.keyword = ""
        adapter.keyword = ""
    })

    val imeCommand: BindingCommand<Int> = BindingCommand<Int>(object :
        BindingConsumer<Int> {
        override fun call(t: Int) {
            LogUtils.v("onImeOptionsCommand")
            // Throws if hideKeybord was never assigned, since that property is lateinit.
            keyboardCallback.hideKeybord()
        }

    })


    val textChangeCommand: BindingCommand<String> =
        BindingCommand<String>(object :
            BindingConsumer<String> {
            // Runs on every text edit. It first hides the empty-state view and the history and itx
            // rows. It then either restores the full list for empty text, or filters companies and
            // pushes the result to adapter.
            override fun call(text: String) {
                emptyVisibility.set(View.GONE)


                emptyVisibility.set(View.GONE)
                header.also {

                    it.showHis = false
                    it.showItx = false
                }


                // Empty text restores each mode's default header and footer settings and reloads
                // the keyboard list with a fresh list of companies.
                if (text.isEmpty()) {
                    keyboardHelper.keyword = ""
                    adapter.keyword = ""
                    resultVisibility.set(View.GONE)

                    if (companyType == 0) {
                        header.canUseAll = companyType == 0
                        header.showHis = true
                        header.canUseHis = false
                        footer.show = false
                    } else if (companyType == 1 || companyType == 2) {
                        // Evaluates to false here, the same as in onCreate.
                        header.canUseAll = companyType == 0
                        header.showHis = true
                        header.canUseHis = true
                        footer.show = false


                    } else if (companyType == 3) {
                        header.also {
                            it.showHis = true
                            it.canUseHis = true
                            it.showItx = true
                        }

                        footer.show = true

                    }


                    clearVisibility.set(View.GONE)
                    keyboardHelper.setDatas(ArrayList<InsuranceCompanyVOS>().also {
                        it.addAll(companies)
                    })

                    headerAdapter.notifyDataSetChanged()
                    footerAdapter.notifyDataSetChanged()


                } else {


                    // Non-empty text shows the results and clear controls before any filtering.
                    resultVisibility.set(View.VISIBLE)
                    clearVisibility.set(View.VISIBLE)

                    // Short names are matched exactly against the company's full name
                    if (listOf(
                            "中信保诚",
                            "华夏人寿",
                            "太平人寿",
                            "平安人寿",
                            "新光海航",
                            "新华人寿",
                            "英大人寿",
                            "阳光人寿"
                        ).contains(text)
                    ) {

                        // Both adapters get the raw text as their keyword, the same as in the
                        // fuzzy path.
                        keyboardHelper.keyword = text
                        adapter.keyword = text


                        // Each of the eight short names maps to exactly one full name, compared
                        // with ==, so the result holds only companies with that exact name. The
                        // else arm cannot be reached, because the text was already checked against
                        // the list.
                        companies.filter {


                            when (text) {
                                "中信保诚" -> {
                                    it.name == "中信保诚人寿"
                                }
                                "华夏人寿" -> {
                                    it.name == "华夏保险"
                                }
                                "太平人寿" -> {
                                    it.name == "中国太平"
                                }
                                "平安人寿" -> {
                                    it.name == "中国平安"
                                }
                                "新光海航" -> {
                                    it.name == "新光海航人寿"
                                }
                                "新华人寿" -> {
                                    it.name == "新华保险"
                                }
                                "英大人寿" -> {
                                    it.name == "英大"
                                }
                                "阳光人寿" -> {
                                    it.name == "阳光保险"
                                }
                                else -> {
                                    false
                                }
                            }

                        }.also {


                            // Footers are removed before the new data is set, so footerView is
                            // never added twice across keystrokes.
                            adapter.also { adp ->
                                adp.removeAllFooterView()
                                adp.setNewData(
                                    it
                                )
                            }

                            headerAdapter.notifyDataSetChanged()


                            // Modes 0 to 2 never show the footer in search results. An empty match
                            // shows the empty view and returns from call before that view can be
                            // hidden again.
                            if (companyType == 0 || companyType == 1 || companyType == 2) {
                                footer.show = false
                                footerAdapter.notifyDataSetChanged()


                                if (it.size == 0) {
                                    emptyVisibility.set(View.VISIBLE)
                                    return
                                }

                                emptyVisibility.set(View.GONE)


                            } else if (it.size == 0) {
                                emptyVisibility.set(View.VISIBLE)

                            } else {
                                // Other modes with matches show the footer row and append
                                // footerView below the results. With no matches, footer.show keeps
                                // its earlier value.
                                emptyVisibility.set(View.GONE)

                                footer.show = true
                                footerAdapter.notifyDataSetChanged()

                                adapter.addFooterView(footerView)
                            }



                        }


                    } else {
                        keyboardHelper.keyword = text
                        adapter.keyword = text

                        // sameCount is reset to 0, then raised by one for each character of the
                        // text found anywhere in the name, so repeated characters count again. For
                        // example, text "ab" against the name "xab" gives 2, and "aa" against "a"
                        // also gives 2. The next step selects by sameCount rather than by this
                        // mapped result.
                        companies.map { company ->
                            company.sameCount = 0
                            var have = false

                            text.toCharArray().forEach { c ->
                                if (c in company.name) {
                                    have = true
                                    company.sameCount++
                                }
                            }

                            have
                        }.filter {
                            it
                        }.also {
                            // Keeps companies that share at least one character and sorts them by
                            // sameCount, highest first. sortByDescending is stable, so ties keep
                            // their order from companies.
                            val filterList = companies.filter {
                                it.sameCount > 0
                            }.toMutableList()

                            if (filterList.size > 1) {
                                filterList.sortByDescending { it.sameCount }
                            }

                            adapter.also { adp ->
                                adp.removeAllFooterView()
                                adp.setNewData(
                                    filterList
                                )
                            }
                            headerAdapter.notifyDataSetChanged()



                            // Follows the same footer and empty-view rules as the exact-name
                            // branch, except that modes 0 to 2 hide the footer after the empty
                            // check instead of returning early.
                            if (companyType == 0 || companyType == 1 || companyType == 2
                            ) {
                                if (filterList.size == 0) {
                                    emptyVisibility.set(View.VISIBLE)
                                } else {
                                    emptyVisibility.set(View.GONE)
                                }
                                footer.show = false
                                footerAdapter.notifyDataSetChanged()
                            } else if (filterList.size == 0) {

                                emptyVisibility.set(View.VISIBLE)

                            } else {
                                emptyVisibility.set(View.GONE)
                                footer.show = true
                                footerAdapter.notifyDataSetChanged()

                                adapter.addFooterView(footerView)
                            }

                        }
                    }


                }
            }

        })

    /**
     * Holds the keyboard-hiding action. hideKeybord must be assigned before imeCommand fires.
     */
    val keyboardCallback = KeyboardCallback()

    /**
     * Declared inner, so each instance keeps a reference to this view model.
     */
    inner class KeyboardCallback {
        lateinit var hideKeybord: () -> Unit
    }

    /**
     * The page name and id are reassigned on every resume, not only at creation, so they are set
     * again each time this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        MsTDO.instance.pageName = "选择公司1"
        MsTDO.instance.pageId = "0434ef02-5407-4663-864c-b05d9a42b3cd"
    }

}
