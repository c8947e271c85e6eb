/*
 * Shares its lifecycle provider on create and names this page in MsTDO on every resume.
 */
package com.galvalin.policy.pages.strategy

import android.app.Application
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel

class StrategyWebViewModel(application: Application) : PolicyBaseViewModel(application) {
    override fun onCreate() {
        super.onCreate()
        StrategyPropertyB.value = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so MsTDO names this page whenever it comes back to the front.
        MsTDO.instance.pageName = "秘籍网页"
        MsTDO.instance.pageId = "599848f0-dc6d-4849-a105-bfdbd52fb399"
    }
}
