/*
 * A shared RxJava Action whose run does nothing, for callbacks that need no work.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import io.reactivex.functions.Action

object NoOpRunnable : Action {

    override fun run() {
    }
}
