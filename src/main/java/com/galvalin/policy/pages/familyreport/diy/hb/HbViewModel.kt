/*
 * Application-backed view model that passes its lifecycle provider to HbStateHolder.setState once
 * the base onCreate has run.
 */
package com.galvalin.policy.pages.familyreport.diy.hb

import android.app.Application
import com.galvalin.policy.base.PolicyBaseViewModel

class HbViewModel (application: Application): PolicyBaseViewModel(application){



    override fun onCreate() {
        super.onCreate()
        HbStateHolder.setState(lifecycleProvider)
    }

}
