/*
 * An action that does nothing, passed where a completion callback is required.
 */
package com.galvalin.policy.pages.terms

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }

}
