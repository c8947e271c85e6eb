/*
 * Callbacks each MVP page provides: loading indicator, error popup and error snackbar.
 */
package com.galvalin.policy.base

/**
 * 说明：     MVP 页面的基础接口
 */
interface BaseView {
    fun showLoading()

    fun dismissLoading()

    fun showErrPop(title: String, content: String)

    fun showErrSnackbar(code: Int, e: Throwable?)
}
