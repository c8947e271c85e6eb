/*
 * Rx flatMap function wrapping each string in a one-item Observable, passing it through unchanged.
 */
package com.galvalin.policy.pages.scanresults.edit

import io.reactivex.Observable
import io.reactivex.functions.Function

object JustStringMapper : Function<String, Observable<String>> {
    override fun apply(it: String): Observable<String> {
        return Observable.just(it)
    }
}
