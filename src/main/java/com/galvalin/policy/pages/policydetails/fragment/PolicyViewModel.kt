/*
 * Turns one policy record held in bd into an ordered list of typed rows for PolicyDetailsAdapter,
 * and turns clicks on those rows into calls on host-supplied lambdas. The host sets bd, then calls
 * buildItems to fill the adapter. onCreate installs one click handler that branches on the row
 * type. Every edit action copies bd into a fresh BdInfoDTO, sets optType to 2 on each product and
 * beneficiary entry, and passes it to a lambda in callbacks. Those lambdas must be assigned before
 * the first click.
 */
package com.galvalin.policy.pages.policydetails.fragment

import android.app.Application
import cn.solreza.mvvmbath.base.BaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.policy.R
import com.galvalin.policy.dialog.BdStatusDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.BdSyDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsAdapter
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
import com.galvalin.policy.utilcode.util.GsonUtil
import org.jetbrains.anko.startActivity

class PolicyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily and shared by the click handler and buildItems, so row positions seen in
     * clicks match the list buildItems last set.
     */
    val adapter by lazy { PolicyDetailsAdapter() }
    /**
     * Must be assigned before buildItems runs or any click arrives, otherwise reading this
     * lateinit property throws.
     */
    lateinit var bd: BdInfoVOSX

    /**
     * Serializes bd to JSON and parses it back as BdInfoDTO, so fields with matching JSON names
     * carry over. The nested insured person, policyholder, product list and beneficiary list are
     * then converted one by one into their DTO types. Parsing creates new objects, so later
     * optType changes on the result never touch bd.
     */
    private fun buildBdInfoDTO(): BdInfoDTO {
        val bdInfoDTO = GsonUtils.fromJson(GsonUtils.toJson(bd), BdInfoDTO::class.java)
        bdInfoDTO.bdInsuredDTO = GsonUtils.fromJson(GsonUtils.toJson(bd.bdInsuredVO), BdInsuredDTO::class.java)
        bdInfoDTO.tbInsuredDTO = GsonUtils.fromJson(GsonUtils.toJson(bd.tbInsuredVO), TbPerson::class.java)
        bdInfoDTO.bdProductDTOS = GsonUtil.jsonToArrayList(GsonUtils.toJson(bd.bdProductVOS), BdProductDTOS::class.java)
        bdInfoDTO.bdSyDTOS = GsonUtil.jsonToArrayList(GsonUtils.toJson(bd.bdSyVOS), BdSyDTOS::class.java)
        return bdInfoDTO
    }

    override fun onCreate() {
        super.onCreate()
        // p indexes adapter.data, t picks the row-type branch, and v.id picks the action within a
        // row.
        adapter.onViewClick = { v, p, t ->
            when (t) {
                1 -> {
                    when (v.id) {
                        R.id.delete -> {
                            // The delete callback runs only from the dialog's first action. It
                            // receives only the policy id, not a DTO.
                            showDialog?.invoke(PromptDialog3.create("是否删除该保单？", "确认", "取消")
                                    .setFirstAction {
                                            callbacks.deleteBd(bd.id)
                                    }, "delete")
                        }
                        R.id.jt,
                        R.id.title,
                        R.id.tvStatus -> showDialog?.invoke(BdStatusDialog.newInstance().withListener {
                                // bd is changed in place before the DTO is built, so the DTO
                                // carries the newly chosen status and a later buildItems shows it
                                // too.
                                bd.enabled = it
                                val buildBdInfoDTO = buildBdInfoDTO()
                                // Every edit path repeats these two loops, giving optType 2 to
                                // each product and each beneficiary in the copy before the
                                // callback sees it.
                                for (item in buildBdInfoDTO.bdProductDTOS) {
                                    item.optType = 2
                                }
                                for (item in buildBdInfoDTO.bdSyDTOS) {
                                    item.optType = 2
                                }
                                callbacks.setStatus(buildBdInfoDTO)//切换失效
                        }, "status")
                        R.id.xz -> {
                            val buildBdInfoDTO = buildBdInfoDTO()
                            for (item in buildBdInfoDTO.bdProductDTOS) {
                                item.optType = 2
                            }
                            for (item in buildBdInfoDTO.bdSyDTOS) {
                                item.optType = 2
                            }
                            // Passes a new empty PCItem2, unlike the llDay branch below, which
                            // passes the clicked row.
                            callbacks.editPd(PCItem2(), buildBdInfoDTO)//跳转编辑保单
                        }
                    }
                }
                2 -> {//主险，章程
                    when (v.id) {
                        R.id.llDay -> {//编辑
                            val buildBdInfoDTO = buildBdInfoDTO()
                            for (item in buildBdInfoDTO.bdProductDTOS) {
                                item.optType = 2
                            }
                            for (item in buildBdInfoDTO.bdSyDTOS) {
                                item.optType = 2
                            }
                            // The cast assumes the row at p is a PCItem2; any other row type there
                            // throws ClassCastException.
                            callbacks.editPd(adapter.data[p] as PCItem2, buildBdInfoDTO)
                        }
                        R.id.jt, R.id.tvContent8 -> {
                            // The clause page URL is the base URL plus getProductClauseUrl/ and
                            // the row's productDictionaryId. For an id of 42 it ends in
                            // getProductClauseUrl/42.
                            context?.startActivity<PortraitWebActivity>(
                                    "url" to "${RetrofitFactory.BASE_URL}getProductClauseUrl/${(adapter.data[p] as PCItem2).productDictionaryId}",
                                    "title" to "条款详情",
                                    "isShowNavigation" to true,
                                    "rightNavType" to -1
                            )
                        }
                    }
                }
                3 -> {
                    // Any view other than tvPhone3 in a type 3 row falls through to editing the
                    // basic information.
                    if (v.id == R.id.tvPhone3) {//打电话
                        callbacks.call(bd.companyPhone)
                    } else {//编辑
                        val buildBdInfoDTO = buildBdInfoDTO()
                        for (item in buildBdInfoDTO.bdProductDTOS) {
                            item.optType = 2
                        }
                        for (item in buildBdInfoDTO.bdSyDTOS) {
                            item.optType = 2
                        }
                        callbacks.editBdInfo(adapter.data[p] as PCItem3, buildBdInfoDTO)
                    }
                }
                4 -> {//编辑投保人
                    val buildBdInfoDTO = buildBdInfoDTO()
                    for (item in buildBdInfoDTO.bdProductDTOS) {
                        item.optType = 2
                    }
                    for (item in buildBdInfoDTO.bdSyDTOS) {
                        item.optType = 2
                    }
                    callbacks.editTb(adapter.data[p] as PCItem4, buildBdInfoDTO)
                }
                5 -> {
                    when (v.id) {
                        R.id.edit, R.id.edit1 -> {
                            val buildBdInfoDTO = buildBdInfoDTO()
                            for (item in buildBdInfoDTO.bdProductDTOS) {
                                item.optType = 2
                            }
                            for (item in buildBdInfoDTO.bdSyDTOS) {
                                item.optType = 2
                            }
                            callbacks.editBb(adapter.data[p] as PCItem5, buildBdInfoDTO)
                        }
                        R.id.editSy -> {
                            val buildBdInfoDTO = buildBdInfoDTO()
                            for (item in buildBdInfoDTO.bdProductDTOS) {
                                item.optType = 2
                            }
                            for (item in buildBdInfoDTO.bdSyDTOS) {
                                item.optType = 2
                            }
                            callbacks.editSy(buildBdInfoDTO)
                        }
                        R.id.same -> {
                            val buildBdInfoDTO = buildBdInfoDTO()
                            for (item in buildBdInfoDTO.bdProductDTOS) {
                                item.optType = 2
                            }
                            for (item in buildBdInfoDTO.bdSyDTOS) {
                                item.optType = 2
                            }
                            // Overwrites the insured person in the copy with a JSON copy of the
                            // policyholder before setSame, so both hold the same fields.
                            buildBdInfoDTO.bdInsuredDTO = GsonUtils.fromJson(GsonUtils.toJson(buildBdInfoDTO.tbInsuredDTO), BdInsuredDTO::class.java)
                            callbacks.setSame(buildBdInfoDTO)//被保人关系同投保人信息
                        }
                    }
                }
                8 -> {
                    // Expanding or collapsing works by swapping the row right after p. A PCItem10
                    // placeholder sits there when collapsed, and a PCItem9 with the detail text
                    // when open. For example, a closed PCItem8 at 3 loses its PCItem10 at 4, gains
                    // a PCItem9 at 4, and its isOpen flag becomes true.
                    val pcItem8 = adapter.data[p] as PCItem8
                    if (pcItem8.isOpen) {
                        adapter.remove(p + 1)
                        adapter.addData(p + 1, PCItem10())
                        (adapter.data[p] as PCItem8).isOpen = false
                    } else {
                        adapter.remove(p + 1)
                        adapter.addData(p + 1, PCItem9((adapter.data[p] as PCItem8).detailed))
                        (adapter.data[p] as PCItem8).isOpen = true
                    }
                    // Refreshes the whole list, including the flipped isOpen flag on the clicked
                    // row.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reused on every build. Cleared first, then handed to setNewData as the same list object each
     * time.
     */
    private val items = ArrayList<MultiItemEntity>()
    /**
     * Row order is a header, then each product with its interests and a separator, then basic
     * information, policyholder, insured person, beneficiaries and a closing PCItem7.
     */
    fun buildItems() {
        items.clear()
        //状态
        val enabled = bd.enabled
        //是否有保费 -- 显示失效
        val state = if (enabled != 1) {
            // A status other than 1 passes through to the header unchanged.
            enabled
        } else {
            // An exact 0.0 comparison. Status 1 with price 0.0 shows as 6, with 120.5 it stays 1,
            // and status 0 stays 0.
            if (bd.effectiveStandardPrice == 0.0) {//标准保费
                6
            } else {
                1
            }
        }
        items.add(PCItem(bd.tbInsuredVO.name,
                bd.bdInsuredVO.name,
                state))

        bd.bdProductVOS.forEachIndexed { index, it ->
            //主险
            items.add(GsonUtils.fromJson(GsonUtils.toJson(it), PCItem2::class.java).apply {
                // The label is 1-based, so the product at index 0 is labelled 第1款.
                position = "第${index + 1}款"
            })
            // Each interest adds a PCItem8 followed directly by a collapsed PCItem10. The type 8
            // toggle relies on this pairing to find the row at p + 1.
            it.productInterestVOS.forEach { ii ->
                items.add(GsonUtils.fromJson(GsonUtils.toJson(ii), PCItem8::class.java))
                //添加空Item
                items.add(PCItem10())
            }
            // Products before the last get a PCItem12 separator and the last gets a PCItem11. An
            // empty product list adds neither.
            if (index < bd.bdProductVOS.size - 1) {
                items.add(PCItem12())
            } else if (index == bd.bdProductVOS.size - 1) {
                items.add(PCItem11())
            }
        }
        //保单基本信息
        items.add(PCItem3(
                bd.bdNo,
                bd.companyId,
                bd.companyName,
                bd.companyPhone,
                bd.effectiveStandardPrice,
                bd.tbTime,
                bd.totalPremium
        ))
        //投保人
        items.add(GsonUtils.fromJson(GsonUtils.toJson(bd.tbInsuredVO), PCItem4::class.java).apply {
            // The bank fields come from the policy itself, not from tbInsuredVO, so they are
            // copied onto the policyholder row after parsing.
            jfBank = bd.jfBank
            jfAccount = bd.jfAccount
        })
        //被保人
        items.add(GsonUtils.fromJson(GsonUtils.toJson(bd.bdInsuredVO), PCItem5::class.java))
        //受益人
        if (bd.bdSyVOS.isEmpty()) {
            // A PCItem13 row stands in when there are no beneficiaries.
            items.add(PCItem13())
        } else {
            bd.bdSyVOS.forEachIndexed { index, it ->
                items.add(GsonUtils.fromJson(GsonUtils.toJson(it), PCItem6::class.java).apply {
                    // Only the first beneficiary row hides its line.
                    if (index == 0) {
                        showLine = false
                    }
                })
            }
        }
        items.add(PCItem7())
        // Replaces the adapter's whole data set with the rebuilt list.
        adapter.setNewData(items)
    }

    /**
     * Each lambda is lateinit, so the host must assign every one that a click can reach, or that
     * click throws.
     */
    inner class Callbacks {
        lateinit var editBdInfo: (PCItem3, BdInfoDTO) -> Unit
        lateinit var editTb: (PCItem4, BdInfoDTO) -> Unit
        lateinit var editBb: (PCItem5, BdInfoDTO) -> Unit
        lateinit var editSy: (BdInfoDTO) -> Unit
        /**
         * The internal members can be assigned only from within the same module.
         */
        internal lateinit var editPd: (PCItem2, BdInfoDTO) -> Unit
        internal lateinit var deleteBd: (String) -> Unit
        internal lateinit var setStatus: (BdInfoDTO) -> Unit
        internal lateinit var setSame: (BdInfoDTO) -> Unit
        internal lateinit var call: (String) -> Unit
    }

    /**
     * The single instance that every branch of the click handler calls through.
     */
    val callbacks = Callbacks()
}
