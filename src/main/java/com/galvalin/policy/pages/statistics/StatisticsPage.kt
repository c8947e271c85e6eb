/*
 * Requests statistic info from the policy API, applies the io_Main transformer, binds the stream
 * to the shared lifecycle provider and passes the result to a DesCallBack. lifecycleProvider must
 * be assigned before fetchStatistic runs, or reading the lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.galvalin.policy.pages.statistics

import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.statistics.bean.StatistRsp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class StatisticsPage{
    companion object {
        /**
         * Shared by every call, so the most recent assignment applies to all later requests.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * Each call starts a new request; the returned Disposable lets the caller cancel it.
         */
        fun fetchStatistic(callback: DesCallBack<StatistRsp>): Disposable {
            return PolicyApiClient.apiService
                .getStatisticInfo()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(
                    StatisticSuccessConsumer(callback), StatisticFailureConsumer(callback)
                )
        }

        private class StatisticSuccessConsumer(private val callBack: DesCallBack<StatistRsp>) : Consumer<StatistRsp> {
            @Throws(Exception::class)
            override fun accept(rsp: StatistRsp) {
                callBack.success(rsp)
            }
        }

        /**
         * Errors raised anywhere in the stream, including the request itself, reach failed here.
         */
        private class StatisticFailureConsumer(private val callBack: DesCallBack<StatistRsp>) : Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(throwable: Throwable) {
                //请求失败的原因
                callBack.failed(throwable)
            }
        }
    }
}
