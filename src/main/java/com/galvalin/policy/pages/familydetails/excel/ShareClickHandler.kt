/*
 * Handles a tap on the share button. It requests share data for the activity's "id" extra, bound
 * to the activity's lifecycle, and hands a result to ShareBeanConsumer or an error to
 * LoadFailureConsumer.
 */
package com.galvalin.policy.pages.familydetails.excel

import android.widget.ImageView
import rx.lifecycle.android.bindLifecycle
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.xmind.bean.FamilyExcelShareQuery

class ShareClickHandler(val activity:ExcelWebActivity):(ImageView)->Unit{
    override fun invoke(view: ImageView) {
        // A missing "id" extra throws through the !!; the query's second field is always an empty
        // string.
        PolicyApiClient.apiService.getFamilyExcelShare(
            FamilyExcelShareQuery(activity.intent.getStringExtra("id")!!,"")
        )
            .compose(RxStreamHelper().io_Main())
            .bindLifecycle(activity)
            .subscribe(ShareBeanConsumer(this),LoadFailureConsumer)
    }
}
