/*
 * Returns a new StrategyTabAdapter on each call, serving as the lazy initializer for the type
 * tabs.
 */
package com.galvalin.policy.pages.strategy

import com.galvalin.policy.pages.home.strategyfragment.StrategyTabAdapter

internal object StrategyTabAdapterFactory : () -> StrategyTabAdapter {

    override fun invoke() : StrategyTabAdapter {
        return StrategyTabAdapter()
    }
}
