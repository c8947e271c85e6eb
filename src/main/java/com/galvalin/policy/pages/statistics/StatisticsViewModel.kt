/*
 * Loads the statistics through StatisticsPage when the page is created and hands the result to the
 * listener registered with resultHolder.observe. contentVisibility turns visible only after a
 * successful load, while loadingVisibility covers the request.
 */
package com.galvalin.policy.pages.statistics

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.statistics.bean.StatistRsp

class StatisticsViewModel(application: Application) : PolicyBaseViewModel(application) {

    val contentVisibility = ObservableInt(View.GONE)

    val secondaryVisibility = ObservableInt(View.GONE)

    val resultHolder = ResultHolder()

    inner class ResultHolder {
        // observe has to run before the first success arrives, because reading next while it is
        // unset throws.
        lateinit var next: (StatistRsp) -> Unit

        // A later call replaces the earlier listener, so only one listener receives the result.
        fun observe(next: (StatistRsp) -> Unit) {
            this.next = next
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The provider must be set before fetchStatistic, which reads it.
        StatisticsPage.lifecycleProvider = lifecycleProvider
        loadStatistic()
    }

    private fun loadStatistic() {
        loadingVisibility.set(View.VISIBLE)
        addDisposable(StatisticsPage.fetchStatistic(object : DesCallBack<StatistRsp> {
            override fun success(data: StatistRsp) {
                loadingVisibility.set(View.GONE)
                contentVisibility.set(View.VISIBLE)
                resultHolder.next(data)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                // On failure the content stays hidden, and only an ApiException shows its message.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                }
            }
        }))
    }
}
