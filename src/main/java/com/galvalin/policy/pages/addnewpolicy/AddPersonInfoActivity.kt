/*
 * Collects an insured person's details for a policy received as the "bd" extra, and connects the
 * view model's callbacks to navigation, dialogs and the keyboard. initData copies that required
 * extra into the view model. Picking an existing customer opens the customer list, and the chosen
 * InsuredBean comes back through onActivityResult into fillFromInsured. Keyboard changes toggle
 * the next button, and each time the keyboard hides, syncIdCardInfo runs. The close callback
 * returns the bd object with result code 307, while next either closes at once when type is 3 or
 * offers a three-way dialog.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityAddPersonInfoBinding
import com.galvalin.policy.dialog.ThreeButtonDialog
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_add_person_info.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class AddPersonInfoActivity : BaseActivity<ActivityAddPersonInfoBinding, AddPersonInfoViewModel>() {
    var isFirst = true
    companion object{
        /**
         * Used to launch the customer list and to recognise its reply in onActivityResult.
         */
        val INSURED_REQUEST_CODE = 201
    }
    override fun initViewObservable() {
        viewModel!!.callbacks.hideKeybord = {
            KeyboardUtils.hideSoftInput(this@AddPersonInfoActivity)
        }
        // Hands the view model's object back under the "bd" key with result code 307 before
        // closing.
        viewModel!!.callbacks.close = {
            val data = Intent().putExtra("bd",it)
            setResult(307,data)
            finish()
        }
        // Type 2 with an empty familyId opens the customer list in pick mode; the choice arrives
        // in onActivityResult.
        viewModel!!.callbacks.chooseBb = {
            startActivityForResult<CustomerListActivity>(INSURED_REQUEST_CODE,
                    "type" to 2,
                    "familyId" to ""
            )
        }
        viewModel!!.callbacks.setPopupCallback {
            // The popup is shown centred, using the next button only as its anchor window.
            it.showAtLocation(next, Gravity.CENTER, 0, 0)
        }

        // When the launching intent has no "type" extra, the default 1 is used, so the dialog
        // branch runs.
        viewModel!!.callbacks.next = { insuredId, name ->
            // type 为 3 时直接关闭页面
            if (intent.getIntExtra("type", 1) == 3) {
                ActivityUtils.finishActivity(AddPolicyActivity::class.java)
                finish()
            }else{
                // The three actions are view customer policies, add another policy, and exit.
                // AddPolicyActivity is finished in each of them.
                ThreeButtonDialog(
                        this@AddPersonInfoActivity,
                        this@AddPersonInfoActivity,
                        "查看客户保单",
                        "继续添加下份保单",
                        "退出",
                        {
                            // Closes any open customer details screen, ignoring failures, so the
                            // new one opened below, keyed by insuredId, replaces it.
                            try {
                                ActivityUtils.finishActivity(CustomerDetailsActivity::class.java)
                            }catch (e:Exception){}
                            ActivityUtils.finishActivity(AddPolicyActivity::class.java)
                            startActivity<CustomerDetailsActivity>(
                                    "id" to insuredId
                            )
                            finish()
                        },
                        {
                            ActivityUtils.finishActivity(AddPolicyActivity::class.java)
                            // Restarts the policy form as type 1 with request code 700.
                            startActivityForResult<AddPolicyActivity>(
                                    700,
                                    "type" to 1
                            )
                            finish()
                        },
                        {
                            ActivityUtils.finishActivity(AddPolicyActivity::class.java)
                            finish()
                        },
                        2
                ).show()
            }
        }
        viewModel!!.callbacks.smooth = {
            // 不需要处理
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick from the customer list is handled; a missing intent or "insured"
        // extra throws because of the non-null assertions.
        if (resultCode == RESULT_OK && requestCode == INSURED_REQUEST_CODE){
            val t = data!!.getParcelableExtra<InsuredBean>("insured")!!
            viewModel!!.apply {
                fillFromInsured(t)
            }
        }

    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            keyboardEnable(true)
            setOnKeyboardListener(object : OnKeyboardListener {
                override fun onKeyboardChange(isKeyboardShowing: Boolean, keyboardHeight: Int) {
                    // While the keyboard is visible, the adapter shows its shadow and the next
                    // button is removed from the layout.
                    viewModel!!.adapter.showShadow = isKeyboardShowing

                    if (isKeyboardShowing){
                        next.visibility = View.GONE
                    }else{
                        next.visibility = View.VISIBLE
                        // Once the keyboard hides, the list is redrawn, focus leaves the panel,
                        // and ID card details are synced again.
                        viewModel!!.adapter.notifyDataSetChanged()
                        pancel.clearFocus()
                        viewModel!!.syncIdCardInfo()
                    }
                }
            })
            fitsSystemWindows(true)
            init()

        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_person_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel!!.apply {
            // The "bd" extra is mandatory; without it the non-null assertion throws.
            bdInfoDTO = intent.getParcelableExtra<BdInfoDTO>("bd")!!
        }

    }

    override fun initView() {
        super.initView()
        pancel.clearFocus()
    }

    /**
     * The view model is scoped to this activity and built through the application factory.
     */
    override fun initViewModel(): AddPersonInfoViewModel {
        val factory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddPersonInfoViewModel::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode){
            // Back runs submit, and super is skipped, so the default back handling never starts
            // here.
            KeyEvent.KEYCODE_BACK -> {
                viewModel!!.submit()
                return false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden on pause, passing the layout view named finish.
        KeyboardUtils.hideSoftInput(finish)
    }
}
