/*
 * Wraps four family-details network calls so each one subscribes, binds to a shared lifecycle and
 * reports through a DesCallBack. Every method takes the same path: request from
 * PolicyApiClient.apiService, apply an RxStreamHelper transformer, bind to lifecycleProvider, then
 * hand the value to success or the error to failed. The only shared state is lifecycleProvider,
 * which must be assigned before any method is called.
 */
package com.galvalin.policy.pages.familydetails

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.disposables.Disposable

class FamilyDetailsApi {

    companion object {

        /**
         * If this is never set, Kotlin throws UninitializedPropertyAccessException on first use.
         * Because it lives in the companion, one assignment serves every caller, and a later
         * assignment replaces it for all of them.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        /**
         * The returned Disposable lets the caller cancel early, and the lifecycle binding also
         * ends the stream on the provider's matching event.
         */
        fun getFamilyDetails2(id:String,callback:DesCallBack<FamilyItemVO>):Disposable{
            val result=
                PolicyApiClient.apiService.getFamilyDetails(
                    id)
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({
                        callback.success(it)
                    }, {
                        // Errors go to failed rather than escaping the stream, so a failed request
                        // reaches the caller instead of RxJava's global error handler.
                        callback.failed(it)
                    })
            return result
        }


        fun getPaperSettings(id:String,callback: DesCallBack<ArrayList<ReportPaperInfo>>):Disposable{
            val result=
                PolicyApiClient.apiService.getPaperSetting(id)
                    .compose(RxStreamHelper().io_Main())
                    .bindToLifecycle(lifecycleProvider)
                    .subscribe({
                        callback.success(it)
                    }, {
                        callback.failed(it)
                    })
            return result
        }

        fun deleteFamily2(id:String,callback: DesCallBack<String>):Disposable{
            val result=PolicyApiClient.apiService.deleteFamily(id)
                .compose(RxStreamHelper().io_Main_NoFeet())
                .bindToLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                }, {
                    callback.failed(it)
                })
            return result
        }

        /**
         * 更新家庭成员信息
         * @param insuredDTOs Array<CusInfo>
         * @param callback DesCallBack<String>
         * @return Disposable
         */
        fun updateMember2(insuredDTOs:Array<CusInfo>,callback: DesCallBack<String>):Disposable{
            val result=PolicyApiClient.apiService.updateMember(insuredDTOs)
                .compose(RxStreamHelper().io_Main_NoFeet())
                .bindToLifecycle(lifecycleProvider)
                .subscribe({
                    callback.success(it)
                }, {
                    callback.failed(it)
                })
            return result
        }

    }


}
