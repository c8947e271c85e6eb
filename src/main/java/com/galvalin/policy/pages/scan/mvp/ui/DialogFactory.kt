/*
 * Supplies a ScanPostureErrDialog for RealtimeScanningActivity through invoke. In the dialog
 * callback, index 1 opens WebPageActivity with a fixed vNo extra, and index 2 relaunches the scan
 * activity with the current type and finishes this one. Any other index does nothing.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import com.galvalin.policy.dialog.ScanPostureErrDialog
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import org.jetbrains.anko.startActivity

class DialogFactory(private val activity: RealtimeScanningActivity) : () -> ScanPostureErrDialog {
    override fun invoke() = ScanPostureErrDialog(
        activity,
        activity
    ) { keyIndex ->
        when (keyIndex) {
            1 -> activity.startActivity<WebPageActivity>("vNo" to "app_yd_1")
            2 -> {
                activity.startActivity<RealtimeScanningActivity>("from" to activity.type)
                activity.finish()
            }
        }
    }
}
