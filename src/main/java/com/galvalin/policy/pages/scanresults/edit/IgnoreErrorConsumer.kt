/*
 * An error handler that discards any Throwable, so failures pass silently.
 */
package com.galvalin.policy.pages.scanresults.edit

object IgnoreErrorConsumer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
