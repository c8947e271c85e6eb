/*
 * Lets the user edit one product entry of scanned data and send the result back to the caller.
 * initData loads "bd" and a JSON-round-tripped "pc" from the launching intent into the view model.
 * Each field tap opens a screen, dialog or popup whose result is written into viewModel.pc, or
 * passed to the view model's apply methods, and notifyChange then refreshes the bound views. A
 * product picked in ProductListActivity comes back through onActivityResult. When saveHolder.save
 * is invoked, the activity returns viewModel.bd with RESULT_OK and closes.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.solreza.mvvmbath.base.BaseActivity

import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityEditPdInfoScanBinding
import com.galvalin.policy.dialog.ChooseListDialog
import com.galvalin.policy.dialog.ChoosePolicyTimeDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.home.bean.SelectMap
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.productslist.ProductListActivity
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.popup.InputPop
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.KeyboardUtils
import com.tencent.mmkv.MMKV

import kotlinx.android.synthetic.main.activity_edit_pd_info_scan.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class EditPdInfoScanActivity :
    BaseActivity<ActivityEditPdInfoScanBinding, EditPdInfoScanViewModel>() {

    /**
     * If no JSON is stored, or reading or parsing it throws, an empty SelectMap is used instead.
     */
    val selectMap: SelectMap by lazy {
        // The JSON is read once, on the first use of selectMap, which only happens when the
        // insured-years or payment-years picker is opened.
        try {
            GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("selectMap"), SelectMap::class.java) ?: SelectMap()
        } catch (e: Exception) {
            SelectMap()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_pd_info_scan;
    }

    override fun initViewObservable() {
        // Until this callback is set, the view model's save has no way to close the screen with a
        // result.
        viewModel!!.saveHolder.save = {
            setResult(Activity.RESULT_OK, Intent().putExtra("bd", viewModel!!.bd))
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Both extras are required: a missing one throws at the !! before any binding happens.
        viewModel!!.bd = intent.getParcelableExtra("bd")!!
        // Serializing pc to JSON and removing every "guess_" substring before parsing it as
        // PCItem2 means a key such as "guess_name" is read as "name". Matching text inside values
        // is removed as well.
        viewModel!!.pc = GsonUtils.fromJson(
            GsonUtils.toJson(intent.getParcelableExtra<Parcelable>("pc")!!).replace("guess_",""),
            PCItem2::class.java
        )

        binding?.setVariable(10, viewModel!!.pc)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(true)
        immersionBar.keyboardEnable(true)
        immersionBar.setOnKeyboardListener(object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                //状态监听回调
                if (isPopup) {
                    // The save button is hidden while the soft keyboard is up and shown again once
                    // it closes.
                    saveButton.visibility = View.GONE
                } else {
                    saveButton.visibility = View.VISIBLE
                    // Clearing focus from pancel and calling notifyChange make the bound views
                    // redraw from pc once typing ends.
                    pancel.clearFocus()

                    //直接腾通知更改
                    viewModel!!.pc.notifyChange()
                }
            }
        })
        immersionBar.init()
    }

    override fun initViewModel(): EditPdInfoScanViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditPdInfoScanViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        policyName.clickWithTrigger {
            // Request code 300 must match the check in onActivityResult.
            startActivityForResult<ProductListActivity>(
                300,
                "companyId" to viewModel!!.bd.bdBaseInfoParam.companyId,
                "companyName" to viewModel!!.bd.bdBaseInfoParam.companyName,
                "name" to viewModel!!.pc.name,
                "type" to 1
            )
        }
        productTypeName.clickWithTrigger {
            ChooseListDialog.newInstance("选择类型", 2).apply {
                setListener {
                    viewModel!!.applyProductType(it as BdReportTypes)
                }
            }.showIn(supportFragmentManager, "xzlx")
        }
        amount.clickWithTrigger {
            //判断是%还是多少元
            var amount = viewModel!!.pc.insuredAmount
            // The current amount can be shown as "¥500.00" or "5%". Only the number, "500.00" or
            // "5", is passed to the popup.
            if (amount.startsWith("¥")) {
                amount = amount.substring(1)
            } else if (amount.endsWith("%")) {
                amount = amount.substring(0, amount.length - 1)
            }
            InputPop(this, "保额", "请输入金额", amount, 124, 20, object : InputPop.InputListener {
                override fun onInput(strResult: String) {
                    // An empty input is stored as "0.00".
                    if (strResult.isEmpty()) {
                        viewModel!!.pc.insuredAmount = "0.00"
                        viewModel!!.pc.notifyChange()
                    } else {
                        viewModel!!.pc.insuredAmount =
                            DigitalUtils.decimalFormat2point(strResult)
                        try {
                            // A value above 9999999999.99 is divided by 10 once and then formatted
                            // again. For example, 12345678901 becomes 1234567890.1 before
                            // formatting.
                            if (viewModel!!.pc.insuredAmount.toDouble() > 9999999999.99) {
                                viewModel!!.pc.insuredAmount =
                                    DigitalUtils.decimalFormat2point(viewModel!!.pc.insuredAmount.toDouble() / 10)
                            }
                        } catch (e: Exception) {
                            // If the formatted value cannot be parsed as a Double, the raw input
                            // is stored unchanged.
                            viewModel!!.pc.insuredAmount = strResult
                        }
                        viewModel!!.pc.notifyChange()
                    }
                }
            }).also { pop ->
                pop.show(it)

                // The keyboard is shown right after the popup opens so that the user can type at
                // once.
                KeyboardUtils.showSoftInput(this)
            }
        }

        price.addTextChangedListener(
            DecimalInputTextWatcher(
                price,
                10,
                2,
                object : DecimalInputTextWatcher.TextChange {
                    // standardPrice is updated on every text change without notifyChange, so the
                    // field keeps the text the user typed.
                    override fun onTextChange(text: String) {
                        if (text.isNotEmpty()) {
                            try {
                                viewModel!!.pc.standardPrice = text.toDouble()
                                // As with the amount, a value over the limit is divided by 10
                                // once: 12345678901.0 becomes 1234567890.1.
                                if (viewModel!!.pc.standardPrice > 9999999999.99) {
                                    viewModel!!.pc.standardPrice /= 10
                                }
                            } catch (e: Exception) {
                                // Text that cannot be parsed resets the price to 0.0, and so does
                                // empty text.
                                viewModel!!.pc.standardPrice = 0.0
                            }
                        } else {
                            viewModel!!.pc.standardPrice = 0.0
                        }
                    }
                })
        )

        insuredYears.onClick {
            val list = selectMap.bd_product_insured_years
            // The current insuredYears value is passed in along with the list of options.
            ChoosePolicyTimeDialog.newInstance(
                "保险年限",
                list,
                viewModel!!.pc.insuredYears
            ).apply {
                setSelectCallback {
                    viewModel!!.pc.insuredYears = it
                    viewModel!!.pc.notifyChange()
                }
            }.show(supportFragmentManager, "bxnx")
        }

        year.onClick {
            val list = selectMap.bd_product_payment_years
            ChoosePolicyTimeDialog.newInstance(
                "交费年限",
                list,
                viewModel!!.pc.paymentYears
            ).apply {
                setSelectCallback {
                    //判断是否是趸交
                    viewModel!!.pc.paymentYears = it
                    // Picking "趸交" also sets paymentType to "趸交". Any other choice sets it to
                    // "年交", so paymentType always follows the latest pick.
                    if (viewModel!!.pc.paymentYears == "趸交") {
                        viewModel!!.pc.paymentType = "趸交"
                    } else {
                        viewModel!!.pc.paymentType = "年交"
                    }

                    viewModel!!.pc.notifyChange()
                }
            }.show(supportFragmentManager, "jfnx")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 300. Any other result, including a
        // cancel, leaves pc unchanged.
        if (requestCode == 300 && resultCode == 300) {
            val pd = data?.getParcelableExtra<InsuranceNameBean>("pd")
            // Once both codes match, a missing "pd" extra throws at the !!.
            viewModel!!.applyInsuranceName(pd!!)
        }
    }
}
