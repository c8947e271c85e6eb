/*
 * View model for this page: on create it passes its lifecycle provider to BdHelper, and on each
 * resume it sets this page's name and id on the shared MsTDO instance.
 */
package com.galvalin.policy.pages.bdhelper

import android.app.Application
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel

class BdHelperViewModel(application: Application) : PolicyBaseViewModel(application) {


    override fun onCreate() {
        super.onCreate()
        BdHelper.setCallback(lifecycleProvider)
    }

    override fun onResume() {
        super.onResume()

        MsTDO.instance.pageName = "保单助手打印助手"
        MsTDO.instance.pageId = "b7ba090f-b9b9-4bf6-aad5-09940f3cd020"
    }


}
