/*
 * Forwards each ImageView it is invoked with, unchanged, to showTipImage on the consumer's
 * activity.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.widget.ImageView

class ImageTipForwarderOne(
    private val consumer: FrameResultConsumer
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        consumer.activity.showTipImage(view)
    }
}
