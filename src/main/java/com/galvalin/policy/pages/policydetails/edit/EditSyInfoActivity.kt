/*
 * Edits the bdSyDTOS list of a parcelable passed in under the "bd" extra, using two tabs that set
 * viewModel.mode to 1 or 2. initData stores that object as viewModel.bdInfo. initView then wires
 * the tab buttons and the save button, and picks the opening tab. Saving filters the list by mode,
 * calls viewModel.save, and on success returns RESULT_OK and finishes. The view model's choose
 * callback opens CustomerListActivity, and the picked insured comes back through onActivityResult
 * to selectInsured.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityEditSyInfo2Binding
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor

class EditSyInfoActivity : BaseActivity<ActivityEditSyInfo2Binding, EditSyInfoViewModel>() {

    companion object {
        /**
         * Request code for the CustomerListActivity launch; onActivityResult only handles results
         * carrying this code.
         */
        val insuredRequestCode = 201
    }

    // Highlights the chosen tab, shows its content and tells the view model which one is active.
    private fun switchTab(mode: Int) {
        // Hides the keyboard before the tab's panel is hidden.
        KeyboardUtils.hideSoftInput(this)
        if (mode == 1) {
            findViewById<ConstraintLayout>(R.id.b1).backgroundResource = 2131231506
            findViewById<ImageView>(R.id.i1).imageResource = 2131230967
            findViewById<ImageView>(R.id.i1).visibility = View.VISIBLE
            findViewById<TitleTextView>(R.id.tv1).textColor = Color.parseColor("#ffffff")

            findViewById<ConstraintLayout>(R.id.b2).backgroundResource = 2131231507
            findViewById<ImageView>(R.id.i2).imageResource = 2131230966
            findViewById<ImageView>(R.id.i2).visibility = View.GONE
            findViewById<TitleTextView>(R.id.tv2).textColor = Color.parseColor("#1D4668")

            // Only one panel shows at a time: mode 1 shows fd and hides the sc list, and mode 2
            // does the reverse.
            findViewById<ConstraintLayout>(R.id.fd).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.sc).visibility = View.GONE
            viewModel!!.mode = 1
        } else {
            findViewById<ConstraintLayout>(R.id.b2).backgroundResource = 2131231506
            findViewById<ImageView>(R.id.i2).imageResource = 2131230967
            findViewById<ImageView>(R.id.i2).visibility = View.VISIBLE
            findViewById<TitleTextView>(R.id.tv2).textColor = Color.parseColor("#ffffff")

            findViewById<ConstraintLayout>(R.id.b1).backgroundResource = 2131231507
            findViewById<ImageView>(R.id.i1).imageResource = 2131230966
            findViewById<ImageView>(R.id.i1).visibility = View.GONE
            findViewById<TitleTextView>(R.id.tv1).textColor = Color.parseColor("#1D4668")

            findViewById<RecyclerView>(R.id.sc).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.fd).visibility = View.GONE
            viewModel!!.mode = 2
        }
    }

    // initData runs once the view model exists and before initView, which reads bdInfo.
    override fun initData() {
        super.initData()
        // The caller must supply a non-null parcelable under "bd", or the !! throws a
        // NullPointerException.
        viewModel!!.bdInfo = intent.getParcelableExtra("bd")!!
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
        // While the keyboard is up the save button is hidden. When it closes, the button returns
        // and pancel drops focus.
        bar.setOnKeyboardListener { focus, _ ->
            if (focus) {
                findViewById<LFlexibleTextView>(R.id.saveButton).visibility = View.GONE
            } else {
                findViewById<LFlexibleTextView>(R.id.saveButton).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.pancel).clearFocus()
            }
        }
        bar.init()
    }

    override fun initView() {
        super.initView()
        findViewById<ConstraintLayout>(R.id.b1).clickWithTrigger {
            switchTab(1)
        }
        findViewById<ConstraintLayout>(R.id.b2).clickWithTrigger {
            switchTab(2)
        }
        findViewById<LFlexibleTextView>(R.id.saveButton).clickWithTrigger {
            // Which list is saved depends on the tab that was last chosen.
            if (viewModel!!.mode == 1) {
                // Keeps only entries with a non-empty id from bdInfo, then marks each one optType
                // 3. For example, ids ["a", ""] become ["a"] with optType 3.
                viewModel!!.bdInfo.bdSyDTOS = viewModel!!.bdInfo.bdSyDTOS.filterTo(ArrayList()) { it.id != "" }
                viewModel!!.bdInfo.bdSyDTOS.forEach {
                    it.optType = 3
                }
                // The lambda passed to save runs the exit path: it sets RESULT_OK and closes this
                // screen.
                viewModel!!.save({
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            } else {
                // Starts from the adapter's data, not bdInfo, and drops an entry only if its id is
                // empty and its optType is 3. An entry (id "", optType 1) is kept, and so is (id
                // "x", optType 3).
                viewModel!!.bdInfo.bdSyDTOS = viewModel!!.mAdapter.data.filterTo(ArrayList()) { !(it.id == "" && it.optType == 3)}
                viewModel!!.save({
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            }

        }
        // The screen always starts on tab 1. A list with existing entries then moves it to tab 2.
        switchTab(1)
        if (viewModel!!.bdInfo.bdSyDTOS.size == 0) {
            switchTab(1)
            // An empty list gets one blank entry with optType 1.
            viewModel!!.bdInfo.bdSyDTOS.add(BdSyDTOS(optType = 1))
        } else {
            switchTab(2)
        }

    }

    override fun initViewObservable() {
        // Hides the keyboard, then starts the customer picker with type 2 and an empty familyId,
        // expecting a result under insuredRequestCode.
        viewModel!!.callbacks.choose = {
            KeyboardUtils.hideSoftInput(this)
            startActivityForResult<CustomerListActivity>(insuredRequestCode, "type" to 2, "familyId" to "")
        }
        viewModel!!.callbacks.smooth = {
            // No action needed here
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == insuredRequestCode) {
            // The returned Intent must carry an "insured" parcelable, or the !! calls throw.
            viewModel!!.selectInsured(data!!.getParcelableExtra<InsuredBean>("insured")!!)
        }
    }

    override fun initViewModel(): EditSyInfoViewModel {
        // The view model is scoped to this activity through the Android view model factory, so it
        // outlives configuration changes.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditSyInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_sy_info2
    }

    override fun initVariableId(): Int {
        // The layout's binding variable that receives the view model.
        return BR.viewModel
    }
}
