/*
 * Holds one shared LifecycleProvider; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.galvalin.policy.pages.strategy

import com.trello.rxlifecycle3.LifecycleProvider

class StrategyPropertyA {

    companion object {

        lateinit var value: LifecycleProvider<*>
    }
}
