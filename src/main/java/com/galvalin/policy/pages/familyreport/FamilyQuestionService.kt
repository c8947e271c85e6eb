/*
 * Requests family question data for an id from the policy API and passes the resulting list or
 * error to a DesCallBack. The call chain reads the companion's lifecycleProvider when it is built,
 * so that field must be set first.
 */
package com.galvalin.policy.pages.familyreport

import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.familyreport.bean.FamilyQuestionRsp
import com.trello.rxlifecycle3.LifecycleProvider
import rx.lifecycle.provider.bindLifecycle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

class FamilyQuestionService{

    companion object {

        /**
         * If this is read before it has been assigned, an UninitializedPropertyAccessException is
         * thrown.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>

        fun getFamilyQuestion(id:String, callback:DesCallBack<ArrayList<FamilyQuestionRsp>>):Disposable{
            return PolicyApiClient.apiService.familyQuestion(id)
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe(Consumer { t-> callback.success(t) }, Consumer {
                    // Any error from the request or the transformer reaches failed instead of
                    // success.
                    callback.failed(it)
                })
        }
    }
}
