package com.galvalin.policy.pages.familyreport

import c.i.a.LifecycleProvider

class LifecycleHolder {
    companion object {
        /**
         * Assigning this does not set the providers the service classes read.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
