/*
 * Ignores the server reply after a second-way share report succeeds.
 */
package com.galvalin.policy.pages.familydetails.excel

import io.reactivex.functions.Consumer

object ShareTimelineSuccessConsumer : Consumer<String> {
    override fun accept(t: String?) {

    }


}
