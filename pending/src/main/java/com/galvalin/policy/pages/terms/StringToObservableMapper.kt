package com.galvalin.policy.pages.terms

import reactive.h_2

import io.reactivex.functions.Function

/**
 * Stateless, so one shared instance serves every subscription.
 */
internal object StringToObservableMapper : Function<String, h_2<String>> {
    override fun apply(it: String): h_2<String> {
        return h_2.F(it)
    }


}
