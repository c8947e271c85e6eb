/*
 * Ignores errors from the second-way share report without any action.
 */
package com.galvalin.policy.pages.familydetails.excel

import io.reactivex.functions.Consumer

object ShareTimelineFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }

}
