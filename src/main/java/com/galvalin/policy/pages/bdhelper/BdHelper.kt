/*
 * Passes a lifecycle provider from the public setCallback entry point to a private dispatch step.
 */
package com.galvalin.policy.pages.bdhelper

import com.trello.rxlifecycle3.LifecycleProvider

class BdHelper {

    companion object {
        fun setCallback(provider: LifecycleProvider<*>) {
            dispatch(provider)
        }

        private fun dispatch(provider: LifecycleProvider<*>) {
        }
    }
}
