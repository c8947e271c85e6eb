/*
 * Backs a manual policy entry screen: one BdInfoDTO holds the insurer, the contract start date and
 * a list of product rows shown by an adapter framed by a header and a footer view. Row and header
 * clicks open dialogs through showDialog and write each choice back into the row item, then
 * refresh the adapter. Insurer and product picks are made by the screen through the events
 * callbacks and come back in onCompanySelected and onProductSelected. saveCommand validates and
 * fills derived amounts, then hands bdInfo to events.next or shows an error. onCreate must run
 * first, since it attaches the header and the click handlers.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.app.Application
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.BeTypeDialog
import com.galvalin.policy.dialog.ChooseListDialog
import com.galvalin.policy.dialog.ChoosePolicyTimeDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewcarpolicy.AddCarPolicyCarInfoActivity
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.GPRsp
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.SelectMap
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity
import com.orhanobut.logger.Logger

class AddPolicyViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Holds the data being entered: companyId and companyName, tbTime (contract start date) and
     * bdProductDTOS, the product rows; saveCommand validates it and passes it on.
     */
    var bdInfo: BdInfoDTO = BdInfoDTO()

    //当前选择产品的位置
    var selectedPosition = -1


    /**
     * Reads the option lists saved in MMKV under "selectMap". If none is stored or decoding
     * throws, empty lists are used, and the year pickers below then do nothing.
     */
    val selectMap: SelectMap by lazy {
        try {
            GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("selectMap"), SelectMap::class.java) ?: SelectMap()
        } catch (e: Exception) {
            SelectMap()
        }
    }

    /**
     * Wires every click handler once. Row handlers open a dialog through showDialog, which does
     * nothing while it is null, and change the item at adapter.data[position - 1].
     */
    private fun bindListeners() {
        // The click position counts the header row, so position - 1 is the index into
        // adapter.data.
        adapter.onViewClick = onViewClick@{ view, position ->
            when (view.id) {
                //删除
                R.id.tv_type2,
                R.id.btn_delete -> {
                    showDialog?.let { shower ->
                        val dialog = PromptDialog3.create("是否删除此产品？", "确认", "取消")
                        dialog.setFirstAction {
                            // Deleting the second of three rows leaves two, and the renumbering
                            // below turns the old third row's label into 第2款.
                            val postion2 = position - 1

                            adapter.remove(postion2)
                            // The list is never left empty: removing the last row adds a blank
                            // first row.
                            if (adapter.data.size == 0) {
                                adapter.addData(BdProductDTOS(positionStr = "第1款"))
                            }

                            // Labels follow list order, so every row is renamed after a removal.
                            adapter.data.forEachIndexed { index, any ->
                                LogUtils.v("第${index + 1}款")
                                (any as BdProductDTOS).positionStr = "第${index + 1}款"
                            }
                            adapter.notifyDataSetChanged()
                        }
                        shower(dialog, "delete")
                    }
                }
                //选择产品
                R.id.btProduct -> {
                    LogUtils.v(position.toString())
                    //获取产品名称
                    selectedPosition = position - 1
                    // Keeps the row index so onProductSelected, called after the screen's product
                    // picker, knows which row to fill.
                    events.chooseProduct(bdInfo.companyId, bdInfo.companyName, (adapter.data[selectedPosition] as BdProductDTOS).name)
                }
                //保额类型
                R.id.btbetype -> {
                    selectedPosition = position - 1

                    showDialog?.let { shower ->
                        val dialog = BeTypeDialog.newInstance()
                        // Picking the current type again changes nothing; another type clears all
                        // three amount fields, since an amount entered for one type does not fit
                        // the other.
                        dialog.withListener { beType ->
                            if (beType == (adapter.data[position - 1] as BdProductDTOS).beType) return@withListener
                            (adapter.data[position - 1] as BdProductDTOS).beType = beType
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmountStr = ""
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmountStr2 = ""
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmount = ""
                            adapter.notifyDataSetChanged()
                        }

                        shower(dialog, "betype")
                    }
                }
                //缴费年限
                R.id.btYears -> {
                    // With no stored year options no dialog opens, and the same holds for the
                    // insured years below.
                    if (selectMap.bd_product_payment_years.isEmpty()) return@onViewClick
                    showDialog?.let { shower ->
                        val dialog = ChoosePolicyTimeDialog.newInstance("交费年限", selectMap.bd_product_payment_years, (adapter.data[position - 1] as BdProductDTOS).paymentYears)

                        dialog.setSelectCallback {
                            //选中了
                            (adapter.data[position - 1] as BdProductDTOS).paymentYears = it
                            // The payment type follows the chosen years: 趸交 sets 趸交, any other
                            // choice sets 年交.
                            if ((adapter.data[position - 1] as BdProductDTOS).paymentYears.equals("趸交")) {
                                (adapter.data[position - 1] as BdProductDTOS).paymentType = "趸交"
                            } else {
                                (adapter.data[position - 1] as BdProductDTOS).paymentType = "年交"
                            }
                            adapter.notifyDataSetChanged()
                        }
                        shower(dialog, "jfyears")
                    }
                }
                //保障年限
                R.id.btYears2 -> {
                    if (selectMap.bd_product_insured_years.isEmpty()) return@onViewClick
                    showDialog?.let { shower ->
                        val dialog = ChoosePolicyTimeDialog.newInstance("保险年限", selectMap.bd_product_insured_years, (adapter.data[position - 1] as BdProductDTOS).insuredYears)
                        dialog.setSelectCallback {
                            //选中了
                            (adapter.data[position - 1] as BdProductDTOS).insuredYears = it

                            adapter.notifyDataSetChanged()
                        }
                        shower(dialog, "bxyears")
                    }
                }


                //计划
                R.id.btJh -> {
                    showDialog?.let { shower ->
                        val dialog = ChooseListDialog.newInstance("选择计划", 3)
                        // For a plan the chosen plan name is the amount itself, so both typed
                        // amount fields are cleared.
                        dialog.setListener {
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmountStr = ""
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmountStr2 = ""
                            (adapter.data[position - 1] as BdProductDTOS).insuredAmount = it.chooseName.toString()
                            adapter.notifyDataSetChanged()
                        }
                        shower(dialog, "xzgx")
                    }
                }
                else->{}
            }
        }

        // A new row is numbered from the current count, so with two rows it is labelled 第3款, and
        // the list scrolls to it.
        footerView.findViewById<ImageView>(R.id.add_item)!!.clickWithTrigger {
            //补上新数据
            adapter.addData(BdProductDTOS(positionStr = "第${adapter.data.size + 1}款"))
            events.smooth(adapter.data.size - 1)
            // The new row is blank, so the form counts as not valid until validateFields runs
            // again.
            formValid.set(false)
        }

        adapter.smooth = {

        }

        //承保公司
        headerView.findViewById<TextView>(R.id.ll_company).clickWithTrigger { events.chooseCompany() }

        //合同生效日期
        headerView.findViewById<TextView>(R.id.ll_contracttime).clickWithTrigger {
            showDialog?.let { shower ->
                val dialog = TimePickerDialog.newInstance(bdInfo.tbTime)
                // The date is kept as the picker returns it; the header shows it with every dash
                // replaced by a dot.
                dialog.onDateSelected { time ->
                    bdInfo.tbTime = time
                    headerView.findViewById<TextView>(R.id.tv_contracttime).text = bdInfo.tbTime.replace("-", ".")
                }
                shower(dialog, "tp")
            }
        }
    }
    /**
     * Both views are inflated with no parent, once, and then reused each time the header or footer
     * is attached.
     */
    val headerView by lazy { LayoutInflater.from(application.applicationContext).inflate(R.layout.view_bdproduct_header, null, false) }
    val footerView by lazy { LayoutInflater.from(application.applicationContext).inflate(R.layout.view_bdproduct_footer, null, false) }
    private fun attachHeader() {
        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        adapter.setHeaderView(headerView)
    }

    /**
     * Index of the first product row that fails validation; stays -1 when no row fails, even if
     * header fields are missing.
     */
    var firstErrorIndex = -1
    /**
     * Besides checking, this fills each item's standardPrice and insuredAmount from the typed
     * text, and publishes the result to formValid.
     */
    private fun validateFields(): Boolean {
        firstErrorIndex = -1
        var isValid = true
        if (bdInfo.bdProductDTOS.size == 0) {
            isValid = false
        }
        if (bdInfo.companyName == "") {
            isValid = false
        }
        if (bdInfo.tbTime == "") {
            isValid = false
        }

        // Price text that does not parse as a number, including an empty one, gives 0.0.
        bdInfo.bdProductDTOS.forEachIndexed { index, item ->
            item.standardPrice = try {
                item.standardPriceStr.toDouble()
            } catch (e: Exception) {
                0.0
            }

            // Type 0 takes the typed amount as it is; type 2 adds the 份 unit, so 3 becomes 3份;
            // type 1 keeps the plan name set by the plan dialog.
            if (item.beType == 0) {
                item.insuredAmount = item.insuredAmountStr
            }
            if (item.beType == 2) {
                if (item.insuredAmountStr2 != "") {
                    item.insuredAmount = item.insuredAmountStr2 + "份"
                } else {
                    item.insuredAmount = ""
                }

            }
            // Row checks run in order: name, amount, price text, payment years, insured years.
            // Each row counts once, at its first missing field, and only the first failing row is
            // recorded.
            if (item.name == "") {
                if (firstErrorIndex == -1) {
                    firstErrorIndex = index
                }
                isValid = false
            } else {
                Logger.d(item.insuredAmount.toString())
                // A bare 份 means the share count was left empty.
                if (item.insuredAmount == "" || item.insuredAmount == "份") {
                    if (firstErrorIndex == -1) {
                        firstErrorIndex = index
                    }
                    isValid = false
                } else {
                    if (item.standardPriceStr == "") {
                        if (firstErrorIndex == -1) {
                            firstErrorIndex = index
                        }
                        isValid = false
                    } else {
                        if (item.paymentYears == "") {
                            if (firstErrorIndex == -1) {
                                firstErrorIndex = index
                            }
                            isValid = false
                        } else {
                            if (item.insuredYears == "") {
                                if (firstErrorIndex == -1) {
                                    firstErrorIndex = index
                                }
                                isValid = false
                            }
                        }
                    }
                }
            }
        }
        formValid.set(isValid)
        return isValid
    }

    /**
     * 在有意义的时候刷新Adapter
     */
    fun refreshList() {
        // Shows the current product rows of bdInfo in the adapter.
        adapter.setNewData(bdInfo.bdProductDTOS)
    }

    /**
     * 选择到保险公司
     */
    fun onCompanySelected(company: InsuranceCompanyVOS) {
        // Choosing the insurer already set does nothing; a new insurer resets the rows to one
        // blank row, since products belong to one insurer.
        if (this.bdInfo.companyId != company.id) {
            this.bdInfo.companyId = company.id
            this.bdInfo.companyName = company.name
            //产品应该清空
            headerView.findViewById<TextView>(R.id.tv_company).text = bdInfo.companyName
            bdInfo.bdProductDTOS.clear()
            bdInfo.bdProductDTOS.add(BdProductDTOS(positionStr = "第1款"))
            adapter.setNewData(bdInfo.bdProductDTOS)
            // Footers are removed before adding so the add-row footer appears once even after
            // several insurer changes.
            adapter.removeAllFooterView()
            adapter.addFooterView(footerView)
        }
    }

    /**
     * Ignored unless a row was picked first. Sets the row's amount type: usePlan 1 gives plan (1),
     * else several 1 gives shares (2), else typed amount (0).
     */
    fun onProductSelected(iN: InsuranceNameBean) {
        //获取计划
        //判断是否为团险
        if (selectedPosition == -1) return
        (adapter.data[selectedPosition] as BdProductDTOS).insuredAmount = ""
        (adapter.data[selectedPosition] as BdProductDTOS).insuredAmountStr = ""
        (adapter.data[selectedPosition] as BdProductDTOS).insuredAmountStr2 = ""
        (adapter.data[selectedPosition] as BdProductDTOS).beType = if (iN.usePlan == 1) 1 else if (iN.several == 1) 2 else 0
        (adapter.data[selectedPosition] as BdProductDTOS).productType = iN.productTypeId
        (adapter.data[selectedPosition] as BdProductDTOS).productTypeName = iN.productTypeName
        (adapter.data[selectedPosition] as BdProductDTOS).productDictionaryId = iN.id
        (adapter.data[selectedPosition] as BdProductDTOS).name = iN.name

        adapter.notifyDataSetChanged()
        val id = iN.id

        // Without a product id nothing more is loaded and the pending row is released.
        if (id.isNullOrEmpty()) {
            selectedPosition = -1
        } else {
            loadingVisibility.set(View.VISIBLE)

            // Loads the products grouped with the chosen one and shows the loading view until the
            // request ends either way.
            GroupPolicyRepository.loadGroupPolicies(id, object : DesCallBack<ArrayList<GPRsp>> {
                override fun success(any: ArrayList<GPRsp>) {
                    loadingVisibility.set(View.GONE)
                    // Each loaded product becomes a new row after the current ones; with two rows,
                    // two results are labelled 第3款 and 第4款, since the count grows as each row is
                    // added.
                    any.forEach { groupPolicyItem ->
                        val bdProductItem = BdProductDTOS(positionStr = "第${adapter.data.size + 1}款")
                        bdProductItem.productType = groupPolicyItem.productTypeId
                        bdProductItem.productTypeName = groupPolicyItem.productTypeName
                        bdProductItem.productDictionaryId = groupPolicyItem.id
                        bdProductItem.name = groupPolicyItem.name
                        bdProductItem.beType = if (groupPolicyItem.usePlan == 1) 1 else if (groupPolicyItem.several == 1) 2 else 0
                        adapter.addData(bdProductItem)
                    }


                    adapter.notifyDataSetChanged()
                    // Releases the pending row so a later pick must come from a fresh row click.
                    selectedPosition = -1
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    val isApiError = (e is ApiException)
                }
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The repository gets the lifecycle provider before any request can be made from a click.
        GroupPolicyRepository.setLifecycleProvider(lifecycleProvider)
        attachHeader()
        bindListeners()
    }


    override fun onResume() {
        super.onResume()
        /**
         * 进入自定义埋点事件
         */
        MsTDO.instance.pageName = "手录保单-1"
        MsTDO.instance.pageId = "ee92711b-f10d-4fa2-8b75-5200d73c84b7"
    }

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Leaves at once when neither insurer nor date has been set; otherwise asks for confirmation,
     * since edits are not saved.
     */
    fun onBackPressed() {
        events.hidekeyboard()
        if (bdInfo.companyId == "" && bdInfo.tbTime == "") {
            finish()
        } else {
            showDialog?.let { shower ->
                val dialog = PromptDialog3.create("您的" + "保单页存在保单数据，返回将不会保存您编辑的数据，是否退出?", "确认", "取消")
                dialog.setFirstAction {
                    finish()
                }
                shower(dialog, "finish")
            }
        }
    }

    val exitCommand = BindingCommand<Any>(BindingAction {
        onBackPressed()

    })

    private val addCarPolicyCommand = BindingCommand<Any>(BindingAction {
        context?.startActivity<AddCarPolicyCarInfoActivity>()
        finish()
    })

    val adapter: NewProductAdapter by lazy { NewProductAdapter() }

    /**
     * Reflects the last validation result, or false after a row is added; nothing else sets it.
     */
    val formValid = ObservableBoolean(false)


    /**
     * Runs validateFields, then, if it passes, fills the derived fields again and runs the message
     * checks that pick the text to show.
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        if (validateFields()) {
            bdInfo.bdProductDTOS.forEach {
                it.standardPrice = try {
                    it.standardPriceStr.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // For a typed amount any dot characters are removed from the text before it is
                // stored.
                if (it.beType == 0) {
                    if (it.insuredAmountStr.contains(".")) {
                        it.insuredAmount = it.insuredAmountStr.replace(".", "")
                    } else {
                        it.insuredAmount = it.insuredAmountStr
                    }
                }
                if (it.beType == 2) {
                    it.insuredAmount = it.insuredAmountStr2 + "份"
                }
            }
            // res keeps only the last message set, so a later check replaces an earlier one.
            var vaild = true
            var res = ""
            if (bdInfo.tbTime.isNullOrEmpty()) {
                res = "合同生效日不能为空"
                vaild = false
            }

            // Checked after the date, so when both are missing the insurer message is the one
            // shown.
            if (bdInfo.companyId.isNullOrEmpty()) {
                res = "承保公司不能为空"
                vaild = false
            }
            // A row stops at its first missing field, but later rows are still checked and can
            // replace the message.
            bdInfo.bdProductDTOS.forEachIndexed { index, item ->
                if (item.name.isNullOrEmpty()) {
                    res = "请检查第${index + 1}份保险产品的名称"
                    vaild = false
                    return@forEachIndexed
                }
                if (item.insuredAmount.isNullOrEmpty()) {
                    res = "请检查第${index + 1}款保险产品的保额"
                    vaild = false
                    return@forEachIndexed
                }
                if (item.standardPriceStr.isNullOrEmpty()) {
                    res = "请检查第${index + 1}款保险产品的保费"
                    vaild = false
                    return@forEachIndexed
                }
                if (item.paymentYears.isNullOrEmpty()) {
                    res = "请检查第${index + 1}款保险产品的交费年限"
                    vaild = false
                    return@forEachIndexed
                }
                if (item.insuredYears.isNullOrEmpty()) {
                    res = "请检查第${index + 1}款保险产品的保险年限"
                    vaild = false
                    return@forEachIndexed
                }
            }
            // Logs bdInfo as JSON and passes it to the screen's next step.
            if (vaild) {
                Logger.d(GsonUtils.toJson(bdInfo))
                events.next(bdInfo)
            } else {
                showDialog?.let { shower ->
                    val dialog = PromptDialog.create(res, "提示")
                    shower(dialog, "err")
                }
            }
        } else {
            // Marks both header values red whichever field failed, lets the adapter highlight rows
            // and scrolls to the first failing row.
            val tv_corperation = headerView.findViewById<TextView>(R.id.tv_company)
            tv_corperation.setTextColor(Color.parseColor("#FF1D3B"))
            val tv_contracttime = headerView.findViewById<TextView>(R.id.tv_contracttime)
            tv_contracttime.setTextColor(Color.parseColor("#FF1D3B"))
            adapter.highlighted = true
            adapter.notifyDataSetChanged()
            Logger.d(firstErrorIndex.toString())

            events.smooth(firstErrorIndex)
        }

    })

    val events = UiEvents()

    /**
     * Callbacks set by the screen; each lateinit one must be assigned before the click or save
     * that calls it, or Kotlin throws on access.
     */
    inner class UiEvents {
        lateinit var chooseCompany: () -> Unit
        lateinit var chooseProduct: ((String, String, String) -> Unit)
        fun setPopupHandler(handler: (PopupWindow) -> Unit) {
        }

        lateinit var next: ((BdInfoDTO) -> Unit)

        lateinit var hidekeyboard: () -> Unit

        lateinit var smooth: (Int) -> Unit

    }
}
