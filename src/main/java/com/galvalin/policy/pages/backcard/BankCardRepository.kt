/*
 * Wraps three bank card calls on PolicyApiClient.apiService as static companion functions: save or
 * update, list by insured id, and delete. Each function composes its call with an RxStreamHelper
 * transformer, binds it to the shared lifecycleProvider and subscribes with a pair of small
 * consumer classes. Every success consumer hands the value to DesCallBack.success, and every error
 * consumer hands the throwable to DesCallBack.failed, so callers only ever see the callback.
 * lifecycleProvider lives in the companion, so one assignment serves every caller until the next
 * assignment replaces it.
 */
package com.galvalin.policy.pages.backcard

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customer.bean.InsuredBank
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BankCardRepository
{
    companion object BankCardApi
    {
        // Lateinit, so saveBank, getBankByInsured2 and deleteBank2 all throw
        // UninitializedPropertyAccessException until a caller assigns it.
        lateinit var lifecycleProvider: LifecycleProvider<*>

        // Returns the Disposable from subscribe so the caller can cancel the request; the server's
        // String result is passed to the callback untouched.
        fun saveBank(bankCard: InsuredBank, callback: DesCallBack<String>): Disposable
        {
            return PolicyApiClient.apiService.saveOrUpdateBank(bankCard)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                .subscribe(
                    SaveSuccessConsumer(callback), SaveErrorConsumer(callback)
                )

        }

        // Unlike save and delete, this uses io_Main rather than io_Main_NoFeet, and the list
        // reaches callback.success as received.
        fun getBankByInsured2(id: String, callback: DesCallBack<ArrayList<InsuredBank>>): Disposable
        {
            return PolicyApiClient.apiService.getBankByInsured(id)
                    .compose(RxStreamHelper().io_Main())
                    .bindLifecycle(lifecycleProvider)
                .subscribe(
                    QuerySuccessConsumer(callback), QueryErrorConsumer(callback)
                )

        }

        fun deleteBank2(bankCardId: String, callback: DesCallBack<String>): Disposable
        {
            return PolicyApiClient.apiService.deleteBank(bankCardId)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                .subscribe(
                    DeleteSuccessConsumer(callback), DeleteErrorConsumer(callback)
                )
        }

        private class DeleteSuccessConsumer(val callback: DesCallBack<String>) :
            Consumer<String>
        {
            override fun accept(any: String)
            {
                callback.success(any)
            }

        }

        private class DeleteErrorConsumer(val callback: DesCallBack<String>) :
            Consumer<Throwable>
        {
            override fun accept(t: Throwable?)
            {
                callback.failed(t!!)
            }

        }

        private class QuerySuccessConsumer(val callback: DesCallBack<ArrayList<InsuredBank>>) :
            Consumer<ArrayList<InsuredBank>>
        {
            override fun accept(bankList: ArrayList<InsuredBank>)
            {
                callback.success(bankList)
            }

        }

        private class QueryErrorConsumer(val callback: DesCallBack<ArrayList<InsuredBank>>) :
            Consumer<Throwable>
        {
            override fun accept(t: Throwable?)
            {
                callback.failed(t!!)
            }

        }

        private class SaveSuccessConsumer(val callback: DesCallBack<String>) :
            Consumer<String>
        {
            override fun accept(any: String)
            {
                callback.success(any)
            }

        }

        private class SaveErrorConsumer(val callback: DesCallBack<String>) :
            Consumer<Throwable>
        {
            override fun accept(t: Throwable?)
            {
                callback.failed(t!!)
            }

        }
    }
}
