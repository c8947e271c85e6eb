/*
 * Builds a new ScanPostureErrDialog2 on each invocation; when its callback reports 1, the scan
 * screen is relaunched and the current one closed, and any other value does nothing.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import com.galvalin.policy.dialog.ScanPostureErrDialog2
import org.jetbrains.anko.startActivity

class RestartScanDialogProvider(
    private val activity: RealtimeScanningActivity
) : () -> ScanPostureErrDialog2 {

    override fun invoke(): ScanPostureErrDialog2 =
        ScanPostureErrDialog2(activity, activity, { value ->
            if (value == 1) {
                // The current type is passed under "from" so the relaunched
                // RealtimeScanningActivity receives it.
                activity.startActivity<RealtimeScanningActivity>("from" to activity.type)
                activity.finish()
            }
        })
}
