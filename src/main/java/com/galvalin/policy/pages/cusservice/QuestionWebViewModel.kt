/*
 * When it is created, this view model publishes its lifecycle provider into LifecycleHolder's
 * shared slot, replacing any earlier one.
 */
package com.galvalin.policy.pages.cusservice

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel

class QuestionWebViewModel(application: Application): BaseViewModel(application) {

    override fun onCreate() {
        super.onCreate()
        LifecycleHolder.lifecycleProvider = lifecycleProvider

    }

}
