/*
 * Returns a new StrategyAdapter on each call, used as a lazy initializer.
 */
package com.galvalin.policy.pages.strategy

internal object StrategyAdapterFactory : () -> StrategyAdapter {

    override fun invoke() : StrategyAdapter {
        return StrategyAdapter()
    }
}
