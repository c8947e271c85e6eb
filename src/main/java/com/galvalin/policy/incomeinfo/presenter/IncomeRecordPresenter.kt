/*
 * Drives an IncomeRecordView through IncomeRecordModel. Each action shows loading, calls the
 * model, and dismisses loading in whichever callback fires before passing on data or an error.
 * Code -1 shows a snackbar with the throwable. Any other code, including a successful withdrawal's
 * message, shows a popup.
 */
package com.galvalin.policy.incomeinfo.presenter

import com.galvalin.policy.base.BasePresenter
import com.galvalin.policy.incomeinfo.model.IncomeRecordModel
import com.galvalin.policy.incomeinfo.view.IncomeRecordView

class IncomeRecordPresenter: BasePresenter<IncomeRecordView>() {
    private val model = IncomeRecordModel()

    override fun onDestroy() {
        // The model is cleaned up before the base class's onDestroy runs.
        model.onDestroy()
        super.onDestroy()
    }
    // 加载收益记录
    fun loadIncomeRecords() {
        view?.showLoading()
        model.loadUserAndIncome({ user, recordList ->
            // 成功回调
            view?.dismissLoading()
            view?.setIncomeRecordData(user, recordList)
        }, { code, errInfo, errType, e ->
            // 错误回调
            view?.dismissLoading()
            if (code == -1) {
                view?.showErrSnackbar(code, e)
            } else {
                view?.showErrPop(errType, errInfo)
            }
        })
    }

    // 申请提现，成功后重新加载收益记录
    fun loadWithdrawRecords() {
        view?.showLoading()
        model.withdraw({ user, recordList ->
            // 成功回调
            view?.dismissLoading()
            view?.setIncomeRecordData(user, recordList)
        }, { code, errInfo, errType, e ->
            // 错误回调
            view?.dismissLoading()
            if (code == -1) {
                view?.showErrSnackbar(code, e)
            } else {
                view?.showErrPop(errType, errInfo)
            }
        })

    }

}
