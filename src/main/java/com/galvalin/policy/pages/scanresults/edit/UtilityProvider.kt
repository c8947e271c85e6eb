/*
 * Keeps a single static lifecycle provider; it must be set before its first read.
 */
package com.galvalin.policy.pages.scanresults.edit

import com.trello.rxlifecycle3.LifecycleProvider

class UtilityProvider {
    companion object {
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
