/*
 * Asks the user to confirm deleting the product being edited and, on confirm, removes the matching
 * entry from the scan result's product list and saves it. The view model supplies the dialog hook,
 * the list, the current product and the save callback. If saveHolder.save is unassigned or throws,
 * the catch block runs and the delete is reported as failed.
 */
package com.galvalin.policy.pages.scanresults.edit

import cn.solreza.mvvmbath.binding.command.BindingAction
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3

class DeleteProductAction(private val model: EditPdInfoScanViewModel) :
    BindingAction {
    override fun call() {
        model.showDialog?.invoke(
            PromptDialog3.create("是否删除该产品？", "确认", "取消").apply {
                setFirstAction {
                    // The loop keeps the last matching index, so if ids repeat only that entry
                    // goes; -1 means no match and nothing happens.
                    var index = -1
                    model.bd.bdProductParams.forEachIndexed { _i, bdProductParamsBean ->
                        if (bdProductParamsBean.id == model.pc.id) {
                            index = _i
                        }
                    }
                    if (index != -1) {
                        // If the removal or save fails, the product is put back and the user is told.
                        val removed = model.bd.bdProductParams[index]
                        try {
                            model.bd.bdProductParams.removeAt(index)
                            model.saveHolder.save()
                        } catch (e: Exception) {
                            // Identity check: re-insert only when the slot no longer holds the
                            // removed object, so the list never gets a duplicate.
                            if (model.bd.bdProductParams.getOrNull(index) !== removed) {
                                model.bd.bdProductParams.add(index, removed)
                            }
                            model.showDialog?.invoke(PromptDialog.create("删除失败", "确定"), "err")
                        }
                    }
                }
            },
            "delete"
        )
    }
}
