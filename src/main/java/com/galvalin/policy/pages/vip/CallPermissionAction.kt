/*
 * Requests the CALL_PHONE runtime permission through RxPermissions. On grant it starts a call to
 * the given number; on denial it shows a one-button prompt asking the user to enable the
 * permission in settings.
 */
package com.galvalin.policy.pages.vip

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.galvalin.policy.dialog.PromptDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy

class CallPermissionAction(private val activity: VipActivity, private val kfPhone: String):()->Unit {
    override fun invoke() {
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(Manifest.permission.CALL_PHONE)
            .subscribeBy(
                onNext = {
                    if (it) {
                        // ACTION_CALL places the call directly without a dialer confirmation step,
                        // which is why the permission must be granted first.
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$kfPhone"))
                        activity.startActivity(intent)
                    } else {
                        PromptDialog.create(
                            "你已阻止应用拨打电话的权限,请在'设置'中打开","确定"
                        )
                            .show(activity.supportFragmentManager,"pd")
                    }
                }
            )
    }
}
