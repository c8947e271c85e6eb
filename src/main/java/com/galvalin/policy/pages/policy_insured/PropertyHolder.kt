/*
 * Holds one shared LifecycleProvider, and reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.galvalin.policy.pages.policy_insured

import com.trello.rxlifecycle3.LifecycleProvider

class PropertyHolder {
    companion object {

        lateinit var state: LifecycleProvider<*>
    }
}
