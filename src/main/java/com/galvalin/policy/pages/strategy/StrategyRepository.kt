/*
 * Wraps three strategy API calls so that callers pass a callback and get back a Disposable. Each
 * request goes through an RxStreamHelper transformer. Its value then goes to callback.success and
 * any error to callback.failed. Disposing the returned handle stops further delivery.
 */
package com.galvalin.policy.pages.strategy

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.strategy.bean.StrategyRsp
import com.galvalin.policy.pages.strategy.bean.Types
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class StrategyRepository {
    companion object {
        fun fetchStrategies(
            page: Int,
            typeId: String,
            callback: DesCallBack<StrategyRsp>
        ): Disposable {
            // Page and typeId pass through as given, and the third argument is always 20.
            return PolicyApiClient.apiService.getStrategy(page, typeId, 20)
                .compose(RxStreamHelper().io_Main<StrategyRsp>())
                .subscribe({ callback.success(it) }, { callback.failed(it) })
        }

        fun fetchStrategyTypes(callback: DesCallBack<ArrayList<Types>>): Disposable {
            return PolicyApiClient.apiService.getStrategyTypes()
                .compose(RxStreamHelper().io_Main<ArrayList<Types>>())
                .subscribe({ callback.success(it) }, { callback.failed(it) })
        }

        /**
         * Sends the id with a fixed status of 100, using io_Main_NoFeet instead of the typed
         * io_Main.
         */
        fun saveStrategyStatus2(id: Int, callback: DesCallBack<String>): Disposable =
            PolicyApiClient.apiService.saveStrategyStatus(id,100)
                .compose(RxStreamHelper().io_Main_NoFeet())
                .subscribe({ callback.success(it) }, { callback.failed(it) })
    }
}
