/*
 * Reads the stored support phone number from the default MMKV store. When it is non-empty, it
 * shows a confirm prompt whose first action hands the number to CallPermissionAction.
 */
package com.galvalin.policy.pages.vip

import com.galvalin.policy.dialog.PromptDialog3
import com.tencent.mmkv.MMKV

class CallDialog(private val activity: VipActivity):()->Unit {
    override fun invoke() {
        val kfPhone = MMKV.defaultMMKV().decodeString("kfPhone", "").toString()
        // An empty or missing number shows no prompt at all.
        if (kfPhone.isNotEmpty()) {
            val dialog = PromptDialog3
                .create(
                    "拨打电话: $kfPhone",
                    "确认",
                    "取消"
                )
            dialog.setFirstAction(CallPermissionAction(activity,kfPhone))
            dialog.showDialog(activity.supportFragmentManager, "call")
        }
    }
}
