/*
 * Adapts a String Observer: each value goes to onHandleSuccess and each error goes to
 * onHandleError, whose own exceptions are swallowed. Completion does nothing, and subclasses must
 * implement onSubscribe.
 */
package com.galvalin.policy.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver : Observer<String> {

    abstract override fun onSubscribe(d: Disposable)

    override fun onNext(value: String) {
        onHandleSuccess(value)
    }

    override fun onError(e: Throwable) {
        try {
            onHandleError(e)
        } catch (e: Exception) {
        }
    }

    override fun onComplete() {
    }

    protected abstract fun onHandleError(e: Throwable)

    protected abstract fun onHandleSuccess(t: String)
}
