/*
 * Provides a new OcrDetectHelper on every invoke call, keeping no state.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import com.jalvinor.ocrdemo.OcrDetectHelper

object OcrHelperFactory : () -> OcrDetectHelper {
    override fun invoke() = OcrDetectHelper()
}
