/*
 * Drives a paged list of strategies filtered by a row of type tabs. onCreate wires tab and item
 * clicks, attaches the footer, then loads types, and the first type's id triggers the first
 * strategy page. Refresh, load-more and tab changes all set pageNumber and call loadStrategies.
 * Results reach the view through loadingVisibility, emptyVisibility, error dialogs and the
 * ViewEvents lambdas, which the view must assign before any request completes.
 */
package com.galvalin.policy.pages.strategy

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.home.strategyfragment.StrategyTabAdapter
import com.galvalin.policy.pages.strategy.bean.StrategyBean
import com.galvalin.policy.pages.strategy.bean.StrategyRsp
import com.galvalin.policy.pages.strategy.bean.Types

class StrategyViewModel(application: Application) : PolicyBaseViewModel(application){

    val mAdapter by lazy { StrategyAdapterFactory.invoke() }
    val tabAdapter by lazy { StrategyTabAdapterFactory.invoke() }
    /**
     * Pull-to-refresh restarts at page 1 with the current type, so a successful reply clears the
     * list before adding.
     */
    val refreshCommand = BindingCommand<Any>(BindingAction {
        pageNumber = 1
        loadStrategies()
    })

    /**
     * The page is advanced before the request, and a failed request steps it back.
     */
    val loadMoreCommand = BindingCommand<Any>(BindingAction {
        pageNumber++
        loadStrategies()
    })

    /**
     * 1-based page index shared by refresh, load-more, tab changes and the request; page 1
     * replaces the list, later pages append.
     */
    var pageNumber = 1
    var selectedTabPosition = 0
    var selectedTypeId = ""
    val footerView by lazy(FooterViewFactory(application))
    private val emptyView by lazy(EmptyViewFactory(application))
    /**
     * All three lambdas are lateinit, so reading one before the view assigns it throws.
     */
    val callbacks = ViewEvents()

    override fun onCreate() {
        super.onCreate()

        // Tapping the selected tab does nothing; another tab moves the highlight, switches the
        // filter, reloads from page 1 and scrolls to the top.
        tabAdapter.setOnItemClickListener { _, _, position ->

            if (position != selectedTabPosition){
                tabAdapter.data[selectedTabPosition].isSelect = false
                tabAdapter.data[position].isSelect = true
                selectedTypeId = tabAdapter.data[position].id
                selectedTabPosition = position
                tabAdapter.notifyDataSetChanged()
                pageNumber = 1
                loadStrategies()
                callbacks.toTop()
            }
        }

        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        mAdapter.setFooterView(footerView)
        // Types load first because strategy requests need selectedTypeId, which loadTypes sets
        // from the first type.
        loadTypes()

        // A tapped item opens its details immediately, then a status request is sent and, on
        // success, that item's readCount is incremented and the list redrawn.
        mAdapter.setOnItemClickListener{
                _,_,position->
            callbacks.details(mAdapter.data[position])

            val getDetail = StrategyRepository.saveStrategyStatus2(
                mAdapter.data[position].id,
                object : DesCallBack<String> {
                    override fun success(rsp: String) {
                        LogUtils.v(rsp)
                        mAdapter.data[position].readCount ++
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun failed(e: Throwable) {
                        LogUtils.v(GsonUtils.toJson(e))
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create(
                                    "${e.msg}",
                                    "确定"
                                ), "err"
                            )
                        }
                    }
                })
            addDisposable(getDetail)
        }
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName="秘籍列表"
        MsTDO.instance.pageId="a33ea437-6ef9-4c7b-8b6a-fa9cb24488d1"
    }

    /**
     * Shows loading, then fetches types; on failure loading is hidden and a dialog appears only
     * for ApiException.
     */
    private fun loadTypes() {
        loadingVisibility.set(View.VISIBLE)
        val getTypes = StrategyRepository.fetchStrategyTypes(object : DesCallBack<ArrayList<Types>> {
            override fun success(rsptypes: ArrayList<Types>) {
                // With no types there is nothing to select or load. Otherwise the first type
                // becomes the selected tab and sets the filter for the first strategy load.
                if (rsptypes.isEmpty()) {
                    loadingVisibility.set(View.GONE)
                    return
                }
                rsptypes[0].isSelect = true
                tabAdapter.setNewData(rsptypes)
                selectedTypeId = rsptypes[0].id
                // A kept view model may still hold the tab and page of its previous screen.
                selectedTabPosition = 0
                pageNumber = 1
                // Loading stays visible here because loadStrategies hides it when its own request
                // ends.
                loadStrategies()
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(GsonUtils.toJson(e))
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            "${e.msg}",
                            "确定"
                        ), "err"
                    )
                }
            }
        })

        addDisposable(
            getTypes
        )
    }

    private fun loadStrategies(){
        loadingVisibility.set(View.VISIBLE)
        val getStrategies = StrategyRepository.fetchStrategies(
            pageNumber,
            selectedTypeId,
            object : DesCallBack<StrategyRsp> {
                override fun success(rsp: StrategyRsp) {
                    loadingVisibility.set(View.GONE)
                    LogUtils.v(GsonUtils.toJson(rsp))
                    // Page 1 clears the list first, so refresh and tab changes show only new
                    // results; page 2 is added after page 1's items.
                    if (pageNumber == 1) mAdapter.setNewData(ArrayList())
                    mAdapter.addData(rsp.list)
                    // Tells the view the refresh or load-more has ended, passing whether no
                    // further page exists.
                    callbacks.refreshLoadmoreFinish(rsp.isLastPage)
                    // The empty state follows the adapter's total size, not this page, so an empty
                    // later page keeps the list shown.
                    if (mAdapter.data.size == 0) emptyVisibility.set(View.VISIBLE) else emptyVisibility.set(View.GONE)

                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    // Page 1 is never decremented; a failed page 3 returns to 2, so the next
                    // load-more asks for 3 again.
                    if (pageNumber > 1) pageNumber--
                    callbacks.refreshLoadmoreFinish(false)
                    LogUtils.v(GsonUtils.toJson(e))
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(
                                "${e.msg}",
                                "确定"
                            ), "err"
                        )
                    }
                }
            })
        addDisposable(
            getStrategies
        )
    }

    // Callbacks the view registers to react to list events
    inner class ViewEvents{
        /**
         * Receives the reply's isLastPage on success and false on failure.
         */
        lateinit var refreshLoadmoreFinish: (Boolean) -> Unit
        lateinit var details: (StrategyBean) -> Unit
        lateinit var toTop: () -> Unit
    }
}
