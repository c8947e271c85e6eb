/*
 * Collects a model's subscriptions; onDestroy disposes each of them, and the container stays
 * usable, so later addDisposable calls still register.
 */
package com.galvalin.policy.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 说明：     MVP 的 Model 基类，onDestroy 时取消未完成的请求
 */
abstract class BaseModel {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onDestroy() {
        disposables.clear()
    }
}
