/*
 * ViewModel for the landscape web screen; on creation it hands its lifecycle provider to
 * LandscapeWebHelper.attach.
 */
package com.galvalin.policy.pages.newweb

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel

class LandscapeWebViewModel (application: Application) : BaseViewModel(application){

    override fun onCreate() {
        super.onCreate()
        LandscapeWebHelper.attach(lifecycleProvider)
    }


}
