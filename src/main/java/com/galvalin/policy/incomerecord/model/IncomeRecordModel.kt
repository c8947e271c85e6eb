package com.galvalin.policy.incomerecord.model

import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.policy.base.BaseModel
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.incomeinfo.bean.Item7

class IncomeRecordModel : BaseModel() {

    /**
     * 1-based page index sent with every request; loadIncomeRecords resets it and loadNextPage
     * advances it.
     */
    private var page = 1
    private var pageSize = 20

    fun loadIncomeRecords(result: (ArrayList<Item7>, Boolean) -> Unit,
                          err: (Int, String, String, Throwable?) -> Unit
    ) {
        page = 1
        requestPage(result, err)
    }

    private fun requestPage(result: (ArrayList<Item7>, Boolean) -> Unit,
                            err: (Int, String, String, Throwable?) -> Unit
    ) {
        addDisposable(
            PolicyApiClient.apiService.getInComeList2(page, pageSize)
                .compose(RxStreamHelper().io_Main())
                .subscribe({ bean ->
                    result(bean.list, bean.isLastPage)
                }, { e ->
                    if (e is ApiException) {
                        // ApiException maps to code 0 with its message and a fixed title, so the
                        // presenter shows a popup.
                        err(0, "${e.msg}", "错误", null)
                    } else {
                        // -1 marks any other failure; the presenter shows it as a snackbar with
                        // the throwable.
                        err(-1, "", "", e)
                    }
                })
        )
    }

    fun loadNextPage(result: (ArrayList<Item7>, Boolean) -> Unit,
                     err: (Int, String, String, Throwable?) -> Unit) {
        // The counter advances before the request and is rolled back on failure, so each call
        // fetches the page after the last one loaded.
        page++
        requestPage(result) { code, msg, title, t ->
            page--
            err(code, msg, title, t)
        }
    }
}
