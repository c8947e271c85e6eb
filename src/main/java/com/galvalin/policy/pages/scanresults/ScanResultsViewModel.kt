/*
 * Holds a scanned policy, read from the MMKV "cache" key as a ScanRsp, and shows it as a flat list
 * of typed rows in ScanResultsAdapter. rebuildItems() turns scanRsp into that row list whenever
 * the data changes. The click handler set in onCreate() then does one of three things: it edits
 * scanRsp in place and rebuilds, toggles a detail row, or hands the row and scanRsp to a Callbacks
 * lambda owned by the screen. submitScan() copies scanRsp into a BdInfoDTO, validates it and sends
 * it through BdInfoEditor, reporting success through callbacks.next. Every Callbacks lambda is
 * lateinit, so the screen must assign them before onCreate(), because rebuildItems() calls
 * callbacks.check() straight away.
 */
package com.galvalin.policy.pages.scanresults

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.policydetails.bean.PCItem
import com.galvalin.policy.pages.policydetails.bean.PCItem10
import com.galvalin.policy.pages.policydetails.bean.PCItem11
import com.galvalin.policy.pages.policydetails.bean.PCItem12
import com.galvalin.policy.pages.policydetails.bean.PCItem13
import com.galvalin.policy.pages.policydetails.bean.PCItem2
import com.galvalin.policy.pages.policydetails.bean.PCItem3
import com.galvalin.policy.pages.policydetails.bean.PCItem4
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import com.galvalin.policy.pages.policydetails.bean.PCItem6
import com.galvalin.policy.pages.policydetails.bean.PCItem7
import com.galvalin.policy.pages.policydetails.bean.PCItem8
import com.galvalin.policy.pages.policydetails.bean.PCItem9
import com.galvalin.policy.pages.scanresults.bean.BdProductParam
import com.galvalin.policy.pages.scanresults.bean.ScanRsp
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity
import java.util.UUID

class ScanResultsViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Company list parsed from the JSON stored under "insuranceCompanyVOS"; onCreate() uses it
     * only to build the company id to phone map.
     */
    private var insuranceCompanies = GsonUtil.jsonToArrayList(MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", ""), InsuranceCompanyVOS::class.java)
    /**
     * Starts from the JSON under "cache" and falls back to an empty ScanRsp if parsing throws. The
     * setter is private, so the object itself is swapped only by reloadFromCache() and
     * updateScanRsp(), while click handlers mutate its fields in place.
     */
    var scanRsp = try {
        GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("cache", ""), ScanRsp::class.java)
    } catch (e: Exception) {
        ScanRsp()
    }
        private set
    /**
     * Newline-separated list of missing field labels, rebuilt from scratch by each rebuildItems()
     * call.
     */
    var errorMessage = ""
        private set
    val callbacks = Callbacks()
    /**
     * Maps company id to phone. It is declared read-only, but onCreate() replaces it with a
     * mutable copy before writing into it through a cast.
     */
    private var companyPhones: Map<String, String> = HashMap()
    val adapter by lazy {
        ScanResultsAdapter()
    }
    /**
     * The same list instance is cleared and refilled on every rebuild, then handed to the adapter.
     */
    private var items = ArrayList<MultiItemEntity>()
    override fun onCreate() {
        super.onCreate()
        // Assigned on creation, so it is in place before any submitScan() reaches
        // BdInfoEditor.editBdInfo.
        BdInfoEditor.lifecycleProvider = lifecycleProvider
        // The cast below only works after this line turns the map into a mutable one; a later
        // company with the same id overwrites an earlier phone.
        companyPhones = companyPhones.toMutableMap()
        for (e in insuranceCompanies) {
            (companyPhones as MutableMap<String, String>)[e.id] = e.phone
        }
        Logger.d(GsonUtils.toJson(scanRsp))
        // Must run after companyPhones is filled, because rebuildItems() looks up the company
        // phone there.
        rebuildItems()

        //设置点击事件
        adapter.onViewClick = { view: View, position: Int, type: Int ->
            when (type) {
                // Type 1 is the add-product row: it opens the product editor with a new, empty
                // PCItem2.
                1 -> if (view.id == R.id.ll_add) {//添加险种
                    callbacks.editPd(PCItem2(), scanRsp)
                }
                2 -> when (view.id) {
                    R.id.tv_more -> {//更多详情
                        val item: PCItem2 = adapter.data[position] as PCItem2
                        callbacks.editPd(item, scanRsp)
                    }
                    R.id.iv_tk, R.id.bt_terms -> {//条款详情
                        // The clause page URL is BASE_URL followed by the path and the row's
                        // productDictionaryId.
                        val url = RetrofitFactory.BASE_URL + "getProductClauseUrl/" + (adapter.data[position] as PCItem2).productDictionaryId
                        context?.startActivity<PortraitWebActivity>(
                                "url" to url,
                                "title" to "条款详情",
                                "isShowNavigation" to true,
                                "rightNavType" to -1
                        )
                    }
                }
                // On a type 3 row, every view except tv_check opens the base info editor; tv_check
                // dials the company phone that rebuildItems() filled in, which is "" for a company
                // id not in companyPhones.
                3 -> if (view.id != R.id.tv_check) {
                    val item: PCItem3 = adapter.data[position] as PCItem3
                    callbacks.editBdInfo(item, scanRsp)
                } else {
                    callbacks.call(scanRsp.bdBaseInfoParam.companyPhone)
                }
                4 -> {//投保信息
                    val item: PCItem4 = adapter.data[position] as PCItem4
                    callbacks.editTb(item, scanRsp)
                }
                5 -> when (view.id) {
                    R.id.tv_tbedit, R.id.tv_bbedit -> {//被保、投保信息编辑
                        val item: PCItem5 = adapter.data[position] as PCItem5
                        callbacks.editBb(item, scanRsp)
                    }
                    R.id.ll_addsy -> {//添加受益人
                        callbacks.editSy(scanRsp)
                    }
                    // Copies all six tb fields onto the bb fields, then rebuilds so the bb row
                    // shows the copied values.
                    R.id.tv_cantb -> {//同被保人与投保人
                        scanRsp.bdBaseInfoParam.bbAddress = scanRsp.bdBaseInfoParam.tbAddress
                        scanRsp.bdBaseInfoParam.bbBirthDate = scanRsp.bdBaseInfoParam.tbBirthDate
                        scanRsp.bdBaseInfoParam.bbGender = scanRsp.bdBaseInfoParam.tbGender
                        scanRsp.bdBaseInfoParam.bbIdCard = scanRsp.bdBaseInfoParam.tbIdCard
                        scanRsp.bdBaseInfoParam.bbName = scanRsp.bdBaseInfoParam.tbName
                        scanRsp.bdBaseInfoParam.bbPhone = scanRsp.bdBaseInfoParam.tbPhone
                        rebuildItems()
                    }
                }
                // Type 8 rows are always followed by one detail slot, because rebuildItems() adds
                // a PCItem10 after each PCItem8. Toggling swaps the row at position + 1 between
                // PCItem10 (closed) and PCItem9 with p8.detailed (open), and flips isOpen.
                8 -> {
                    val p8 = adapter.data[position] as PCItem8
                    if (p8.isOpen) {
                        adapter.remove(position + 1)
                        adapter.addData(position + 1, PCItem10())
                        p8.isOpen = false
                    } else {
                        adapter.remove(position + 1)
                        adapter.addData(position + 1, PCItem9(p8.detailed))
                        p8.isOpen = true
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hooks the screen must set before onCreate(). Reading any of them while unassigned throws
     * UninitializedPropertyAccessException.
     */
    inner class Callbacks {
        lateinit var editBdInfo: (PCItem3, ScanRsp) -> Unit
        lateinit var editTb: (PCItem4, ScanRsp) -> Unit
        lateinit var editSy: (ScanRsp) -> Unit
        lateinit var editBb: (PCItem5, ScanRsp) -> Unit
        lateinit var editPd: (PCItem2, ScanRsp) -> Unit
        lateinit var call: (String) -> Unit
        /**
         * Called after a successful submit with the returned insuredId and insured name.
         */
        lateinit var next: (String, String) -> Unit
        /**
         * Invoked at the end of every rebuildItems() call, after errorMessage has been recomputed.
         */
        lateinit var check: () -> Unit
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the shared MsTDO instance names this page while it is in
        // front.
        MsTDO.instance.pageName = "扫描结果"
        MsTDO.instance.pageId = "5f01a9e8-4280-438d-b9a3-f61ce8aed077"
    }

    /**
     * Drops products whose name is "", such as the placeholder rebuildItems() adds when the list
     * is empty. It does this on scanRsp itself, not on a copy, and then serializes it.
     */
    fun serializeFilteredScanRsp(): String {
        scanRsp.bdProductParams = scanRsp.bdProductParams.filterTo(ArrayList()) { it.name != "" }

        return GsonUtils.toJson(scanRsp)
    }

    fun submitScan() {
        // Round-tripping through JSON with every "guess_" removed gives a separate ScanRsp. The
        // local name shadows the property, so the property keeps its "guess_" markers.
        val json = GsonUtils.toJson(scanRsp)
        val scanRsp = GsonUtils.fromJson(json.replace("guess_", ""), ScanRsp::class.java)


        val bdInfoDTO = BdInfoDTO()
        bdInfoDTO.entryType = 2
        bdInfoDTO.bdInsuredDTO.address = scanRsp.bdBaseInfoParam.bbAddress
        bdInfoDTO.bdInsuredDTO.birthday = scanRsp.bdBaseInfoParam.bbBirthDate
        bdInfoDTO.bdInsuredDTO.idCard = scanRsp.bdBaseInfoParam.bbIdCard
        bdInfoDTO.bdInsuredDTO.name = scanRsp.bdBaseInfoParam.bbName
        bdInfoDTO.bdInsuredDTO.phone = scanRsp.bdBaseInfoParam.bbPhone
        // The gender is read as rebuildItems() shows it: any string containing "2" is 2, anything
        // else, including an empty string, is 1.
        bdInfoDTO.bdInsuredDTO.sex = if (scanRsp.bdBaseInfoParam.bbGender.contains("2")) 2 else 1
        bdInfoDTO.tbInsuredDTO.address = scanRsp.bdBaseInfoParam.tbAddress
        bdInfoDTO.tbInsuredDTO.birthday = scanRsp.bdBaseInfoParam.tbBirthDate
        bdInfoDTO.tbInsuredDTO.idCard = scanRsp.bdBaseInfoParam.tbIdCard
        bdInfoDTO.tbInsuredDTO.name = scanRsp.bdBaseInfoParam.tbName
        bdInfoDTO.tbInsuredDTO.phone = scanRsp.bdBaseInfoParam.tbPhone
        bdInfoDTO.tbInsuredDTO.sex = if (scanRsp.bdBaseInfoParam.tbGender.contains("2")) 2 else 1
        bdInfoDTO.bdNo = scanRsp.bdBaseInfoParam.bdNo
        bdInfoDTO.companyId = scanRsp.bdBaseInfoParam.companyId
        bdInfoDTO.companyName = scanRsp.bdBaseInfoParam.companyName
        bdInfoDTO.totalPremium = scanRsp.bdBaseInfoParam.totalPremium
        bdInfoDTO.tbTime = scanRsp.bdBaseInfoParam.tbTime
        bdInfoDTO.jfBank = scanRsp.bdBaseInfoParam.jfBank
        bdInfoDTO.jfAccount = scanRsp.bdBaseInfoParam.jfAccount

        // Each product's standardPrice becomes a Double; a null or unparsable value throws inside
        // the try and becomes 0.0. For example, "12.5" gives 12.5 and "abc" gives 0.0.
        for (data in scanRsp.bdProductParams) {
            bdInfoDTO.bdProductDTOS.add(
                    BdProductDTOS(
                            data.id.toString(),
                            data.insuredAmount.toString(),
                            insuredYears = data.insuredYears.toString(),
                            name = data.name.toString(),
                            paymentType = data.paymentType.toString(),
                            paymentYears = data.paymentYearsName.toString(),
                            productDictionaryId = data.productDictionaryId.toString(),
                            productType = data.productType.toString(),
                            productTypeName = data.productTypeName.toString(),
                            standardPrice = try {
                                data.standardPrice!!.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                    )
            )
        }
        for (data in scanRsp.bdSyParams) {
            bdInfoDTO.bdSyDTOS.add(BdSyDTOS(null, null, 0, data.syName, data.syOrder, data.syShare))
        }
        Logger.d(GsonUtil.toJson(bdInfoDTO))

        // Each failing check sets flag to false and overwrites errorMsg, so the dialog shows only
        // the last failure in this order. For example, a missing product and a blank tb name
        // report only the tb name.
        var flag = true
        var errorMsg = ""
        if (bdInfoDTO.bdProductDTOS.size == 0) {
            flag = false
            errorMsg = "请选择保险产品！"
        }
        if (bdInfoDTO.companyName == "") {
            flag = false
            errorMsg = "请选择承保公司！"
        }
        if (bdInfoDTO.tbTime == "") {
            flag = false
            errorMsg = "请选择合同生效日！"
        }
        var i = 0
        // i counts products from 1 for the message prefix. The continue statements make each
        // product report only its first missing field, but a later product still overwrites an
        // earlier one's message.
        for (value in bdInfoDTO.bdProductDTOS) {
            i++
            val x = "请完善第" + i + "款保险产品"
            // For beType 2 the amount is rebuilt from insuredAmountStr2 plus the unit, e.g. "3"
            // becomes "3份". An empty value becomes "", which the amount check below rejects just
            // as it rejects a lone "份".
            if (value.beType == 2) {
                if (value.insuredAmountStr2 != "") {
                    value.insuredAmount = value.insuredAmountStr2 + "份"
                } else {
                    value.insuredAmount = ""
                }
            }
            if (value.name == "") {
                flag = false
                errorMsg = "${x}名称！"
                continue
            }
            if (value.productTypeName == "") {
                flag = false
                errorMsg = "${x}的类型！"
                continue
            }
            Logger.d(value.insuredAmount.toString())
            if (value.insuredAmount == "" || value.insuredAmount == "份") {
                flag = false
                errorMsg = "${x}的保额！"
                continue
            }
            if (value.paymentYears == "") {
                flag = false
                errorMsg = "${x}的交费年限！"
                continue
            }
            if (value.insuredYears == "") {
                flag = false
                errorMsg = "${x}的保险年限！"
                continue
            }
        }
        i = 0
        // Beneficiaries are checked in order for a blank name, a trimmed name over 10 characters,
        // and a blank share; the counter restarts at 1 for the messages.
        for (value in bdInfoDTO.bdSyDTOS) {
            i++
            if (value.syName.trim().isEmpty()) {
                flag = false
                errorMsg = "请完善第" + i + "个受益人的名字！"
                continue
            }
            if (value.syName.trim().length > 10) {
                flag = false
                errorMsg = "受益人名字过长(1-10)！"
                continue
            }
            if (value.syShare.trim().isEmpty()) {
                flag = false
                errorMsg = "请完善第" + i + "个受益人的受益份额！"
                continue
            }
        }
        if (bdInfoDTO.tbInsuredDTO.birthday == "") {
            flag = false
            errorMsg = "请完善投保人生日！"
        }
        if (bdInfoDTO.tbInsuredDTO.name.trim().isEmpty()) {
            flag = false
            errorMsg = "请完善投保人姓名！"
        }
        if (bdInfoDTO.tbInsuredDTO.name.trim().length > 10) {
            flag = false
            errorMsg = "投保人姓名过长(1-10)！"
        }
        // The id card is optional, but if it is non-blank after trimming it must be exactly 18
        // characters, so a 15-character number is rejected.
        if (bdInfoDTO.tbInsuredDTO.idCard.trim() != "" && bdInfoDTO.tbInsuredDTO.idCard.trim().length != 18) {
            errorMsg = "请输入正确的18位身份证号码！"
            flag = false
        }
        if (bdInfoDTO.bdInsuredDTO.birthday == "") {
            flag = false
            errorMsg = "请完善被保人生日！"
        }
        if (bdInfoDTO.bdInsuredDTO.name.trim().isEmpty()) {
            flag = false
            errorMsg = "请完善被保人名字！"
        }
        if (bdInfoDTO.bdInsuredDTO.name.trim().length > 10) {
            flag = false
            errorMsg = "被保人姓名过长(1-10)！"
        }
        if (bdInfoDTO.bdInsuredDTO.idCard.trim() != "" && bdInfoDTO.bdInsuredDTO.idCard.trim().length != 18) {
            errorMsg = "请输入正确的18位身份证号码！"
            flag = false
        }
        // Only a fully valid DTO is sent. The loading state is shown here and hidden on both
        // success and failure.
        if (flag) {
            loadingVisibility.set(View.VISIBLE)
            Logger.d(GsonUtils.toJson(bdInfoDTO))
            BdInfoEditor.editBdInfo(bdInfoDTO, object : DesCallBack<BdInfoVOSX> {
                override fun success(any: BdInfoVOSX) {
                    loadingVisibility.set(View.GONE)
                    Logger.d(GsonUtils.toJson(any))
                    callbacks.next(any.insuredId, any.bdInsuredVO.name)
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    // Only ApiException failures show a dialog; other errors get just the base
                    // callback's handling.
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                    }
                }
            })
        } else {
            showDialog?.invoke(PromptDialog.create(errorMsg, "确定"), "err")
        }
    }

    /**
     * Builds the rows in a fixed order: header, products, base info, tb, bb, beneficiaries,
     * footer. The adapter's type handlers and the position + 1 toggle depend on this order. It
     * also fills errorMessage and ends with callbacks.check().
     */
    fun rebuildItems() {
        errorMessage = ""
        items.clear()
        items.add(PCItem())
        // With no products, an empty BdProductParam is added to scanRsp itself, so after the first
        // rebuild the product list is never empty and this branch does not run again.
        if (scanRsp.bdProductParams.isEmpty()) {
            // Labels are prepended, so the first missing item found ends up last. With no products
            // and both names empty, the result is the tb name label, a newline, the bb name label,
            // a newline, then the product label.
            errorMessage = "险种名称$errorMessage"
            val product = BdProductParam()
            scanRsp.bdProductParams.add(product)
            val p2 = PCItem2()
            p2.position = "第1款"
            items.add(p2)
            items.add(PCItem11())
        } else {
            for ((index, value) in scanRsp.bdProductParams.withIndex()) {
                val x = index + 1
                // Every rebuild gives each product a fresh random id, so ids do not survive from
                // one rebuild to the next.
                value.id = UUID.randomUUID().toString()
                value.standardPrice?.replace("guess_", "")
                value.insuredAmount?.replace("guess_", "")
                // An empty price is stored as "0.0", so the Double conversion in submitScan()
                // reads it as 0.0.
                if (value.standardPrice == "") {
                    value.standardPrice = "0.0"
                }
                // The row is a JSON copy of the product with "guess_" removed, mapped onto PCItem2
                // by field name. Editing the row therefore does not change the product.
                val p2 = GsonUtils.fromJson(GsonUtils.toJson(value).replace("guess_", ""), PCItem2::class.java)
                p2.paymentYears = value.paymentYearsName
                p2.position = "第${x}款"
                items.add(p2)
                // Each interest becomes a PCItem8 followed by a closed PCItem10 slot, which the
                // type 8 click handler replaces in place.
                for (e in value.productInterestParams) {
                    items.add(GsonUtils.fromJson(GsonUtils.toJson(e).replace("guess_", ""), PCItem8::class.java))
                    items.add(PCItem10())
                }
                // Products are separated by PCItem12 and the last is followed by PCItem11. Two
                // products give: product, its interests, PCItem12, product, its interests,
                // PCItem11.
                if (index < scanRsp.bdProductParams.size - 1) {
                    items.add(PCItem12())
                } else if (index == scanRsp.bdProductParams.size - 1) {
                    items.add(PCItem11())
                }
            }
        }
        if (scanRsp.bdBaseInfoParam.bbName.isEmpty()) {
            errorMessage = "被保险人姓名\n$errorMessage"
        }
        if (scanRsp.bdBaseInfoParam.tbName.isEmpty()) {
            errorMessage = "投保险人姓名\n$errorMessage"
        }
        // Written back into scanRsp so the type 3 row and the tv_check dial use the same phone; an
        // unknown company id gives "".
        scanRsp.bdBaseInfoParam.companyPhone = companyPhones[scanRsp.bdBaseInfoParam.companyId] ?: ""
        items.add(PCItem3(
                scanRsp.bdBaseInfoParam.bdNo,
                scanRsp.bdBaseInfoParam.companyId,
                scanRsp.bdBaseInfoParam.companyName,
                scanRsp.bdBaseInfoParam.companyPhone,
                0.0,
                scanRsp.bdBaseInfoParam.tbTime,
                scanRsp.bdBaseInfoParam.totalPremium
        ))
        // Same reading of the gender string as in submitScan(), so the displayed gender and the
        // submitted one match.
        val tbGender = if (scanRsp.bdBaseInfoParam.tbGender.contains("2")) 2 else 1
        items.add(PCItem4(
                scanRsp.bdBaseInfoParam.tbAddress,
                scanRsp.bdBaseInfoParam.tbBirthDate,
                "",
                scanRsp.bdBaseInfoParam.tbIdCard,
                scanRsp.bdBaseInfoParam.tbName,
                scanRsp.bdBaseInfoParam.tbPhone,
                tbGender,
                scanRsp.bdBaseInfoParam.jfAccount,
                scanRsp.bdBaseInfoParam.jfBank
        ))
        val bbGender = if (scanRsp.bdBaseInfoParam.bbGender.contains("2")) 2 else 1
        items.add(PCItem5(
                scanRsp.bdBaseInfoParam.bbAddress,
                scanRsp.bdBaseInfoParam.bbBirthDate,
                "",
                scanRsp.bdBaseInfoParam.bbIdCard,
                scanRsp.bdBaseInfoParam.bbName,
                scanRsp.bdBaseInfoParam.bbPhone,
                bbGender
        ))
        // With no beneficiaries, a single PCItem13 row takes their place.
        if (scanRsp.bdSyParams.isEmpty()) {
            items.add(PCItem13())
        } else {
            for ((index, value) in scanRsp.bdSyParams.withIndex()) {
                val x = PCItem6(value.syName, value.syShare, value.syOrder)
                // Only the first beneficiary row hides its line.
                if (index == 0) {
                    x.showLine = false
                }
                items.add(x)
            }
        }
        items.add(PCItem7())
        adapter.setNewData(items)
        callbacks.check()
    }

    fun reloadFromCache() {
        // Same load and fallback as the initial value, followed by a full rebuild so the rows
        // match the reloaded data.
        scanRsp = try {
            GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("cache", ""), ScanRsp::class.java)
        } catch (e: Exception) {
            ScanRsp()
        }
        rebuildItems()
    }

    /**
     * Replaces scanRsp with the given object rather than a copy and rebuilds; later edits made
     * through this view model change that same object.
     */
    fun updateScanRsp(rsp: ScanRsp) {
        scanRsp = rsp
        rebuildItems()
    }
}
