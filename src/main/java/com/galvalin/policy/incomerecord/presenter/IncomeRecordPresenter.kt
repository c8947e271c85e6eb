/*
 * Drives the income record screen by asking IncomeRecordModel for the first page or the next page
 * and passing each list, with its last-page flag, to the view. Only the first-page load shows a
 * loading indicator. Errors are split by code: -1 means a throwable from the stream and goes to a
 * snackbar, and any other code carries a server message and title shown in a popup. onDestroy
 * releases the model before the base presenter.
 */
package com.galvalin.policy.incomerecord.presenter

import com.galvalin.policy.base.BasePresenter
import com.galvalin.policy.incomerecord.model.IncomeRecordModel
import com.galvalin.policy.incomerecord.view.IncomeRecordView

class IncomeRecordPresenter : BasePresenter<IncomeRecordView>() {

    private val model = IncomeRecordModel()

    override fun onDestroy() {
        model.onDestroy()
        super.onDestroy()
    }

    fun loadIncomeRecords() {
        view?.showLoading()

        model.loadIncomeRecords(
            { data, lastpage ->
                view?.dismissLoading()
                view?.setIncomeRecordData(data, lastpage)
            },
            { errCode, netResultStr, title, throwable ->
                view?.dismissLoading()
                if (errCode != -1) {
                    view?.showErrPop(title, netResultStr)
                } else {
                    view?.showErrSnackbar(errCode, throwable)
                }
            }
        )
    }

    fun loadMoreIncomeRecords() {
        model.loadNextPage(
            { data, lastPage ->
                view?.loadmoreIncomeRecordData(data, lastPage)
            },
            { errCode, netResultStr, title, throwable ->
                view?.dismissLoading()
                if (errCode != -1) {
                    view?.showErrPop(title, netResultStr)
                } else {
                    view?.showErrSnackbar(errCode, throwable)
                }
                // On failure no data callback follows, so the view's load state is ended here.
                view?.finishLoadOrRefresh()
            }
        )
    }
}
