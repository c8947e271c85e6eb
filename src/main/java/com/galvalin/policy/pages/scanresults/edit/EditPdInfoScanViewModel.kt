/*
 * Holds the product being edited from a scan result and writes it back into the scan's product
 * list. The form product is pc and the scan response is bd; both are lateinit and must be set
 * before any command or apply method runs. Saving validates required fields, merges pc into the
 * list and then calls saveHolder.save, which the owner must assign. Picking an insurance name
 * resets pc and refills its interest list asynchronously, while deletion is handed to
 * DeleteProductAction.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Application
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.customerlist.bean.ProductInterestVOS
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.pages.scanresults.bean.BdProductParam
import com.galvalin.policy.pages.scanresults.bean.ProductInterestParam
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import com.galvalin.policy.pages.scanresults.bean.ScanSaveBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class EditPdInfoScanViewModel(application: Application) : PolicyBaseViewModel(application) {
    lateinit var bd: ScanRsp
    lateinit var pc: PCItem2
    val saveHolder = SaveHolder()

    /**
     * Lets the owner plug in the persistence step; calling save before assigning it throws
     * UninitializedPropertyAccessException.
     */
    inner class SaveHolder {
        lateinit var save: () -> Unit
    }

    val saveCommand = BindingCommand<Any>(BindingAction {
        // Checks stop at the first blank field, so only one error dialog shows; trim makes
        // whitespace-only input count as blank.
        if (pc.name.trim() == "") {
            showDialog?.invoke(
                PromptDialog.create("请选择产品名称！", "确定"),
                "err"
            )
            return@BindingAction
        }
        if (pc.insuredAmount.trim() == "") {
            showDialog?.invoke(
                PromptDialog.create("请选择基本保额！", "确定"),
                "err"
            )
            return@BindingAction
        }
        if (pc.insuredYears.trim() == "") {
            showDialog?.invoke(
                PromptDialog.create("请选择保险年限！", "确定"),
                "err"
            )
            return@BindingAction
        }
        if (pc.paymentYears.trim() == "") {
            showDialog?.invoke(
                PromptDialog.create("请选择交费年限！", "确定"),
                "err"
            )
            return@BindingAction
        }
        var has = false
        // Every entry whose id equals pc.id is overwritten, not just the first; note
        // pc.paymentYears is stored in paymentYearsName.
        bd.bdProductParams.forEach {
            if (it.id == pc.id) {
                it.insuredAmount = pc.insuredAmount
                it.insuredYears = pc.insuredYears
                it.name = pc.name
                it.paymentType = pc.paymentType
                it.paymentYearsName = pc.paymentYears
                it.productDictionaryId = pc.productDictionaryId
                it.productType = pc.productType
                it.productTypeName = pc.productTypeName
                it.standardPrice = pc.standardPrice.toString()
                it.productInterestParams.clear()
                // Each interest is serialized to JSON and parsed as ProductInterestParam, so
                // fields carry over only where the two types share JSON names.
                pc.productInterestVOS.forEach {
                    it2 -> it.productInterestParams.add(GsonUtils.fromJson(GsonUtils.toJson(it2), ProductInterestParam::class.java))
                }
                has = true
            }
        }
        // With no match, a new BdProductParam is appended; its id is not copied from pc here.
        if (!has) {
            val bpp = BdProductParam()
            bpp.insuredAmount = pc.insuredAmount
            bpp.insuredYears = pc.insuredYears
            bpp.name = pc.name
            bpp.paymentType = pc.paymentType
            bpp.paymentYearsName = pc.paymentYears
            bpp.productDictionaryId = pc.productDictionaryId
            bpp.productTypeName = pc.productTypeName
            bpp.productType = pc.productType
            bpp.standardPrice = pc.standardPrice.toString()
            bpp.productInterestParams.clear()
            pc.productInterestVOS.forEach {
                it2 -> bpp.productInterestParams.add(GsonUtils.fromJson(GsonUtils.toJson(it2), ProductInterestParam::class.java))
            }
            bd.bdProductParams.add(bpp)
        }
        // Runs only after all four checks pass, so a blank field leaves bd untouched.
        saveHolder.save()
    })

    val deleteCommand = BindingCommand<Any>(DeleteProductAction(this))

    override fun onCreate() {
        super.onCreate()
        UtilityProvider.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "修改保单产品信息-扫描"
        MsTDO.instance.pageId = "fa7e3f88-680a-47db-9061-b6d283eeb443"
    }

    /**
     * Name, type and dictionary id come from the chosen item, and interests are cleared and
     * bindings notified before the request, so the previous product's interests vanish at once.
     */
    fun applyInsuranceName(iN: InsuranceNameBean) {
        pc.name = iN.name.toString()
        pc.productType = iN.productTypeId.toString()
        pc.productTypeName = iN.productTypeName.toString()
        pc.productDictionaryId = iN.id.toString()
        pc.productInterestVOS.clear()
        pc.notifyChange()
        // Errors are swallowed and completion does nothing; the body passes through unchanged and
        // is handled on the main thread.
        RetrofitFactory.instance.getProductInterest(iN.id.toString())
            .compose(RxSchedulers.compose())
            .flatMap(JustStringMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(IgnoreErrorConsumer, EmptyAction, {
                // Only code 200 fills the interest list; any other code or a failed request
                // leaves it empty.
                if (JSONUtils.getInt(it, "code") == 200) {
                    // Cleared again so a response arriving after an earlier one replaces its items
                    // instead of appending to them.
                    pc.productInterestVOS.clear()
                    // Parses the "data" array, then converts each item to ProductInterestVOS by a
                    // JSON round trip.
                    val list = GsonUtil.jsonToArrayList(
                        it,
                        "data",
                        ScanSaveBean.BdProductParamsBean.ProductInterestParamsBean::class.java
                    )
                    list.forEach {
                        pc.productInterestVOS.add(
                            GsonUtils.fromJson(
                                GsonUtils.toJson(it),
                                ProductInterestVOS::class.java
                            )
                        )
                    }
                }
            })
    }

    /**
     * Changes only the type fields; name and interests stay as they were.
     */
    fun applyProductType(tb: BdReportTypes) {
        pc.productType = tb.id
        pc.productTypeName = tb.name
        pc.notifyChange()
    }
}
