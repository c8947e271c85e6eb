/*
 * Wraps two product-search API calls, running each through a shared stream helper and passing
 * every outcome to a DesCallBack. Each call returns its Disposable, so the caller owns cancelling
 * it.
 */
package com.galvalin.policy.pages.productslist

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.productslist.bean.SmartRsp
import io.reactivex.disposables.Disposable

class ProductSearchRepository {

    companion object {

        /**
         * page is sent as a string, with a fixed 50 as the last argument. On success the callback
         * gets the result's string() text, not a parsed type.
         */
        fun searchProductsPage(companyId: String, keyWord: String, page: Int, callback: DesCallBack<String>): Disposable {
            val disposable = PolicyApiClient.apiService.getProductsPage2(page.toString(),keyWord, companyId,50)
                .compose(RxStreamHelper().io_Main_Rsp())
                .subscribe({
                    callback.success(it.string())
                }, {
                    callback.failed(it)
                })
            return disposable
        }

        /**
         * Unlike the paged call, this one composes with io_Main and hands the parsed SmartRsp list
         * to the callback unchanged.
         */
        fun searchProducts(companyId: String, keyWord: String, callback: DesCallBack<ArrayList<SmartRsp>>): Disposable {
            val disposable = PolicyApiClient.apiService.searchProduct(companyId, keyWord)
                .compose(RxStreamHelper().io_Main())
                .subscribe({
                    callback.success(it)
                }, {
                    callback.failed(it)
                })
            return disposable
        }


    }


}
