/*
 * Bridges the OCR scan model to the scan view: registerCallbacks points each model listener at a
 * matching view method and then starts loading company info, while the other methods pass user
 * actions straight to the model. Every callback goes through a nullable view, so events that
 * arrive with no view attached are dropped.
 */
package com.galvalin.policy.scan.presenter

import android.graphics.Bitmap
import com.galvalin.policy.base.BasePresenter
import com.galvalin.policy.scan.ocr.OcrScanViewModel
import com.galvalin.policy.scan.view.ScanView

class ScanPresenter() : BasePresenter<ScanView>() {
    val model = OcrScanViewModel()
    override fun onDestroy() {
        model.onDestroy()
        model.recycleBitmap()
        super.onDestroy()
    }

    /**
     * 注册回调
     */
    fun registerCallbacks() {
        model.progressListener = {
            view?.setProgress(it)
        }

        /**
         * 设置重试弹窗
         */
        model.errorListener = {
            view?.showRetry(it)
        }

        /**
         * 设置成功
         */
        model.successListener = { s ->
            view?.showSuccess(s)
        }

        model.e113Listener = {
            view?.showChooseCompanyPop(it)
        }
        model.companyInfoListener = {
            view?.setCompanyInfo(it.companyName,it.ocrDegree)
        }

        model.cacheSavedListener = {
            view?.scanFinish(it)
        }

        // Runs last, after every listener is assigned, with a handler that passes load errors to
        // showErr.
        model.loadCompanyInfo {
             view?.showErr(it)
        }
    }

    fun stopScan() {
        model.resetScan()
    }

    fun scanBitmap(bitmap: Bitmap, type: String) {
        model.setImage(bitmap, type)
    }

    /**
     * 重新开始扫描
     */
    fun retryScan() {
        model.resetProgress()
    }

    fun selectCompany(cid: String, cnm: String, mark: Boolean) {
        model.selectCompany(
            cid, cnm, mark
        )
    }

}
