/*
 * Drives a paged list of one family's visit records. loadVisits fetches the page named by pageNum
 * through VisitApi and either replaces the adapter contents when it is page 1 or appends to them.
 * Refresh, load more, the first load in onCreate and a successful delete all go through it,
 * differing only in how they set pageNum first. API errors become a prompt dialog through
 * showDialog.
 */
package com.galvalin.policy.pages.visitrecord

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.visitrecord.adapter.VisitListAdapter
import com.galvalin.policy.pages.visitrecord.bean.VisitBean
import com.galvalin.policy.pages.visitrecord.bean.VisitResultBean

class VisitRecordViewModel(application: Application) : PolicyBaseViewModel(application) {

    val mAdapter: VisitListAdapter by lazy { VisitListAdapter() }

    /**
     * Page sent with the next request; at 1 a successful response clears the adapter before adding
     * rows.
     */
    var pageNum = 1
    var familyId = ""

    /**
     * All three are lateinit, so each must be set before its first use; refreshLoadmoreFinish is
     * already needed by the first list response after onCreate.
     */
    inner class VisitCallbacks {
        lateinit var click: (Int, VisitBean) -> Unit
        lateinit var edit: (VisitBean) -> Unit
        lateinit var refreshLoadmoreFinish: (isLastPage:Boolean) -> Unit
    }

    val callbacks = VisitCallbacks()


    val refreshCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            pageNum = 1
            //请求接口
            loadVisits()
        }
    })

    val loadMoreCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Raised before the request; a failure steps it back, so a failed load of page 3
            // leaves pageNum at 2 and the next load more asks for 3 again.
            pageNum++
            //请求接口
            loadVisits()
        }
    })
    val addCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.edit.invoke(VisitBean())
        }
    })

    private fun loadVisits() {
        val params = HashMap<String, String>().toMutableMap()
        params["pageNum"] = pageNum.toString()

        VisitApi.getVisitList(
            familyId,
            params,
            object : DesCallBack<VisitResultBean> {
                override fun success(rsp: VisitResultBean) {
                    loadingVisibility.set(View.GONE)

                    // Page 1 replaces the rows, so a refresh after several pages drops them
                    // instead of appending duplicates.
                    if (pageNum == 1) {
                        mAdapter.setNewData(ArrayList())
                    }
                    mAdapter.addData(rsp.list)

                    // The empty state is judged on the whole adapter after adding, not only on
                    // this page's rows.
                    callbacks.refreshLoadmoreFinish(rsp.isLastPage)
                    if (mAdapter.data.size == 0) {
                        emptyVisibility.set(View.VISIBLE)
                    } else {
                        emptyVisibility.set(View.GONE)
                    }
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    // Only load more moves pageNum above 1, so this undoes its increment; a failed
                    // refresh leaves it at 1.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    callbacks.refreshLoadmoreFinish(false)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(
                                e.getMsg().toString(),
                                "确定"
                            ), "err"
                        )
                    }
                }

            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Set before loadVisits because the request binds to VisitApi.lifecycleProvider.
        VisitApi.lifecycleProvider = lifecycleProvider

        loadingVisibility.set(View.VISIBLE)
        // A kept view model may still hold the page its previous screen had loaded up to.
        pageNum = 1
        loadVisits()

        mAdapter.setOnItemClickListener { _, _, position ->
            callbacks.edit(mAdapter.data[position])
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            callbacks.click(view.id, mAdapter.data[position])
        }
    }

    override fun onResume() {
        super.onResume()
        //设置页面名称
        MsTDO.instance.pageName = "拜访记录"
        //pageId
        MsTDO.instance.pageId = "965d270a-037d-495c-acb6-570bcd813eea"
    }

    fun deleteVisit(vb: VisitBean) {
        // Success calls refresh, which reloads from page 1, so after a delete only the first page
        // is listed.
        loadingVisibility.set(View.VISIBLE)
        VisitApi.deleteVisit(vb.id, object : DesCallBack<String> {

            override fun success(rsp: String) {
                loadingVisibility.set(View.GONE)
                refresh()
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            e.getMsg().toString(),
                            "确定"
                        ), "err"
                    )
                }
            }

        })
    }


    fun refresh() {
        loadingVisibility.set(View.VISIBLE)
        pageNum = 1
        loadVisits()
    }

}
