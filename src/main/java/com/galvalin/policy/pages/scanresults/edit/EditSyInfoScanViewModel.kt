/*
 * Drives the screen for editing a scanned policy's beneficiaries: onCreate loads bd.bdSyParams
 * into the adapter, adds a footer that appends blank entries, and routes row actions to
 * ItemActions or dialogs. bd and both ItemActions lambdas are lateinit and must be set first.
 * Action 1 stores the row in editPosition, and a later applyInsured writes the picked insured's
 * name there. saveIfValid runs the caller's save only when every entry has a name and share.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.SyOderDialog
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.scanresults.bean.BdSyParam
import com.galvalin.policy.pages.scanresults.bean.ScanRsp

class EditSyInfoScanViewModel(application: Application) : PolicyBaseViewModel(application)
{
    var mode = 1
    lateinit var bd: ScanRsp
    val actions = ItemActions()

    var editPosition = -1

    class ItemActions {
        lateinit var smooth: (position: Int) -> Unit
        lateinit var choose: () -> Unit
    }

    private val footerView: View = LayoutInflater.from(application.applicationContext).inflate(R.layout.layout_edit_info_scan_fooder, null, false)

    val mAdapter: EditSyInfoScanAdapter by lazy { EditSyInfoScanAdapter() }

    override fun onCreate() {
        super.onCreate()
        BdInfoRepository.lifecycleProvider = lifecycleProvider
        mAdapter.setNewData(bd.bdSyParams)
        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        mAdapter.setFooterView(footerView)
        footerView.findViewById<ImageView>(R.id.mAdd).clickWithTrigger {
            mAdapter.apply {
                // With names "A" and "" a toast is shown instead of adding; an empty list always
                // gets its first entry.
                var hasNeedInput = true
                for (data in data) {
                    if (data.syName.isEmpty()) {
                        hasNeedInput = false
                    }
                }
                if (hasNeedInput)
                    addData(BdSyParam())
                else ToastUtils.showShort("请先输入已有受益人姓名！")
            }
        }

        mAdapter.smooth = {
            actions.smooth(it)
        }

        mAdapter.onViewClick = { position, action ->
            when (action) {
                1 -> {
                    editPosition = position
                    actions.choose.invoke()
                }
                // position is captured at click time, so the chosen value lands on that entry
                // before the list is redrawn.
                2 -> showDialog?.invoke(SyOderDialog.newInstance().apply {
                    listener = {
                        (mAdapter.data.get(position) as BdSyParam).syOrder = it.toString()
                        mAdapter.notifyDataSetChanged()
                    }
                }, "oder")
                3 -> showDialog?.invoke(
                        PromptDialog3.create("是否删除此受益人？", "确认", "取消").apply {
                            // Removal happens only from the dialog's first, confirming button.
                            setFirstAction {
                                mAdapter.remove(position)
                            }
                        }, "delete")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName="修改保单受益人信息-扫描"
        MsTDO.instance.pageId="83dd311b-cbda-4b7f-ae9b-8e13b7e79d8b"
    }



    //受益人姓名和份额都已填写时执行 save
    fun saveIfValid(save: () -> Unit) {
        // The return leaves saveIfValid itself, so only the first incomplete entry is reported,
        // numbered from 1: a blank share on the third entry names entry 3 and save never runs.
        // Whitespace-only values count as empty.
        mAdapter.data.forEachIndexed { index, bdSyParam ->
            if (bdSyParam.syName.trim().isEmpty()) {
                showDialog?.invoke(PromptDialog.create("请完善第${index + 1}位受益人的信息！", "确定"), "err")
                return
            }
            if (bdSyParam.syShare.trim().isEmpty()) {
                showDialog?.invoke(PromptDialog.create("请完善第${index + 1}位受益人的信息！", "确定"), "err")
                return
            }
        }
        save.invoke()
    }

    fun applyInsured(ins: InsuredBean) {
        // -1 means no row awaits a pick; resetting it makes a repeat call without a new action-1
        // click do nothing.
        if (editPosition != -1) {
            bd.bdSyParams.get(editPosition).apply {
                syName = ins.name
            }
            mAdapter.notifyDataSetChanged()
            editPosition = -1
        }
    }
}
