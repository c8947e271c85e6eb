/*
 * Edits the car details of a policy record: initData takes the CarBdInfo passed under "bd", hands
 * it to the view model and binds it to the layout. Keyboard changes reported by ImmersionBar
 * toggle the save button and, once the ID card field has had focus, call the view model's
 * fillFromIdCard when the keyboard closes. A customer chosen in CustomerListActivity returns
 * through onActivityResult and goes to applyInsured. The view model's save and hideKeybord actions
 * are wired in initViewObservable.
 */
package com.galvalin.policy.pages.policydetails.caredit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.king.keyboard.KingKeyboard
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityEditCarPolicyCarBinding
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.addnewpolicy.AddPersonInfoActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import kotlinx.android.synthetic.main.activity_edit_car_policy_car.*
import org.jetbrains.anko.startActivityForResult

class EditCarPolicyCarActivity :
    BaseActivity<ActivityEditCarPolicyCarBinding?, EditCarPolicyCarViewModel?>() {
    /**
     * Set when idCard gains focus and cleared after fillFromIdCard runs on keyboard close, so that
     * call happens once per focus-then-close cycle.
     */
    var needCheck = false

    var kingKeyboard: KingKeyboard? = null
    override fun initData() {
        super.initData()
        // The caller must supply "bd"; if it is missing, the !! on the next line throws.
        val data = intent.getParcelableExtra<Parcelable>("bd") as CarBdInfo?
        viewModel!!.bd = data!!
        // data binding variable id of the car info
        binding?.setVariable(10, viewModel!!.bd)
        // Applies the bound values now rather than on the next frame, so the form is filled as
        // soon as it is shown.
        binding?.executePendingBindings()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_car_policy_car
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initViewModel(): EditCarPolicyCarViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(
                application
            ))
            .get(
                EditCarPolicyCarViewModel::class.java
            )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            setOnKeyboardListener(object : OnKeyboardListener {
                // On close, the order matters: the focus is cleared and fillFromIdCard runs before
                // notifyChange, so the bound views show the values the view model has just
                // changed.
                override fun onKeyboardChange(isPopul: Boolean, int: Int) {
                    viewModel!!.isEditing = isPopul
                    if (isPopul) {
                        saveButton.visibility = View.GONE
                    } else {
                        viewModel!!.searchVisibility.set(View.GONE)
                        saveButton.visibility = View.VISIBLE
                        pancel.clearFocus()
                        if (needCheck) {
                            viewModel!!.fillFromIdCard()
                            needCheck = false
                        }
                        viewModel!!.bd.notifyChange()
                    }
                }
            })
        }.init()
    }

    override fun initView() {
        super.initView()
        btXq.clickWithTrigger {
            // The picked customer comes back under INSURED_REQUEST_CODE and is handled in
            // onActivityResult.
            startActivityForResult<CustomerListActivity>(
                AddPersonInfoActivity.INSURED_REQUEST_CODE,
                "type" to 2,
                "familyId" to ""
            )
        }
        idCard.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    needCheck = true
                }
            }

        }
        // Uses the custom keyboard inside keyboardParent, not the system one, for etCarIdName.
        kingKeyboard = KingKeyboard(this, keyboardParent)
        // keyboard type code for the car id input
        kingKeyboard?.register(
            etCarIdName,
            1025
        )
        // The cancel key only clears focus from pancel; the keyboard listener above then sees the
        // close.
        kingKeyboard?.setOnKeyCancelListener(object : KingKeyboard.OnKeyListener {
            override fun onKey(v: View?, ispulling: Int) {
                pancel.clearFocus()
            }
        })
    }

    override fun initViewObservable() {
        // RESULT_OK tells the calling screen that the car details were saved.
        viewModel!!.actions
            .save = {
                setResult(Activity.RESULT_OK)
                finish()
            }

        viewModel!!.actions
            .hideKeybord = {
                KeyboardUtils.hideSoftInput(this)
                kingKeyboard?.hide()
                pancel.clearFocus()
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for this request is handled, and it must carry an "insured"
        // InsuredBean, or the !! throws.
        if (resultCode == Activity.RESULT_OK && requestCode == AddPersonInfoActivity.INSURED_REQUEST_CODE) {
            viewModel!!.applyInsured(
                data!!.getParcelableExtra<InsuredBean?>("insured")!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the lifecycle on to KingKeyboard, which needs both onResume and onDestroy.
        kingKeyboard?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        kingKeyboard?.onResume()
    }
}
