package com.galvalin.policy.pages.scan.mvp.ui

import com.jalvinor.ocrdemo.OcrDetectHelper

/**
 * Each call returns a new OcrDetectHelper, so callers never share an instance; none when the native OCR
 * library can't be loaded.
 */
object OcrHelperFactory : () -> OcrDetectHelper? {
    override fun invoke() = try {
        OcrDetectHelper()
    } catch (e: LinkageError) {
        null
    }
}
