/*
 * Runs the customer-service screen by filling in the view model's event callbacks. The bound call
 * command opens a confirmation dialog that dials a stored number, and a tapped question opens
 * QuestionWebActivity with that question's url. The phone number is read from MMKV each time the
 * user taps. Dialling happens only after the CALL_PHONE runtime permission is granted; if it is
 * refused, a prompt is shown instead.
 */
package com.galvalin.policy.pages.cusservice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityCusServiceBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity

class CusServiceActivity : BaseActivity<ActivityCusServiceBinding, CusServiceViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_cus_service

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // callKf is lateinit in ViewEvents, so it must be assigned here before the bound call
        // command fires, or invoking it throws.
        viewModel!!.events.callKf = {
            val phone = MMKV.defaultMMKV().decodeString("kfPhone", "").toString().let {
                if (it.isEmpty()) "" else it
            }
            val dialog =
                PromptDialog3.create("拨打电话: $phone", "确认", "取消")
            dialog.setFirstAction {
                // The permission request starts only after the user confirms; ACTION_CALL places
                // the call directly, which is why CALL_PHONE must be granted first.
                RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE).subscribeBy(onNext = {
                        if (it) {
                            val intent = Intent(Intent.ACTION_CALL)
                            val data = Uri.parse("tel:$phone")
                            intent.data = data
                            startActivity(intent)
                        } else {
                            // On denial, the user is pointed to system settings instead of
                            // dialling.
                            PromptDialog.create(
                                "你已阻止应用拨打电话的权限,请在'设置'中打开", "确定"
                            ).show(supportFragmentManager, "pd")
                        }
                    }
                )
            }
            dialog.showDialog(supportFragmentManager, "call")
        }

        // The question's url goes out as the "url" extra, which QuestionWebActivity reads and
        // loads.
        viewModel!!.events.lookQuestion = {
            startActivity<QuestionWebActivity>("url" to it.url)
        }
    }

    override fun initViewModel(): CusServiceViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(CusServiceViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }
}
