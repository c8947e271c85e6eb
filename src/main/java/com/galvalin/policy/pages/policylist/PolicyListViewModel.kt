/*
 * Drives a searchable, filterable list of insurance policies and the empty, loading and
 * filter-label state its screen binds to. All requests go through fetchPolicies, which sends the
 * shared, mutable queryParams to PolicyListRepository and, on success, either replaces the
 * adapter's rows (page 1) or appends them. Search, clear, refresh, load-more, resetFilters,
 * refreshLabels and reloadList each adjust queryParams and firstload before calling fetchPolicies.
 * Filter chips are shown by selectFilterTab, whose clicks only edit queryParams; refreshLabels
 * then fetches and rebuilds the header labels. The lambdas in events must be assigned by the view
 * before any command runs or a response arrives.
 */
package com.galvalin.policy.pages.policylist

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.policylist.bean.Bd
import com.galvalin.policy.pages.policylist.bean.BdInfoDTO
import com.galvalin.policy.pages.policylist.bean.FilterBean
import com.galvalin.policy.pages.policylist.bean.PolicyRsp

class PolicyListViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Shown only for an empty list with no keyword, type or status filter and the default sort;
     * the inherited emptyVisibility covers every other empty result.
     */
    val defaultEmptyVisibility = ObservableInt(View.GONE)
    val sortLabel = ObservableField("")
    val typeLabel = ObservableField("")
    val statusLabel = ObservableField("")

    /**
     * Single request object shared by every command; pageNum, pageSize, keyword and the filter
     * fields here decide what the next fetchPolicies call asks for.
     */
    val queryParams = BdInfoDTO()

    val refreshCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            queryParams.pageNum = 1
            fetchPolicies(false)
        }
    })

    val loadMoreCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // If this page fails to load, failed() decrements pageNum again so the next load-more
            // retries the same page.
            queryParams.pageNum++
            fetchPolicies(false)
        }
    })


    /**
     * While true, the next fetchPolicies shows the loading overlay and clears the flag, so refresh
     * and load-more after it run without the overlay.
     */
    var firstload = true

    val imeCommand = BindingCommand<Int>(object : BindingConsumer<Int> {
        override fun call(imeAction: Int) {
            LogUtils.v("onImeOptionsCommand")
            events.hideKeybord()

            firstload = true

            queryParams.pageNum = 1
            // The keyword is copied before resetFilters, because resetFilters already sends a
            // request and that request must carry the new keyword.
            queryParams.keyword= keyword.get().toString()
            resetFilters()


            fetchPolicies(false)
            sortLabel.set("更新时间最新")
            typeLabel.set("保单类型")
            statusLabel.set("保障状态")

            events.search1(false)
            events.search2(false)

        }
    })

    val keyword = ObservableField("")
    /**
     * The clear button stays hidden while the search text is empty.
     */
    val clearVisibility = ObservableInt(View.GONE)
    val filterVisibility = ObservableInt(View.GONE)
    /**
     * -1 means no filter tab is open; 0, 1 and 2 select the type, status and sort lists in
     * selectFilterTab.
     */
    val selectedTab = ObservableInt(-1)

    val textChangeCommand = BindingCommand<String>(object : BindingConsumer<String> {
        override fun call(text: String) {
            if (text.isEmpty()) {
                clearVisibility.set(View.GONE)
            } else {
                clearVisibility.set(View.VISIBLE)
            }
        }
    })
    val clearCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            keyword.set("")
            events.hideKeybord()

            firstload = true
            queryParams.pageNum = 1
            // keyword was just set to "", so the following requests and the default-empty check in
            // fetchPolicies treat this as having no search.
            queryParams.keyword = keyword.get().toString()
            resetFilters()

            fetchPolicies(false)
            sortLabel.set("更新时间最新")
            typeLabel.set("保单类型")
            statusLabel.set("保障状态")
            events.search1(false)
            events.search2(false)
        }
    })


    val listAdapter: PolicyListAdapter by lazy {
        PolicyListAdapter()
    }

    val filterAdapter: FilterAdapter by lazy {
        FilterAdapter()
    }


    /**
     * The first entry stands for all types and starts selected; each other entry's value goes into
     * queryParams.productTypes when picked.
     */
    val productTypeFilters: ArrayList<FilterBean> by lazy {
        arrayListOf(
            FilterBean("全部", true,""),
            FilterBean("重疾", value = "1163681290227552256"),
            FilterBean("身价", value = "1163681290198192128"),
            FilterBean("医疗", value = "1163681290173026304"),
            FilterBean("年金", value = "1163681290256912384"),
            FilterBean("其他", value = "1163681290214969344"),
        )
    }
    /**
     * The first entry has no value; choosing it sets queryParams.enabled to null, and the others
     * are parsed to Int.
     */
    val enabledFilters: ArrayList<FilterBean> by lazy {
        arrayListOf(
            FilterBean("全部", true),
            FilterBean("有效", value = "1"),
            FilterBean("失效", value = "2"),
            FilterBean("已交满", value = "5"),
            FilterBean("豁免", value = "3"),
            FilterBean("复效期", value = "4"),
        )
    }
    /**
     * Each value is copied into queryParams.sort as is; "1" is the default that resetFilters
     * restores.
     */
    val sortFilters: ArrayList<FilterBean> by lazy {
        arrayListOf(
            FilterBean("更新时间最新", true, "1"),
            FilterBean("年交保费最多", value = "3"),
            FilterBean("年交保费最少", value = "4"),
            FilterBean("交费时间最近", value = "2"),
        )
    }

    val events: UiEvents = UiEvents()

    /**
     * Callbacks into the view; each lateinit lambda throws UninitializedPropertyAccessException if
     * it is invoked before it has been assigned.
     */
    inner class UiEvents {
        lateinit var scoll: (loadMoreVisible: Int) -> Unit
        lateinit var hideKeybord: () -> Unit
        lateinit var refreshLoadmoreFinish: (noMoreData: Boolean) -> Unit
        lateinit var details :(it:Bd)->Unit
        lateinit var search1 :(visible:Boolean)->Unit
        lateinit var search2 :(visible:Boolean)->Unit
    }


    private fun fetchPolicies(scroll: Boolean) {

        if(firstload){
            loadingVisibility.set(View.VISIBLE)
            firstload = false
        }



        // The request is registered with addDisposable, so it can be disposed together with the
        // view model's other subscriptions.
        addDisposable(PolicyListRepository.fetchBdList(queryParams, object : DesCallBack<PolicyRsp> {
            override fun success(any: PolicyRsp) {
                loadingVisibility.set(View.GONE)


                // Effective policies without a standard price get status 6
                any.list.forEach {
                    if (it.enabled == 1 && it.effectiveStandardPrice == 0.0){
                        it.enabled = 6

                    }

                }


                emptyVisibility.set(View.GONE)

                defaultEmptyVisibility.set(View.GONE)

                if (queryParams.pageNum == 1) {
                    listAdapter.setNewData(any.list)
                    // Page 1 may have been requested with a larger pageSize by reloadList; it is
                    // set back to 20 here so that later load-more requests use pages of 20 again.
                    // pageNum is moved to the last page of 20 that those rows cover.
                    queryParams.pageNum = maxOf(1, queryParams.pageSize / 20)
                    queryParams.pageSize=20
                } else {
                    listAdapter.addData(any.list)
                }

                // isLastPage lets the view stop offering load-more once the server reports no
                // further pages.
                events.refreshLoadmoreFinish(any.isLastPage)

                if (listAdapter.data.size == 0) {
                    // These are exactly the values resetFilters and a cleared search leave behind,
                    // so this branch means the user has no policies at all rather than no matches.
                    if (queryParams.sort == "1" && queryParams.productTypes.size == 0 && queryParams.enabled == null && queryParams.keyword == "") {
                        LogUtils2.log("默认")
                        defaultEmptyVisibility.set(View.VISIBLE)
                    } else {
                        emptyVisibility.set(View.VISIBLE)
                        LogUtils2.log("搜索")
                    }
                } else {
                    defaultEmptyVisibility.set(View.GONE)
                    emptyVisibility.set(View.GONE)
                }
                // Only reloadList with the default sort passes true, asking the view to scroll
                // back to the top.
                if (scroll) {
                    events.scoll(0)
                }

            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                // Undoes the increment made by loadMoreCommand; page 1 is left as is.
                if (queryParams.pageNum > 1) {
                    queryParams.pageNum--
                }
                events.refreshLoadmoreFinish(false)
                // Only ApiException shows a prompt dialog; other errors just end the refresh or
                // load-more indicator.
                if (e is cn.solreza.mvvmbath.network.commen.ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.getMsg().toString(), "确定"), "err")
                }
            }
        }))
    }


    override fun onCreate() {
        super.onCreate()
        // A kept view model may already hold later pages; this load replaces them from page 1.
        queryParams.pageNum = 1
        fetchPolicies(false)
        // The clicked row is looked up by position in the adapter's current data and passed to
        // events.details.
        listAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtils.v(listAdapter.data[position].id)

                events.details(listAdapter.data[position])

            }
        })
        sortLabel.set("更新时间最新")
        typeLabel.set("保单类型")
        statusLabel.set("保障状态")
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the shared MsTDO singleton names this screen whenever it
        // returns to the foreground.
        MsTDO.instance.pageName = "保单列表"
        MsTDO.instance.pageId = "626de346-8b5d-4022-8eb9-7cf986b24888"
    }


    /**
     * With the default sort only the first page is refetched and the list scrolls up; other sorts
     * refetch every loaded row in one request, e.g. 45 rows gives pageSize 45, which fetchPolicies
     * turns back into pages of 20.
     */
    fun reloadList() {
        if (queryParams.sort == "1") {
            queryParams.pageNum = 1
            firstload = true
            fetchPolicies(true)
        } else {
            queryParams.pageNum = 1
            queryParams.pageSize = listAdapter.data.size
            firstload = true
            fetchPolicies(false)
        }


    }

    fun resetFilters() {
        typeLabel.set("保单类型")
        statusLabel.set("保障状态")
        sortLabel.set("更新时间最新")

        events.search1(false)
        events.search2(false)

        selectedTab.set(-1)
        filterVisibility.set(View.GONE)



        // The lazy lists are refilled in place with their initial entries, since the properties
        // are vals and cannot be reassigned.
        productTypeFilters.clear()
        productTypeFilters.addAll(
            arrayListOf(
                FilterBean("全部", true,""),
                FilterBean("重疾", value = "1163681290227552256"),
                FilterBean("身价", value = "1163681290198192128"),
                FilterBean("医疗", value = "1163681290173026304"),
                FilterBean("年金", value = "1163681290256912384"),
                FilterBean("其他", value = "1163681290214969344"),
            )
        )




        enabledFilters.clear()
        enabledFilters.addAll(
            arrayListOf(
                FilterBean("全部", true),
                FilterBean("有效", value = "1"),
                FilterBean("失效", value = "2"),
                FilterBean("已交满", value = "5"),
                FilterBean("豁免", value = "3"),
                FilterBean("复效期", value = "4"),
            )
        )

        sortFilters.clear()
        sortFilters.addAll(
            arrayListOf(
                FilterBean("更新时间最新", true, "1"),
                FilterBean("年交保费最多", value = "3"),
                FilterBean("年交保费最少", value = "4"),
                FilterBean("交费时间最近", value = "2"),
            )
        )


        // Restores the exact defaults the default-empty check in fetchPolicies tests for.
        queryParams.pageNum = 1
        queryParams.sort = "1"
        queryParams.enabled = null
        queryParams.productTypes = arrayListOf()
        queryParams.productTypesNames.clear()

        firstload = true

        fetchPolicies(false)
    }

    fun refreshLabels() {
        selectedTab.set(-1)
        filterVisibility.set(View.GONE)
        queryParams.pageNum = 1
        LogUtils.v(GsonUtils.toJson(queryParams))
        firstload = true

        fetchPolicies(false)


        // An empty productTypes means "all types", so the placeholder label is shown and the view
        // is told no type filter is active.
        if (queryParams.productTypes.size == 0) {
            typeLabel.set("保单类型")
            events.search1(false)
        } else {
            val builder = StringBuffer()
            queryParams.productTypesNames.forEachIndexed { index, s ->
                builder.append(s)
                // Names are joined with commas: names ["A", "B"] give "A,B", as the comma is
                // skipped after the last index of productTypes.
                if (index < queryParams.productTypes.size - 1) {
                    builder.append(",")
                }
            }

            typeLabel.set(builder.toString())
            events.search1(true)

        }

        if (queryParams.enabled == null) {
            statusLabel.set("保障状态")
            events.search2(false)

        } else {
            // Status values without a case here show the placeholder label.
            statusLabel.set(
                when (queryParams.enabled) {
                    1 -> "有效"
                    2 -> "失效"
                    3 -> "豁免"
                    4 -> "复效期"
                    5 -> "已交满"
                    else -> {
                        "保障状态"
                    }
                }.toString()
            )
            events.search2(true)
        }

        // Unknown sort values show a generic placeholder label instead of a specific sort name.
        sortLabel.set(
            when (queryParams.sort) {
                "1" -> "更新时间最新"

                "2" -> "交费时间最近"
                "3" -> "年交保费最多"
                "4" -> "年交保费最少"
                else -> {
                    "排序规则"
                }
            }
        )


    }


    /**
     * Loads the list for tab 0, 1 or 2 into the shared filterAdapter and opens the panel; other
     * values change only selectedTab and visibility.
     */
    fun selectFilterTab(it: Int) {
        selectedTab.set(it)


        when (it) {
            0 -> {
                filterAdapter.setNewData(productTypeFilters)
            }
            1 -> {

                filterAdapter.setNewData(enabledFilters)
            }
            2 -> {

                filterAdapter.setNewData(sortFilters)
            }
        }

        filterVisibility.set(View.VISIBLE)

        // A new listener replaces the previous one on each call and captures this tab index, so
        // clicks are read against the list just loaded.
        filterAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


                when (it) {
                    0 -> {
                        // Position 0 is "all": it clears every other choice and both productTypes
                        // and productTypesNames.
                        if (position == 0) {
                            filterAdapter.data.forEach {
                                (it as FilterBean).isSelect = false
                            }
                            (filterAdapter.data[0] as FilterBean).isSelect = true
                            queryParams.productTypes.clear()
                            queryParams.productTypesNames.clear()
                        } else {


                            (filterAdapter.data[0] as FilterBean).isSelect = false


                            (filterAdapter.data[position] as FilterBean).isSelect = !(filterAdapter.data[position] as FilterBean).isSelect

                            val item = (filterAdapter.data[position] as FilterBean)

                            // Values and names are added or removed together so the two lists stay
                            // parallel for the label built in refreshLabels; deselecting every
                            // item leaves both empty with "all" unselected.
                            if (item.isSelect) {

                                queryParams.productTypes.add(item.value)
                                queryParams.productTypesNames.add(item.name)


                            } else {
                                queryParams.productTypes.remove(item.value)
                                queryParams.productTypesNames.remove(item.name)


                            }


                        }
                        // The click only edits queryParams; no request is sent until refreshLabels
                        // runs.
                        filterAdapter.notifyDataSetChanged()

                    }
                    1 -> {

                        // Status is single-choice: all chips are cleared before the clicked one is
                        // selected.
                        filterAdapter.data.forEach {
                            (it as FilterBean).isSelect=false
                        }

                        if (position == 0) {
                            queryParams.enabled = null
                            //For是全部
                            (filterAdapter.data[position] as FilterBean).isSelect=true
                        } else {
                            //For其他
                            (filterAdapter.data[position] as FilterBean).isSelect=true

                            // The chip's string value, e.g. "5", becomes the Int status sent in
                            // the request.
                            queryParams.enabled =  ((filterAdapter.data[position]) as FilterBean).value.toInt()

                        }
                        filterAdapter.notifyDataSetChanged()
                    }
                    2 -> {

                        filterAdapter.data.forEach {
                            (it as FilterBean).isSelect=false
                        }

                        (filterAdapter.data[position] as FilterBean).isSelect=true

                        // Sort is single-choice and kept as the chip's string value, which
                        // refreshLabels maps back to a label.
                        queryParams.sort = (filterAdapter.data[position] as FilterBean).value

                        filterAdapter.notifyDataSetChanged()
                    }

                }

            }
        })
    }
}
