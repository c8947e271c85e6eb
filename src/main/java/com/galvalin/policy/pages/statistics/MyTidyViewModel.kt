/*
 * Loads the address of the user's poster image when the page is created and puts it in downloadUrl
 * for MyTidyActivity to download. loadingVisibility drives the spinner and emptyVisibility drives
 * the empty state.
 */
package com.galvalin.policy.pages.statistics

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import rx.lifecycle.provider.bindLifecycle

class MyTidyViewModel(application: Application) : PolicyBaseViewModel(application) {

    // the poster image of the user's statistics
    val downloadUrl = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        loadPoster()
    }

    private fun loadPoster() {
        loadingVisibility.set(View.VISIBLE)
        // addDisposable keeps the subscription so the view model can dispose of it. The request is
        // also bound to lifecycleProvider.
        addDisposable(
            PolicyApiClient.apiService.getUserPosterImgUrl()
                .compose(RxStreamHelper().io_Main())
                .bindLifecycle(lifecycleProvider)
                .subscribe({
                    loadingVisibility.set(View.GONE)
                    downloadUrl.set(it)
                    // An empty address, "", shows the empty state; any other text hides it.
                    emptyVisibility.set(if (it.isEmpty()) View.VISIBLE else View.GONE)
                }, {
                    loadingVisibility.set(View.GONE)
                    // Every failure shows the empty state. Only an ApiException also opens a
                    // dialog with its msg; other errors pass silently.
                    emptyVisibility.set(View.VISIBLE)
                    if (it is ApiException) {
                        showDialog?.invoke(PromptDialog.create("${it.msg}", "确定"), "err")
                    }
                })
        )
    }
}
