/*
 * Lets the user edit one product item of a policy. The policy record and the item arrive as intent
 * extras and are handed to the view model, and the item is bound to the layout. Each field editor
 * writes into that shared item and then calls notifyChange so the bound views refresh: a product
 * list screen, a type list dialog, an amount pop-up, a premium text watcher and two year dialogs.
 * The click handlers read viewModel.bdInfo and pcItem, so they rely on initData having set them.
 * The view model's save action closes the screen with RESULT_OK.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityEditPdInfoBinding
import com.galvalin.policy.dialog.ChooseListDialog
import com.galvalin.policy.dialog.ChoosePolicyTimeDialog
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.home.bean.SelectMap
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.productslist.ProductListActivity
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.popup.InputPop
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.KeyboardUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_edit_pd_info.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class EditPdInfoActivity : BaseActivity<ActivityEditPdInfoBinding, EditPdInfoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_edit_pd_info

    // data binding variable id of the view model
    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // Both extras are required, and a missing one throws here.
        val bd: BdInfoDTO = intent.getParcelableExtra("bd")!!
        viewModel!!.bdInfo = bd
        val pc: PCItem2 = intent.getParcelableExtra("pc")!!
        viewModel!!.pcItem = pc
        // data binding variable id of the edited item
        binding?.setVariable(10, viewModel!!.pcItem)
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        //替换状态栏颜色
        val mImmersionBar = ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // While the keyboard is open, the save button is hidden. When the keyboard closes,
            // focus leaves pancel and the bound views re-read the item, which shows premium edits
            // that the text watcher stored without notifying.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    //软键盘已弹起
                    saveButton.visibility = View.GONE
                } else {
                    //软键盘已关闭
                    saveButton.visibility = View.VISIBLE
                    pancel.clearFocus()
                    viewModel!!.pcItem.notifyChange()
                }
            }
        }

        mImmersionBar.init()
    }

    override fun initView() {
        super.initView()
        policyName.clickWithTrigger {
            // Request code 300 must match the check in onActivityResult. The current company and
            // product name go along with the request.
            startActivityForResult<ProductListActivity>(
                300,
                "companyId" to (viewModel!!.bdInfo.companyId),
                "companyName" to (viewModel!!.bdInfo.companyName),
                "name" to (viewModel!!.pcItem.name),
                "type" to 1
            )
        }
        // 类型
        productTypeName.clickWithTrigger {
            val chooseListDialog = ChooseListDialog.newInstance("选择类型", 2)
            chooseListDialog.setListener {
                // The dialog's selection is cast to BdReportTypes, and the view model applies it
                // to the item.
                viewModel!!.applyReportType(it as BdReportTypes)
            }
            chooseListDialog.showIn(supportFragmentManager, "xzlx")
        }

        // 保额
        amount.clickWithTrigger {
            val currentInsuredAmount = viewModel!!.pcItem.insuredAmount
            // The stored amount is cleaned before it becomes the pop-up's starting text. If it
            // contains ¥, its first character is dropped, so "¥500.00" becomes "500.00". A
            // trailing % is removed, so "30%" becomes "30".
            var index = currentInsuredAmount
            if (index.contains("¥")) {
                index = index.substring(1)
            } else if (index.endsWith("%")) {
                val p = index.length - 1
                index = index.substring(0, p)
            }
            val inputPop = InputPop(this, "保额", "请输入金额", index, 124, 20,
                object : InputPop.InputListener {
                    override fun onInput(strResult: String) {
                        // Clearing the input stores "0.00" rather than an empty string.
                        if (strResult.isEmpty()) {
                            viewModel!!.pcItem.insuredAmount = "0.00"
                            viewModel!!.pcItem.notifyChange()
                        } else {
                            // The input is formatted to two decimals. A value above 9999999999.99
                            // is divided by ten once and formatted again, so 12345678901 becomes
                            // 1234567890.1 before formatting. If the formatted text cannot be
                            // parsed as a number, the raw input is stored instead.
                            viewModel!!.pcItem.insuredAmount = DigitalUtils.decimalFormat2point(strResult)
                            try {
                                if (viewModel!!.pcItem.insuredAmount.toDouble() > 9999999999.99) {
                                    viewModel!!.pcItem.insuredAmount =
                                        DigitalUtils.decimalFormat2point(viewModel!!.pcItem.insuredAmount.toDouble() / 10)
                                }
                            } catch (e: Exception) {
                                viewModel!!.pcItem.insuredAmount = strResult
                            }
                            viewModel!!.pcItem.notifyChange()
                        }
                    }
                })
            inputPop.show(it)
            KeyboardUtils.showSoftInput(this)
        }

        // 保费
        price.addTextChangedListener(
            DecimalInputTextWatcher(price, 10, 2,
                object : DecimalInputTextWatcher.TextChange {
                    // Each text change writes the premium straight to the item without calling
                    // notifyChange. Empty text or unparsable text stores 0.0. A value above
                    // 9999999999.99 is divided by ten once, so 12345678901 becomes 1234567890.1.
                    override fun onTextChange(text: String) {
                        if (text.isEmpty()) {
                            viewModel!!.pcItem.standardPrice = 0.0
                        } else {

                            try {
                                viewModel!!.pcItem.standardPrice = text.toDouble()
                                if (viewModel!!.pcItem.standardPrice > 9999999999.99) {
                                    viewModel!!.pcItem.standardPrice =
                                        viewModel!!.pcItem.standardPrice / 10
                                }
                            } catch (e: Exception) {
                                viewModel!!.pcItem.standardPrice = 0.0
                            }
                        }
                    }
                })
        )


        // 保险年限
        insuredYears.onClick {
            // The choices come from selectMap, and the item's current years are passed so the
            // dialog can start from them.
            val choosePolicyTimeDialog = ChoosePolicyTimeDialog.newInstance(
                "保险年限",
                selectMap.bd_product_insured_years,
                viewModel!!.pcItem.insuredYears
            )
            choosePolicyTimeDialog.setSelectCallback { selectTimeString ->
                viewModel!!.pcItem.insuredYears = selectTimeString
                viewModel!!.pcItem.notifyChange()
            }
            choosePolicyTimeDialog.show(supportFragmentManager, "bxnx")
        }

        // 交费年限
        year.onClick {
            val choosePolicyTimeDialog = ChoosePolicyTimeDialog.newInstance(
                "交费年限",
                selectMap.bd_product_payment_years,
                viewModel!!.pcItem.paymentYears
            )
            choosePolicyTimeDialog.setSelectCallback { selectTimeString ->
                viewModel!!.pcItem.paymentYears = selectTimeString
                // The payment type follows the chosen payment years. Choosing "趸交" sets the type
                // to "趸交", and any other choice sets it to "年交".
                if (viewModel!!.pcItem.paymentYears == "趸交") {
                    viewModel!!.pcItem.paymentType = "趸交"
                } else {
                    viewModel!!.pcItem.paymentType = "年交"
                }
                viewModel!!.pcItem.notifyChange()
            }
            choosePolicyTimeDialog.show(supportFragmentManager, "jfnx")
        }
    }

    override fun initViewObservable() {
        // Assigns the callback that the view model's save action invokes. The screen then ends
        // with RESULT_OK so the caller can tell that the item was saved.
        viewModel!!.saveAction.save = {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    /**
     * The provider returns the instance kept in this activity's ViewModelStore, creating it
     * through the factory only on first use.
     */
    override fun initViewModel(): EditPdInfoViewModel {
        // The application-scoped factory means the view model receives the Application instance.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditPdInfoViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 300 from request 300 is handled, so a cancelled or other result leaves
        // the item unchanged. The "pd" extra must then be present, or the non-null assertion
        // throws.
        if (requestCode == 300 && resultCode == 300) {
            val currentPd = data?.getParcelableExtra<InsuranceNameBean>("pd")
            viewModel!!.applyInsurance(currentPd!!)
        }
    }

    /**
     * The select options are read once, on first use, from the default MMKV store under
     * "selectMap" and parsed from JSON. A null parse result or any exception gives an empty
     * SelectMap, so the year dialogs still open.
     */
    val selectMap: SelectMap by lazy {
        try {
            val mSelectMap =
                MMKV.defaultMMKV().decodeString("selectMap")
            GsonUtils.fromJson(mSelectMap, SelectMap::class.java) ?: SelectMap()
        } catch (e: Exception) {
            SelectMap()
        }
    }
}
