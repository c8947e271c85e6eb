/*
 * Receives the result of the customer details load for CustomerDetailsViewModel. On success it
 * hides the loading indicator, stores the response in cus and passes it to callbacks.bind. On
 * failure it hides the indicator and, for an ApiException, shows a prompt dialog.
 */
package com.galvalin.policy.pages.customer

import android.view.View

import com.orhanobut.logger.Logger

import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.CustomerRsp

class CustomerLoadCallback(private val viewModel: CustomerDetailsViewModel) : DesCallBack<CustomerRsp> {
    override fun success(rsp: CustomerRsp) {
        Logger.d(GsonUtils.toJson(rsp))
        viewModel.loadingVisibility.set(View.GONE)
        viewModel.cus = rsp
        viewModel.callbacks.bind(viewModel.cus)
    }

    override fun failed(e: Throwable) {
        Logger.d(e.localizedMessage)
        viewModel.loadingVisibility.set(View.GONE)
        if (e is ApiException) {
            val showDialog = viewModel.showDialog
            if (showDialog != null) {
                val dialog = PromptDialog.create(e.msg.toString(),"确定")
                // Code 501 closes the screen once the dialog is dismissed; any other code only
                // dismisses it.
                dialog.setDismissAction { if (e.code == 501) viewModel.finish() }
                showDialog(dialog, "err")
            }
        }
    }
}
