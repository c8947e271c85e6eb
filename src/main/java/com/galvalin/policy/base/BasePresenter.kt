package com.galvalin.policy.base

/**
 * 说明：     MVP 的 Presenter 基类，view 只在 attachView 与 detachView 之间存在
 */
abstract class BasePresenter<V : BaseView> {
    var view: V? = null
        private set

    fun attachView(v: V) {
        view = v
    }

    fun detachView() {
        onDestroy()
        view = null
    }

    open fun onDestroy() {
    }
}
