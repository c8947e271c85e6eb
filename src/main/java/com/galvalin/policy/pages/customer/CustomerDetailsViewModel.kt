/*
 * Backs the customer details screen. It loads one insured customer by insuredId, keeps the
 * response in cus, and routes clicks either to view-supplied lambdas in callbacks or to dialogs
 * and further API calls. insuredId should be assigned before onCreate, because onCreate hands this
 * view model's lifecycleProvider to CustomerApi and starts the load at once. CustomerLoadCallback
 * fills cus and calls callbacks.bind. The commands and onPolicyTypeClick read cus, so they rely on
 * that load having succeeded first. Clearing a "new" marker updates cus and calls notifyChange so
 * that bound views refresh.
 */
package com.galvalin.policy.pages.customer

import android.app.Application
import android.view.View

import com.orhanobut.logger.Logger

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.home.bean.ShareBean

import okhttp3.ResponseBody

class CustomerDetailsViewModel(application: Application) : PolicyBaseViewModel(application) {

    var insuredId : String = ""

    override fun onCreate() {
        super.onCreate()
        CustomerApi.lifecycleProvider = lifecycleProvider
        loadCustomer()
    }

    override fun onResume() {
        super.onResume()
        // Records this screen's name and id on the shared MsTDO instance each time the page
        // resumes.
        MsTDO.instance.pageName = "客户详情"
        MsTDO.instance.pageId = "7247810d-d6d3-4fd7-b09b-e0b9ebe93c9f"

    }

    /**
     * Reading this before CustomerLoadCallback.success assigns it throws
     * UninitializedPropertyAccessException, and every command and onPolicyTypeClick reads it.
     */
    lateinit var cus : CustomerRsp

    fun loadCustomer(){
        Logger.d(insuredId)
        // CustomerLoadCallback hides this indicator again on both success and failure.
        loadingVisibility.set(View.VISIBLE)
        CustomerApi.loadInsuredDetails(insuredId,CustomerLoadCallback(this))

    }   

    // type: 0 = car policies, 1 = bbReport, 2 = tbReport
    fun onPolicyTypeClick(type: Int) {
        // Car policies return early, so the report-marker block below never runs for type 0. Here
        // removeNew2(insuredId, 2, 1) is sent on every click, whatever carBdHasNew holds.
        if (type == 0){
            if (cus.carBdCount>0) {
                callbacks.bd(type)
            }else{
                showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~","确定"),"err")
            }
            CustomerApi.removeNew2(insuredId,2,1,object : DesCallBack<ResponseBody> {
                override fun success(rsp: ResponseBody) {
                    cus.carBdHasNew = 0

                    cus.notifyChange()
                }

                override fun failed(e: Throwable) {
                }

            })

            return}

        // Any type other than 0 or 1 falls into the else branch and is treated as the tb report.
        if (type == 1){
            if (cus.bbReport.bdCount>0) {
                callbacks.bd(type)
            }else{
                showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~","确定"),"err")
            }
        }else {
            if (cus.tbReport.bdCount>0) {
                callbacks.bd(type)
            }else{
                showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~","确定"),"err")
            }
        }

        // Clear the "new" marker on the server only when the report has one
        if ((type == 1 && cus.bbReport.hasNew == 1) || (type == 2 && cus.tbReport.hasNew == 1)) {
            // The index passed is the type itself, so a click on type 2 sends
            // removeNew2(insuredId, 1, 2). On failure, hasNew keeps its value.
            CustomerApi.removeNew2(insuredId,1,type,object : DesCallBack<ResponseBody> {
                override fun success(rsp: ResponseBody) {
                    if (type == 1) {
                        cus.bbReport.hasNew = 0

                        cus.notifyChange()
                    }
                    else {

                        cus.tbReport.hasNew = 0

                        cus.notifyChange()
                    }
                }

                override fun failed(e: Throwable) {
                }

            })
        }

    }
    val callCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.call(cus.phone)
        }
    })

    /**
     * The view fills these in, and each lateinit lambda must be set before the command that calls
     * it fires, or the call throws.
     */
    inner class ViewCallbacks {
        lateinit var call: (phone: String) -> Unit
        lateinit var edit: (customer: CustomerRsp) -> Unit
        lateinit var bind: (customer: CustomerRsp) -> Unit
        lateinit var share: (shareBean: ShareBean) -> Unit
        lateinit var bd: (index: Int) -> Unit
    }


    val callbacks = ViewCallbacks()

    val editCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.edit(cus)
        }
    })

    val addPolicyCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Starts CustomerListActivity with type 3, a familyId and this insuredId as extras;
            // nothing happens while context is null.
            context?.let { org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, CustomerListActivity::class.java,arrayOf("type" to 3,"familyId" to "","insuredId" to insuredId)) }
        }

    })

    val shareCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {

            loadingVisibility.set(View.VISIBLE)
            CustomerApi.loadInsuredShare(insuredId, object : DesCallBack<ShareBean> {
                override fun success(rsp: ShareBean) {
                    Logger.d(GsonUtils.toJson(rsp))
                    loadingVisibility.set(View.GONE)

                    callbacks.share(rsp)
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)

                    // Only ApiException failures show a dialog; other errors just hide the loading
                    // indicator.
                    if (e is ApiException)
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                }
            })
        }

    })
}
