/*
 * Passes each ImageView it is invoked with straight to activity.showTipImage, returning Unit.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.widget.ImageView

class ImageForwardSeven(private val activity: RealtimeScanningActivity) : Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        activity.showTipImage(it)
    }

}
