/*
 * Holds the scan response bd and the editable item pc, both lateinit and set by the activity
 * before any command runs. saveCommand copies the policy number, company id and name, date and
 * premium from pc into bd.bdBaseInfoParam. It then checks that the date and the company name are
 * not blank, showing a prompt and stopping at the first check that fails. Only when both checks
 * pass does it call the save callback that the activity supplies.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Application
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.pages.scanresults.bean.ScanRsp

class EditBdInfoScanViewModel(application: Application) : PolicyBaseViewModel(application) {
    lateinit var bd: ScanRsp
    lateinit var pc: PCItem3

    /**
     * Lets the activity inject its finish logic; calling save before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    inner class SaveHolder {
        lateinit var save: () -> Unit
    }

    val saveHolder: SaveHolder = SaveHolder()


    val saveCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The fields are copied before validation, so bd keeps the edits even when a check
            // below fails.
            bd.bdBaseInfoParam.bdNo= pc.bdNo // 保单号
            bd.bdBaseInfoParam.companyId= pc.companyId // 投保公司id
            bd.bdBaseInfoParam.companyName= pc.companyName // 投保公司
            bd.bdBaseInfoParam.tbTime= pc.tbTime // 投保时间
            bd.bdBaseInfoParam.totalPremium= pc.totalPremium // 总保费
            if ((bd.bdBaseInfoParam.tbTime).trim()=="") {
                showDialog?.invoke(PromptDialog.create("请选择合同生效日！", "确定"), "err")
                return
            }
            if ((bd.bdBaseInfoParam.companyName).trim()=="") {
                showDialog?.invoke(PromptDialog.create("请选择承保公司！", "确定"), "err")
                return
            }

            saveHolder.save()
        }

    })

    override fun onCreate() {
        super.onCreate()
        ProviderBinderB.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName    = "修改保单基本信息-扫描"
        MsTDO.instance.pageId      = "b11259f2-7dfc-4313-b08b-933303e71183"
    }
}
