package com.galvalin.policy.scan.view

import com.galvalin.policy.base.BaseView
import com.galvalin.policy.pages.scan.bean.E113Bean

/**
 * 扫码页面视图接口
 */
interface ScanView : BaseView {
    /**
     * 设置扫描的进度
     */
    fun setProgress(progress: Float)

    /**
     *  显示重试弹窗
     */
    fun showRetry(title: String)

    /**
     * 显示成功弹窗
     */
    fun showSuccess(title: String)

    /**
     * 显示选择公司弹窗
     */
    fun showChooseCompanyPop(body: E113Bean)

    /**
     * 显示公司名称和扫描度
     */
    fun setCompanyInfo(company: String, degree: String)

    /**
     * 扫描结束
     */
    fun scanFinish(fileType:String)

    /**
     * 显示错误
     */
    fun showErr(e: Exception)
}
