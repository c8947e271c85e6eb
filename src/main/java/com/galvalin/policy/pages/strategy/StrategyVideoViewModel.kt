/*
 * When created, stores the lifecycleProvider in StrategyPropertyA. Each onResume writes this
 * page's name and id into the shared MsTDO instance, replacing whatever page was there before.
 */
package com.galvalin.policy.pages.strategy

import android.app.Application
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel

class StrategyVideoViewModel(application: Application) :PolicyBaseViewModel(application){
    override fun onCreate() {
        super.onCreate()
        StrategyPropertyA.value = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "秘籍视频"
        MsTDO.instance.pageId = "9304cde0-514a-4e4d-94e0-b37218a41621"
    }
}
