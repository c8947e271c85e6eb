/*
 * Creates a new VipAdapter; VipViewModel uses it to initialize mAdapter lazily.
 */
package com.galvalin.policy.pages.vip

object VipAdapterFactory : () -> VipAdapter {
    override fun invoke(): VipAdapter {
        return VipAdapter()
    }

}
