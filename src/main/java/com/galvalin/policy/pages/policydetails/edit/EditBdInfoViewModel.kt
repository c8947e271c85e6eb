/*
 * Holds the data for the basic-details edit screen and performs the save. saveCommand copies the
 * edited fields from pc into bd, checks the required ones, and sends bd through
 * EditBdInfoRepository. onCreate must initialise the repository before any save. The activity must
 * set bd, pc and saveHolder.save, all of which are lateinit.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import common.log.util.LogUtils2

class EditBdInfoViewModel(application: Application):PolicyBaseViewModel(application) {
    lateinit var bd:BdInfoDTO
    lateinit var pc:PCItem3

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "修改保单基本信息"
        MsTDO.instance.pageId = "d6dc9172-ef9e-4825-b8fb-4d685448bb09"
    }

    /**
     * Wraps the success callback so the activity can install it after the command object is built.
     */
    inner class SaveCallbackHolder{
        lateinit var save:()->Unit
    }

    val saveHolder = SaveCallbackHolder()


    val saveCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            // Only these six fields are copied from pc; everything else in bd keeps the value the
            // activity passed in.
            bd.apply{
                bdNo = pc.bdNo
                companyId = pc.companyId
                companyName = pc.companyName
                effectiveStandardPrice = pc.effectiveStandardPrice
                tbTime = pc.tbTime
                totalPremium = pc.totalPremium
            }
            // The effective date is checked before the company, so when both are blank only the
            // date prompt shows and no request is sent.
            if (bd.tbTime.trim()==""){
                showDialog?.invoke(PromptDialog.create("请选择合同生效日！","确定"),"err")
                return
            }

            if (bd.companyName.trim()==""){
                showDialog?.invoke(PromptDialog.create("请选择承保公司！","确定"),"err")
                return
            }

            loadingVisibility.set(View.VISIBLE)
            LogUtils2.log(GsonUtils.toJson(bd))
            EditBdInfoRepository.updateBdInfo(bd, object : DesCallBack<BdInfoVOSX>{
                override fun success(t: BdInfoVOSX) {
                    loadingVisibility.set(View.GONE)
                    LogUtils2.log(GsonUtils.toJson(t))

                   saveHolder.save.invoke()
                }

                // Only an ApiException gets a prompt; other failures just hide the loading
                // indicator after the base handling.
                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException)
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
                }
            })

        }
    })

    override fun onCreate() {
        super.onCreate()
        EditBdInfoRepository.init(lifecycleProvider)
    }
}
