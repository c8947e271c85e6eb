/*
 * Hosts the add-customer form, binding the layout to AddCustomerViewModel through data binding and
 * filling in the event lambdas that the view model calls back into. A keyboard listener hides the
 * bottom buttons while the soft keyboard is up. When the keyboard goes down, it restores them and
 * re-runs check(), so the buttons are only enabled once a name and a birthday exist.
 * initViewObservable must assign every event before the user can trigger a command, because the
 * view model's commands call those lambdas directly.
 */
package com.galvalin.policy.pages.addcustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityAddCustomerBinding
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import org.jetbrains.anko.startActivity

class AddCustomerActivity : BaseActivity<ActivityAddCustomerBinding, AddCustomerViewModel>() {


    override fun initImmersionBar() {
        //批量设置共同参数
        ImmersionBar.with(this) //设置状态栏颜色
            .statusBarColor(R.color.white) //设置状态栏字体与图片颜色为黑色
            .statusBarDarkFont(
                true,
                0.2f
            ) //软键盘弹出模式
            .keyboardEnable(true) //软键盘监听
            .setOnKeyboardListener(object : OnKeyboardListener {
                // While the keyboard is up, the bottom views are set to GONE so they leave the
                // layout. When it closes, they come back and check() recomputes their state from
                // whatever was typed in the meantime.
                override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                    if (isPopup) {
                        findViewById<View>(R.id.b).visibility = View.GONE
                        findViewById<TextView>(R.id.btAddPolicy).visibility = View.GONE
                        findViewById<TextView>(R.id.btSave).visibility = View.GONE

                    } else {
                        // Clearing focus from pancel takes the cursor out of the edit fields once
                        // the keyboard closes.
                        findViewById<ConstraintLayout>(R.id.pancel).clearFocus()
                        findViewById<View>(R.id.b).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.btAddPolicy).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.btSave).visibility = View.VISIBLE
                        check()

                    }
                }
            }).fitsSystemWindows(true).init()

    }

    /**
     * Enables both buttons and marks btSave selected only when name and birthday are both
     * non-empty; for example, name "Li" with birthday "" disables them. The name is compared
     * untrimmed, so a name of spaces enables the buttons, but submitInsured trims it and shows a
     * prompt instead of saving.
     */
    fun check() {
        if (viewModel!!.insuredInfo.name != "" && viewModel!!.insuredInfo.birthday != ""
        ) {
            findViewById<TextView>(R.id.btSave).isEnabled = true
            findViewById<TextView>(R.id.btAddPolicy).isEnabled = true
            findViewById<TextView>(R.id.btSave).isSelected = true
        } else {
            findViewById<TextView>(R.id.btSave).isEnabled = false
            findViewById<TextView>(R.id.btAddPolicy).isEnabled = false
            findViewById<TextView>(R.id.btSave).isSelected = false

        }
    }



    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_customer
    }
    override fun initViewModel(): AddCustomerViewModel {
        // get() takes the instance kept in the activity's ViewModelStore, so it is retained
        // across recreation; the factory builds it only the first time.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddCustomerViewModel::class.java)
    }


    /**
     * Each lambda fills a lateinit field in ViewModelEvents; a command that fires before its field
     * is assigned throws.
     */
    override fun initViewObservable() {

        // Opens AddPolicyActivity with extra "type" set to 4 and "bb" set to the InsuredBean the
        // server returned.
        viewModel!!.events.addpolicy = {
            startActivity<AddPolicyActivity>(
                "type" to 4,
                "bb" to it
            )
        }



        // Opens the picker on the current birthday string, through showDialog only if it is set.
        // Picking a date changes no keyboard state, so check() has to run here as well.
        viewModel!!.events.birthPick = {
            viewModel!!.showDialog?.let { dialogCont ->
                dialogCont(TimePickerDialog.newInstance(it).apply {
                    onDateSelected {
                        viewModel!!.setBirthday(it)
                        check()
                    }
                }, "tp")

            }
        }

        viewModel!!.events.hideKeybord = {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etName))
        }

        // Attaches the saved bean under "insured". The view model calls this before finish(), so
        // the result is set before the activity closes.
        viewModel!!.events.saveSuccess = {
            setResult(Activity.RESULT_OK, Intent().putExtra("insured", it))
        }


    }

    /**
     * Hides the soft input whenever the activity pauses, for example when AddPolicyActivity opens
     * on top of it.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etName))
    }

}
