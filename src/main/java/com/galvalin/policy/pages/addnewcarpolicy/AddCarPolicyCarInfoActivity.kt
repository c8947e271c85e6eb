/*
 * Collects car and insured-person details for a new car policy and passes them on to the next
 * step. The view model holds the form state and calls back into the activity through its actions
 * hooks, which this activity fills in. Keyboard visibility toggles the next button and, on close,
 * triggers ID-card auto-fill. Two results come back: a picked insured person fills the form, and
 * the later step can return an edited DTO that replaces the current one.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.keyboard.KingKeyboard
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityAddCarPolicyCarInfoBinding
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean

import kotlinx.android.synthetic.main.activity_add_car_policy_car_info.*
import org.jetbrains.anko.startActivityForResult

class AddCarPolicyCarInfoActivity :
    BaseActivity<ActivityAddCarPolicyCarInfoBinding, AddCarPolicyCarInfoViewModel>() {

    companion object {
        // 选客户 results
        private const val REQUEST_CODE = 201
        /**
         * Exposes the private request code that the customer picker is launched with.
         */
        fun getRequestCode(): Int =REQUEST_CODE
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                viewModel!!.searchEnabled = isPopup
                // While the keyboard is shown, next is hidden and search is enabled. On close,
                // pancel focus and the search list are reset, and a newly entered ID number fills
                // birthday and sex.
                if (isPopup) {
                    next.visibility = View.GONE
                } else {
                    next.visibility = View.VISIBLE
                    pancel.clearFocus()
                    viewModel!!.searchVisibility.set(View.GONE)
                    viewModel!!.autoFillFromIdCard()
                }
            }
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        super.initView()
        // Opens the customer list with type 2 and an empty familyId; clickWithTrigger wraps the
        // click handler.
        btXq.clickWithTrigger {
            startActivityForResult<CustomerListActivity>(
                getRequestCode(),
                params = *arrayOf("type" to 2, "familyId" to "")
            )
        }

        // The plate field etCarIdName is served by this custom keyboard inside keyboardParent
        // rather than the system soft input; cancelling it drops pancel focus, as closing the
        // system keyboard does.
        kingKeyboard = KingKeyboard(this, keyboardParent)
        kingKeyboard?.register(etCarIdName, 1025)
        kingKeyboard?.setOnKeyCancelListener { _, _ ->
            pancel.clearFocus()
        }
    }

    /**
     * Nullable because it is only built in initView; onResume and onDestroy forward to it so it
     * follows the activity lifecycle.
     */
    var kingKeyboard: KingKeyboard? = null
    override fun initViewObservable() {
        viewModel!!.apply {
            // Hides both the system soft input and the custom plate keyboard, then clears pancel
            // focus.
            actions.hideKeybord = { KeyboardUtils.hideSoftInput(finish);kingKeyboard?.hide();pancel.clearFocus()}
            // Turns the hint red for each required field that is still empty (name, birthday,
            // plate number); hints are never reset here once fields are filled.
            actions.notice = {
                if(viewModel!!.carInfo.tbInsuredDTO.name == ""){
                    etName.setHintTextColor(Color.parseColor("#FF1D3B"))
                }
                if(viewModel!!.carInfo.tbInsuredDTO.birthday == ""){
                    btBirth.setHintTextColor(Color.parseColor("#FF1D3B"))
                }
                if(viewModel!!.carInfo.plateNumber == ""){
                    etCarIdName.setHintTextColor(Color.parseColor("#FF1D3B"))
                }
            }
            // it is the DTO handed over by the view model; the caller's type extra is forwarded,
            // defaulting to 1, and 307 is the request code checked in onActivityResult.
            actions.next = {
                startActivityForResult<AddCarPolicyInfoActivity>(
                    307,
                    params = *arrayOf("bd" to it, "type" to intent.getIntExtra("type",1)))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == AddPersonInfoActivity.INSURED_REQUEST_CODE -> {
                // Both !! throw if the result carries no data or no insured extra.
                val insuredTbl = data!!.getParcelableExtra<InsuredBean>("insured")!!
                viewModel!!.fillFromInsured(insuredTbl)
            }

        }

        // The next step must reply with result code 307 as well; the returned DTO replaces carInfo
        // and notifyChange is raised on it so bound views show the returned values.
        if (requestCode == 307 && resultCode == 307 ) {
            viewModel!!.carInfo = data!!.getParcelableExtra<CarBdInfoDTO>("bd")!!
            viewModel!!.carInfo.notifyChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        kingKeyboard?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        kingKeyboard?.onResume()
    }

    override fun initViewModel(): AddCarPolicyCarInfoViewModel {
        // The Android factory lets the view model be built with the Application; scoping to this
        // activity keeps it across configuration changes.
        val einviroment =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, einviroment).get(AddCarPolicyCarInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_car_policy_car_info
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return BR.viewModel
    }

}
