/*
 * Screen bound to AddPolicyViewModel through data binding. The activity assigns lambdas on
 * viewModel.events that start the company chooser, the product list and the person-info step.
 * onActivityResult passes each returned value back to the view model. A keyboard listener hides
 * the next button while the soft keyboard is up, and restores it and refreshes the adapter when
 * the keyboard closes. The back key is handed to the view model instead of the default handling.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityAddPolicyBinding
import com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoActivity
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.productslist.ProductListActivity
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class AddPolicyActivity : BaseActivity<ActivityAddPolicyBinding, AddPolicyViewModel>() {
    companion object {
        /**
         * Request code for the company chooser; onActivityResult accepts its result only when the
         * result code is 601.
         */
        val requestCodeCompany = 1
    }

    var h = 0

    override fun initData() {
        super.initData()
        if (intent.getIntExtra(
                "type",
                1
            ) == 4 || intent.getIntExtra(
                "type",
                1
            ) == 3
        ) {
        } else {
            intent.getIntExtra("type", 2)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).let {
            it.statusBarColor(R.color.white)
            it.statusBarDarkFont(true, 0.2f)
            it.keyboardEnable(true)
            // On popup the next button is hidden so it cannot sit above the keyboard; on close it
            // reappears, focus leaves the pancel container and the view model refreshes its
            // adapter.
            it.setOnKeyboardListener(
                OnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                    LogUtils.v(isPopup)
                    if (isPopup) {
                        findViewById<LFlexibleTextView>(R.id.next).visibility = View.GONE
                    } else {
                        findViewById<LFlexibleTextView>(R.id.next).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.pancel).clearFocus()
                        viewModel!!.refreshAdapter()
                    }
                } as OnKeyboardListener?
            )
            it.fitsSystemWindows(true)
            it.init()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_policy
    }


    override fun initViewObservable() {

        // These callbacks are assigned here, after the view model exists, so any event the view
        // model fires before this point has no handler to run.
        viewModel!!.events.hidekeyboard = {
            KeyboardUtils.hideSoftInput(findViewById<ImageView>(R.id.finish))
        }
        // Scrolls one row past the given index, so an index of 2 brings position 3 into view.
        viewModel!!.events.smooth = {
            findViewById<RecyclerView>(R.id.list).smoothScrollToPosition(
                it + 1
            )
        }
        // Opens the person-info step with request code 307, passing the current bd object and
        // forwarding this screen's "type" extra (default 1). A result code of 307 brings an
        // updated bd back.
        viewModel!!.events.next = {
            startActivityForResult<AddPersonInfoActivity>(
                307,
                "bd" to it,
                "type" to intent.getIntExtra(
                    "type",
                    1
                )
            )
        }
        viewModel!!.events.chooseCompany = {
            startActivityForResult<ChooseCompanySideActivity>(
                requestCodeCompany,
                "type" to 1

            )
        }
        viewModel!!.events.setPopupHandler {
            // 17 is the value of Gravity.CENTER, so the popup is centred in the window that holds
            // the next button.
            it.showAtLocation(findViewById<LFlexibleTextView>(R.id.next), 17, 0, 0)
        }
        // Request code 300 pairs with result code 300 in onActivityResult, where the chosen
        // product comes back under "pd".
        viewModel!!.events.chooseProduct = { companyId, companyName, productName ->
            startActivityForResult<ProductListActivity>(
                300,
                "companyId" to companyId,
                "companyName" to companyName,
                "name" to productName,
                "type" to 1
            )
        }
    }

    override fun initViewModel(): AddPolicyViewModel {
        // The provider returns the instance kept for this activity, creating it on first use.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(AddPolicyViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Switches to the car-policy flow with the same "type" and finishes this activity, so back
        // from that screen does not return here.
        findViewById<TitleTextView>(R.id.btCarBd).clickWithTrigger {
            startActivity<AddCarPolicyCarInfoActivity>(
                "type" to intent.getIntExtra("type", 1)
            )
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeCompany && resultCode == 601) {
            // The company extra is force-unwrapped, so a 601 result without "company" throws.
            viewModel!!.onCompanySelected(data!!.getParcelableExtra<InsuranceCompanyVOS>("company")!!)
        } else if(requestCode== 300&&resultCode== 300){
            try {
                // If "pd" is missing, the elvis return leaves onActivityResult entirely. Any
                // exception in this branch is swallowed, leaving the product unchanged.
                val productName=data?.getParcelableExtra<InsuranceNameBean>("pd")?:return
                viewModel!!.onProductSelected(productName)
            } catch (e: Exception) {
            }

        }
        if(requestCode== 307&&resultCode== 307){
            // Replaces the view model's bd data with the edited copy, then rebuilds the list from
            // it.
            viewModel!!.bdInfo = data!!.getParcelableExtra<BdInfoDTO>("bd")!!
            viewModel!!.refreshList()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed to the view model and super is skipped. The return value of false means
        // the key is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            viewModel!!.onBackPressed()
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the screen pauses, using the finish view only to reach the
        // window.
        KeyboardUtils.hideSoftInput(findViewById<ImageView>(R.id.finish))
    }
}
