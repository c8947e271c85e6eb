/*
 * Builds a new ConfirmDialog on each invocation with two callbacks: the first shows the video
 * frame, stops the OpenCV camera view and disposes the activity's timer subscription; the second
 * opens AddPolicyActivity with type 1 and closes this screen.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.widget.FrameLayout
import com.galvalin.policy.R
import com.galvalin.policy.dialog.ConfirmDialog
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import org.jetbrains.anko.startActivity
import org.opencv.android.JavaCameraView

class ScanActionDialogProvider(
    private val activity: RealtimeScanningActivity
) : () -> ConfirmDialog {

    override fun invoke(): ConfirmDialog =
        ConfirmDialog(
            activity,
            activity,
            {
                activity.findViewById<FrameLayout>(R.id.videoview).visibility = FrameLayout.VISIBLE
                // disableView stops the camera preview; the ?. skips dispose when timeDisposable
                // is null.
                activity.findViewById<JavaCameraView>(R.id.activity_camera_view).disableView()
                activity.timeDisposable?.dispose()
            },
            {
                // Calling finish right after the start removes this screen from the back stack, so
                // Back won't return to scanning.
                activity.startActivity<AddPolicyActivity>("type" to 1)
                activity.finish()
            }
        )
}
