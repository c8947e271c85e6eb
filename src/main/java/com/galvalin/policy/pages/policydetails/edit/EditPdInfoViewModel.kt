/*
 * Edits one product of a policy and saves the whole policy. The save command checks four fields of
 * pcItem, merges them into bdInfo's product list and sends all of bdInfo through
 * EditBdRequestAlt.editBd5. The delete command marks the matching entry with optType 3 and sends
 * bdInfo the same way. Both commands run saveAction.save only when the request succeeds, so the
 * owner must set that callback first. The two apply methods copy a picker's choice into pcItem and
 * refresh its bindings.
 */
package com.galvalin.policy.pages.policydetails.edit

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
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean

/**
 * Edits one product (pcItem) inside the policy bdInfo; both must be assigned before either command or
 * apply method runs.
 */
class EditPdInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    lateinit var pcItem: PCItem2
    lateinit var bdInfo: BdInfoDTO
    /**
     * Holds a callback that the owner assigns. Because save is lateinit, a successful request made
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    inner class SaveAction {
        lateinit var save: () -> Unit
    }

    override fun onCreate() {
        super.onCreate()
        // EditBdRequestAlt keeps the lifecycle provider as shared state, so onCreate must run
        // before either command sends a request.
        EditBdRequestAlt.lifecycleProvider = lifecycleProvider
    }

    val saveAction = SaveAction()

    override fun onResume() {
        super.onResume()
        // These writes go to the shared MsTDO singleton on every resume, so it names this page
        // whenever it is the page in view.
        MsTDO.instance.pageName="修改保单产品信息"
        MsTDO.instance.pageId="2947cb1a-5d74-4eed-9968-f8a8ca05cab5"
    }

    /**
     * Checks run in this order: name, insured amount, insured years, payment years. A value made
     * only of whitespace counts as blank because of trim. Only the first blank field gets a
     * prompt; for example, if both the amount and the years are blank, only the amount prompt
     * appears and nothing is sent.
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        if (pcItem.name.trim()==""){
            showDialog?.invoke(PromptDialog.create("请选择产品名称！","确定"),"err")
            return@BindingAction
        }
        if (pcItem.insuredAmount.trim()==""){
            showDialog?.invoke(PromptDialog.create("请选择基本保额！","确定"),"err")
            return@BindingAction
        }
        if (pcItem.insuredYears.trim()==""){
            showDialog?.invoke(PromptDialog.create("请选择保险年限！","确定"),"err")
            return@BindingAction
        }
        if (pcItem.paymentYears.trim()==""){
            showDialog?.invoke(PromptDialog.create("请选择交费年限！","确定"),"err")
            return@BindingAction
        }
        var add=true
        // Every entry with pcItem's id is updated in place; if none matches, a new entry is appended
        // below.
        bdInfo.bdProductDTOS.forEach {
            if (it.id==pcItem.id){
                add=false
                it.insuredAmount = pcItem.insuredAmount
                it.insuredYears = pcItem.insuredYears
                it.name = pcItem.name
                it.paymentType = pcItem.paymentType
                it.paymentYears = pcItem.paymentYears
                it.productDictionaryId = pcItem.productDictionaryId
                it.productType = pcItem.productType
                it.standardPrice = pcItem.standardPrice
            }
        }
        if (add){
            // The appended entry takes pcItem's fields and optType 1, but not pcItem's id.
            bdInfo.bdProductDTOS.add(
                BdProductDTOS().apply {
                    insuredAmount = pcItem.insuredAmount
                    insuredYears = pcItem.insuredYears
                    name = pcItem.name
                    paymentType = pcItem.paymentType
                    paymentYears = pcItem.paymentYears
                    productDictionaryId = pcItem.productDictionaryId
                    productType = pcItem.productType
                    standardPrice = pcItem.standardPrice
                    optType=1
                }
            )
        }
        // The loading indicator is shown before the request and hidden in both callbacks, so it
        // never stays on after a reply.
        loadingVisibility.set(View.VISIBLE)
        Logger.d(GsonUtils.toJson(bdInfo))
        EditBdRequestAlt.editBd5(bdInfo,object : DesCallBack<BdInfoVOSX>{
            override fun success(any: BdInfoVOSX) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(any))
                // Runs only after the server accepts the change. On failure the page stays open.
                saveAction.save()
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                // Only an ApiException shows its message in a dialog. Any other error just hides
                // the loader after the default failed handling.
                if (e is ApiException){
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                }
            }
        })
    })

    val deleteCommand = BindingCommand<Any>(BindingAction {
        // Nothing is changed until the user confirms. Only the first action of the dialog marks
        // the product and sends the request. The dialog is passed with the tag "delete".
        showDialog?.invoke(PromptDialog3.create("是否删除该产品？","确认","取消").apply {
            setFirstAction {
                // mark the matching product as deleted before submitting
                bdInfo.bdProductDTOS.forEach {
                    // If no entry matches, bdInfo is still submitted unchanged.
                    if (it.id==pcItem.id){
                        // The entry stays in the list. optType 3 tells the server to delete it
                        // when the whole bdInfo is sent.
                        it.optType=3
                    }
                }
                loadingVisibility.set(View.VISIBLE)
                Logger.d(GsonUtils.toJson(bdInfo))
                EditBdRequestAlt.editBd5(bdInfo,object : DesCallBack<BdInfoVOSX>{
                    override fun success(any: BdInfoVOSX) {
                        loadingVisibility.set(View.GONE)
                        Logger.d(GsonUtils.toJson(any))
                        saveAction.save()
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        if (e is ApiException){
                            showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                        }
                    }
                })
            }
        },"delete")
    })

    /**
     * Sets the product's name, type, type name and dictionary id from the chosen insurance,
     * converting each with toString.
     */
    fun applyInsurance(iN: InsuranceNameBean) {
        pcItem.name = iN.name.toString()
        pcItem.productType=iN.productTypeId.toString()
        pcItem.productTypeName=iN.productTypeName.toString()
        pcItem.productDictionaryId=iN.id.toString()
        // notifyChange makes the bound views show the new values of pcItem.
        pcItem.notifyChange()
    }
    fun applyReportType(tb: BdReportTypes) {
        // Only the type and type name change; the name and dictionary id that applyInsurance set
        // stay as they were.
        pcItem.productType=tb.id
        pcItem.productTypeName=tb.name
        pcItem.notifyChange()
    }
}
