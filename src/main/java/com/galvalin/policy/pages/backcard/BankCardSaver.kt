/*
 * Sends an InsuredBankAdd through saveOrUpdateBank2 using the same compose, bindLifecycle and
 * subscribe chain that BankCardRepository uses. The server's String goes to DesCallBack.success
 * and any error goes to DesCallBack.failed. This companion's lifecycleProvider is separate from
 * BankCardRepository's and must be set before saveBank runs, or the lateinit read throws.
 */
package com.galvalin.policy.pages.backcard

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.backcard.bean.InsuredBankAdd
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BankCardSaver
{
    companion object SaveApi
    {
        lateinit var lifecycleProvider: LifecycleProvider<*>

        // The returned Disposable cancels the request; the result is delivered only through the
        // callback.
        fun saveBank(bankCard: InsuredBankAdd, callback: DesCallBack<String>): Disposable
        {
            return PolicyApiClient.apiService.saveOrUpdateBank2(bankCard)
                    .compose(RxStreamHelper().io_Main_NoFeet())
                    .bindLifecycle(lifecycleProvider)
                .subscribe(
                    SaveSuccessConsumer(
                        callback
                    ), SaveErrorConsumer(callback)
                )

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
