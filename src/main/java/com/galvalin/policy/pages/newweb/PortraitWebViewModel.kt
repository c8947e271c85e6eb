/*
 * ViewModel for the portrait web screen; on creation it hands its lifecycle provider to
 * PortraitWebHelper.attach.
 */
package com.galvalin.policy.pages.newweb

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel

class PortraitWebViewModel (application: Application) : BaseViewModel(application){

    override fun onCreate() {
        super.onCreate()
        PortraitWebHelper.attach(lifecycleProvider)
    }


}
