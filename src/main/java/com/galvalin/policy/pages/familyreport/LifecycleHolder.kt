/*
 * Holds one lifecycleProvider, separate from those in the other classes, which must be set before
 * it is read.
 */
package com.galvalin.policy.pages.familyreport

import com.trello.rxlifecycle3.LifecycleProvider

class LifecycleHolder {
    companion object {
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
