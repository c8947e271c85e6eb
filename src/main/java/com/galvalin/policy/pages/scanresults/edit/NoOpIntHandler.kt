/*
 * Singleton (Int) -> Unit callback that ignores its argument entirely.
 */
package com.galvalin.policy.pages.scanresults.edit

object NoOpIntHandler: ((Int) -> Unit) {

    override fun invoke(it: Int) {

    }

}
