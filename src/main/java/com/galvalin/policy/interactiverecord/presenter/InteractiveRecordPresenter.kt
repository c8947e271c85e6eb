/*
 * Shows a loading indicator, asks InteractiveRecordModel for a family's browse log and passes the
 * list to the view, dismissing loading on either outcome. Code -1 errors go to a snackbar with the
 * throwable, others to a popup with the server title and message. onDestroy releases the model
 * first.
 */
package com.galvalin.policy.interactiverecord.presenter

import com.galvalin.policy.base.BasePresenter
import com.galvalin.policy.interactiverecord.model.InteractiveRecordModel
import com.galvalin.policy.interactiverecord.view.InteractiveRecordView

class InteractiveRecordPresenter : BasePresenter<InteractiveRecordView>() {
    private val model = InteractiveRecordModel()
    override fun onDestroy() {
        model.onDestroy()
        super.onDestroy()
    }

    fun loadBrowseLogs(familyId: String) {
        view?.showLoading()
        model.fetchBrowseLogs(familyId,
            { view?.dismissLoading()
                view?.setData(it) },
            { errCode, netResultStr, title, throwable ->
                view?.dismissLoading()
                if (errCode != -1) {
                    view?.showErrPop(title, netResultStr)
                } else {
                    view?.showErrSnackbar(errCode, throwable)
                }
            })
    }
}
