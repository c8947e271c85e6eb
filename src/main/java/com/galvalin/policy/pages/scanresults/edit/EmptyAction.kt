/*
 * A no-argument callback that does nothing, used as the completion handler.
 */
package com.galvalin.policy.pages.scanresults.edit

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
