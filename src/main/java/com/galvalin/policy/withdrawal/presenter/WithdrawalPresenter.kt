/*
 * Connects the withdrawal history view to the remote data source: loadFirstPage shows a delayed
 * loading indicator and reports through the first-load callback, loadMore and refresh skip the
 * indicator and use their own success callbacks, and all three report failures through the same
 * view method. Because loadFirstPage and refresh both ask for page 1, either one restarts the page
 * cursor held by the data source.
 */
package com.galvalin.policy.withdrawal.presenter

import android.view.View
import com.galvalin.policy.pages.withdrawalrecord.ui.WithdrawalHistoryView
import com.galvalin.policy.withdrawal.data.WithdrawalDataSource
import com.galvalin.policy.withdrawal.data.WithdrawalRemoteSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class WithdrawalPresenter(
    withdrawalhistoryView: WithdrawalHistoryView
) {
    private val view = withdrawalhistoryView
    private val context = view.context
    private val model: WithdrawalDataSource = WithdrawalRemoteSource(context)
    private var loadingDisposable: Disposable? = null

    fun getView(): WithdrawalHistoryView = view

    fun loadFirstPage() {
        showLoadingDelayed()
        model.fetchWithdrawalHistory(
            firstPage = true,
            success = { records, isLastPage ->
                hideLoading()
                view.getWithdrawalhistorySuccess(records, isLastPage)
            },
            failure = { code, msg ->
                hideLoading()
                view.getWithdrawalhistoryFailure(code, msg)
            }
        )
    }

    fun loadMore() {
        model.fetchWithdrawalHistory(
            firstPage = false,
            success = { records, isLastPage ->
                view.loadmoreWithdrawalhistorySuccess(records, isLastPage)
            },
            failure = { code, msg ->
                view.getWithdrawalhistoryFailure(code, msg)
            }
        )
    }

    fun refresh() {
        model.fetchWithdrawalHistory(
            firstPage = true,
            success = { records, isLastPage ->
                view.refreshWithdrawalhistorySuccess(records, isLastPage)
            },
            failure = { code, msg ->
                view.getWithdrawalhistoryFailure(code, msg)
            }
        )
    }

    private fun showLoadingDelayed() {
        // The indicator appears only if no result arrives within 300 ms; onSubscribe hands the
        // timer's disposable to setLoadingDisposable so hideLoading can cancel it. Example: a
        // reply at 200 ms cancels the timer and the indicator never shows, while a reply at 500 ms
        // shows it at 300 ms and hides it at 500 ms.
        Observable.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Long> { view.setLoadingViewVisibility(View.VISIBLE) },
                EmptyErrorConsumer,
                NoOpRunnable,
                Consumer<Disposable> { setLoadingDisposable(it) }
            )
    }

    private fun hideLoading() {
        // Disposing before hiding keeps a pending timer from making the indicator visible again
        // after the result has come in.
        loadingDisposable?.dispose()
        view.setLoadingViewVisibility(View.GONE)
    }

    fun setLoadingDisposable(disposable: Disposable?) {
        loadingDisposable = disposable
    }

    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(p1: Throwable) {
            // Errors are ignored.
        }
    }

    private object NoOpRunnable : Action {
        override fun run() {
        }
    }
}
