/*
 * Wraps four policy API calls for the family report gaps: calculating gaps from income entries,
 * loading gaps, loading insured descriptions and saving gaps. Each method follows one path:
 * request, the io_Main transformer, bindLifecycle with this companion's lifecycleProvider, then
 * success or failed on the DesCallBack. This provider is separate from the ones in the other
 * classes and must be set before any call.
 */
package com.galvalin.policy.pages.familyreport

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.IDVO
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.ReportMemberSaveGapDTOS2
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

class FamilyReportGaps {

    companion object {

        /**
         * All four methods share this field, so an assignment affects every later call. Reading it
         * before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun calculateGap(id :String, reportMemberIncomeDTOS: ArrayList<InComeBean>, callback: DesCallBack<ArrayList<ReportMemberVO>>): Disposable {
            // The income list is sent to the API as given, and the result arrives as a
            // ReportMemberVO list.
            return PolicyApiClient.apiService.calculGap(id,reportMemberIncomeDTOS)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer { t-> callback.success(t) }, Consumer {
                    callback.failed(it)
                })
        }

        fun getFamilyGaps2(id:String,callback: DesCallBack<ArrayList<ReportMemberVO>>):Disposable{
            return PolicyApiClient.apiService.getFamilyGaps(id)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer { t-> callback.success(t) }, Consumer {
                    callback.failed(it)
                })
        }

        /**
         * Unlike the other three calls, this one takes no id.
         */
        fun getInsuredDescribe(callback: DesCallBack<ArrayList<IDVO>>):Disposable{
            return PolicyApiClient.apiService.getInsuredDescribeVO()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer { t-> callback.success(t) }, Consumer {
                    callback.failed(it)
                })
        }

        fun saveGap2(id:String,reportMemberSaveGapDTOS:ArrayList<ReportMemberSaveGapDTOS2>,callback: DesCallBack<String>):Disposable{
            // success receives the String the API returns for the save. Disposing the returned
            // Disposable stops either callback from running.
            return PolicyApiClient.apiService.saveGap(id,reportMemberSaveGapDTOS)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer { t-> callback.success(t) }, Consumer {
                    callback.failed(it)
                })
        }

    }


}
