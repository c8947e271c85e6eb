/*
 * Maps each string to an Observable that emits just that same string, for use in flatMap.
 */
package com.galvalin.policy.pages.terms

import io.reactivex.Observable

import io.reactivex.functions.Function

internal object StringToObservableMapper : Function<String, Observable<String>> {
    override fun apply(it: String): Observable<String> {
        return Observable.just(it)
    }


}
