/*
 * Static lateinit provider holder; reading it before assignment throws.
 */
package com.galvalin.policy.pages.scanresults.edit

class ProviderBinderC {
    companion object Setter {
        lateinit var lifecycleProvider: com.trello.rxlifecycle3.LifecycleProvider<*>
    }
}
