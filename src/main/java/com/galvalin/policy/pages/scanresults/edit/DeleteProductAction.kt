package com.galvalin.policy.pages.scanresults.edit

import cn.solreza.mvvmbath.binding.command.BindingAction
import com.galvalin.policy.dialog.PromptDialog3

class DeleteProductAction(private val model: EditPdInfoScanViewModel) :
    BindingAction {
    override fun call() {
        model.showDialog?.invoke(
            PromptDialog3.create("是否删除该产品？", "确认", "取消").apply {
                setFirstAction {
                    // Ends at the last matching position; it stays -1 when nothing matches, and
                    // then nothing is removed and save is not called.
                    var index = -1
                    model.bd.bdProductParams.forEachIndexed { _i, bdProductParamsBean ->
                        if (bdProductParamsBean.id == model.pc.id) {
                            index = _i
                        }
                    }
                    if (index != -1) {
                        // Exceptions from the removal or from save are swallowed.
                        try {
                            model.bd.bdProductParams.removeAt(index)
                            model.saveHolder.save()
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            },
            "delete"
        )
    }
}
