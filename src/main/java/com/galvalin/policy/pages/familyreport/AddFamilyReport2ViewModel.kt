/*
 * Loads the insured-person description list and the per-member insurance gaps for one report, then
 * flattens the members into adapter rows. Each row shows up to four plan gap amounts as whole
 * units of 10,000. The view model keeps per-plan and check-all selection in step, then writes the
 * edited amounts back as gap prices and saves them. onCreate must run after reportId and
 * incomeList are set, and the view must assign scrollActions.smooth and next before the adapter
 * scrolls or a save succeeds, since both are lateinit. Selection state is shared between
 * adapter.data, selectTotal, checkAll and checkIcon.
 */
package com.galvalin.policy.pages.familyreport

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.AddReportDialog
import com.galvalin.policy.dialog.GuideDialog2
import com.galvalin.policy.dialog.GuideDialog3
import com.galvalin.policy.dialog.InsuredDescribeDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.IDVO
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.PlanDTOS
import com.galvalin.policy.pages.familyreport.bean.PlanDTOS2
import com.galvalin.policy.pages.familyreport.bean.ReportMemberSaveGapDTOS2
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.galvalin.policy.pages.familyreport.bean.TitleBean
import com.tencent.mmkv.MMKV
import java.util.ArrayList

class AddFamilyReport2ViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Holds callbacks the view supplies: smooth receives scroll targets from the adapter, and next
     * receives the step chosen after a successful save.
     */
    class ScrollActions {
        lateinit var smooth: ((Int) -> Unit)
        lateinit var next: ((Int) -> Unit)

        fun setViewCallback(c: (View) -> Unit) {

        }
    }

    /**
     * Shows the checked drawable only when every plan counted in selectTotal is selected.
     */
    val checkIcon = ObservableInt(R.drawable.checkbox_unselect)
    val title = ObservableField("AI 智能家庭分析报告")
    /**
     * Selection flag, 1 or 0. Flipped by checkAllCommand and recomputed after loading and after
     * each row or plan toggle.
     */
    var checkAll = 0
    var selectTotal = 0
    val adapter: AddFamilyReportAdapter by lazy {
        AddFamilyReportAdapter{
            onItemChecked(it)
        }
    }

    /**
     * reportId and incomeList are read by loadData during onCreate and reportId again on save, so
     * they must be set before onCreate runs.
     */
    var reportId:String = ""
    var incomeList =  arrayListOf<InComeBean>()
    var members = arrayListOf<ReportMemberVO>()
    /**
     * On a successful save, 2 or 3 jumps straight to step 3. Any other value opens the add-report
     * dialog instead.
     */
    var reportType = 1

    /**
     * Sends two independent requests. Only the gap calculation drives the loading indicator, so
     * the describe list may arrive before or after the rows.
     */
    private fun loadData(){
        //获取被保人查看缺口选择列表
        FamilyReportGaps.getInsuredDescribe(object : DesCallBack<ArrayList<IDVO>> {
            override fun success(any: ArrayList<IDVO>) {
                // Set only when the list is non-empty. Until then this lateinit property is unset,
                // and openDialogCommand shows nothing.
                if (any.size != 0) insuredDescribeDialog = InsuredDescribeDialog.newInstance(any)
            }

            override fun failed(e: Throwable) {
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定")!!,"err")
                }
            }
        })

        loadingVisibility.set(View.VISIBLE)
        // The success branch replaces the adapter data, so each call rebuilds all rows from the
        // server result.
        FamilyReportGaps.calculateGap(
            reportId, incomeList, object :
                DesCallBack<ArrayList<ReportMemberVO>> {
                override fun success(any: ArrayList<ReportMemberVO>) {
                    loadingVisibility.set(View.GONE)
                    Logger.d(GsonUtils.toJson(any))
                    val le = ArrayList<MultiItemEntity>()
                    // position is 1-based text, so the first member gets "1".
                    any.forEachIndexed loop1@{ index: Int, memberVO: ReportMemberVO ->
                        memberVO.position = (index+1).toString()
                        // Drops plans whose type name is exactly "其他" before any index-based
                        // mapping. The nam/nep slots therefore refer to the filtered order.
                        val temp =  ArrayList<PlanDTOS>()
                        memberVO.planDTOS.forEach {
                            if (it.productTypeName!="其他") temp.add(it)
                        }
                        memberVO.planDTOS = temp
                        // gap prices are shown in units of 10,000, rounded up
                        memberVO.planDTOS.forEachIndexed loop2@{ index:Int,dtos:PlanDTOS ->
                            dtos.isSelect
                            // Only indices 0 to 3 fill the nam/nep pairs. A fifth or later plan
                            // stays in planDTOS but gets no display slot. For gapPrice 25000:
                            // 25000 % 10000 is 5000, so (35000/10000).toInt() gives "3". For 30000
                            // the exact branch gives "3". A gap of 0 or below gives "".
                            when(index){
                                0->{
                                    memberVO.nam1 = dtos.productTypeName
                                    memberVO.nep1 = if (dtos.gapPrice<=0)
                                        ""
                                    else if (dtos.gapPrice%10000.0 == 0.0)
                                        (dtos.gapPrice/10000).toInt().toString()
                                    else ((dtos.gapPrice+10000)/10000).toInt().toString()
                                }
                                1->{
                                    memberVO.nep2 = if (dtos.gapPrice<=0)
                                        ""
                                    else if (dtos.gapPrice%10000.0 == 0.0)
                                        (dtos.gapPrice/10000).toInt().toString()
                                    else ((dtos.gapPrice+10000)/10000).toInt().toString()
                                    memberVO.nam2 = dtos.productTypeName
                                }
                                2->{
                                    memberVO.nep3 = if (dtos.gapPrice<=0)
                                        ""
                                    else if (dtos.gapPrice%10000.0 == 0.0)
                                        (dtos.gapPrice/10000).toInt().toString()
                                    else ((dtos.gapPrice+10000)/10000).toInt().toString()
                                    memberVO.nam3 = dtos.productTypeName
                                }
                                3->{
                                    memberVO.nep4 = if (dtos.gapPrice<=0)
                                        ""
                                    else if (dtos.gapPrice%10000.0 == 0.0)
                                        (dtos.gapPrice/10000).toInt().toString()
                                    else ((dtos.gapPrice+10000)/10000).toInt().toString()
                                    memberVO.nam4 = dtos.productTypeName
                                }
                            }
                        }
                    }

                    // Counts every remaining plan of every member. Check-all shows as selected only when the
                    // selected count equals this exact total.
                    selectTotal = any.sumOf { it.planDTOS.size }
                    le.addAll(any)
                    adapter.setNewData(le)
                    // footerView is lazy, so every successful load sets the same inflated view
                    // instance; set, not added, as a recreated screen loads again.
                    adapter.setFooterView(footerView)
                    // Counts selected plans across all member rows to set the initial check-all
                    // state. If no member has any plan, 0 equals 0 and check-all shows as
                    // selected.
                    var checkCount =0
                    adapter.data.forEach {
                        if (it is ReportMemberVO) it.planDTOS.forEach {plan:PlanDTOS-> if (plan.isSelect == 1) checkCount++  }
                    }
                    if (checkCount == selectTotal) {
                        checkIcon.set(R.drawable.checkbox_select)
                        checkAll = 1
                    }else{
                        checkIcon.set(R.drawable.checkbox_unselect)
                        checkAll = 0
                    }
                    // Forwards the adapter's scroll requests to the view's callback.
                    adapter.smooth = {
                        scrollActions.smooth(it)
                    }
                    // it == -1 toggles the member's whole-row flag and copies it to every plan.
                    // For example, isCheckAll 0 becomes 1 and all its plans get isSelect 1. Any
                    // other value toggles only the plan at that index. Title rows change nothing,
                    // but the list is still redrawn.
                    adapter.select = {
                        viewPostion,it->
                        if (adapter.data[viewPostion] is ReportMemberVO) {
                            if (it == -1) {
                                (adapter.data[viewPostion] as ReportMemberVO).isCheckAll =
                                    1 - (adapter.data[viewPostion] as ReportMemberVO).isCheckAll
                                (adapter.data[viewPostion] as ReportMemberVO).planDTOS.forEach { plan:PlanDTOS-> plan.isSelect = (adapter.data[viewPostion] as ReportMemberVO).isCheckAll }
                            }else{
                                (adapter.data[viewPostion] as ReportMemberVO).planDTOS[it].isSelect  = 1-(adapter.data[viewPostion] as ReportMemberVO).planDTOS[it].isSelect
                            }
                            // Recounts across every member after the toggle, because one row
                            // change can complete or break the all-selected state.
                            var checkCount =0
                            adapter.data.forEach {
                                if (it is ReportMemberVO) it.planDTOS.forEach {plan:PlanDTOS-> if (plan.isSelect == 1) checkCount++  }
                                else if (it is TitleBean) { }
                            }
                            if (checkCount == selectTotal) {
                                checkIcon.set(R.drawable.checkbox_select)
                                checkAll = 1
                            }else{
                                checkIcon.set(R.drawable.checkbox_unselect)
                                checkAll = 0
                            }
                        } else if (adapter.data[viewPostion] is TitleBean) { }
                        adapter.notifyDataSetChanged()
                    }

                    // The guide is shown once per install: the flag is stored in the default MMKV
                    // instance right after the dialog is shown.
                    if (!MMKV.defaultMMKV().decodeBool("guide4", false)) {
                        showDialog?.invoke(GuideDialog2.newInstance(4), "gd")
                        MMKV.defaultMMKV().encode("guide4", true)
                    }
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定")!!, "err")
                    }
                }

            }
        )
    }

    /**
     * Assigned asynchronously by the describe request in loadData, so reading it directly before
     * that succeeds throws.
     */
    lateinit var insuredDescribeDialog: InsuredDescribeDialog
    /**
     * The isInitialized check makes a tap before the describe list arrives, or after an empty
     * list, do nothing.
     */
    val openDialogCommand = BindingCommand<Any>(BindingAction {
        if (::insuredDescribeDialog.isInitialized) showDialog?.invoke(insuredDescribeDialog, "id")
    })

    /**
     * Rebuilds gap prices from the displayed 10,000-unit values before saving. "3" becomes
     * 30000.0, and an empty slot becomes 0.0. An unedited 25000 therefore saves as 30000.0. Text
     * that is not an integer makes toInt throw.
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        loadingVisibility.set(View.VISIBLE)
        val mm = arrayListOf<ReportMemberVO>()
        adapter.data.forEach {
            // Rows with itemType 3 are cast to ReportMemberVO. Every other row type is skipped.
            if (it.itemType == 3) mm.add(it as ReportMemberVO)
        }
        mm.forEach {
                member: ReportMemberVO ->
            member.planDTOS.forEachIndexed{p, plan:PlanDTOS ->
                when(p){
                    // Plan slots map one to one to nep1–nep4 by index. Plans past the fourth keep
                    // the gapPrice they loaded with.
                    0->{
                        plan.gapPrice = if (member.nep1.isNotEmpty()) (member.nep1.toInt()*10000).toDouble() else 0.0
                    }
                    1->{
                        plan.gapPrice = if (member.nep2.isNotEmpty()) (member.nep2.toInt()*10000).toDouble() else 0.0
                    }
                    2->{
                        plan.gapPrice = if (member.nep3.isNotEmpty()) (member.nep3.toInt()*10000).toDouble() else 0.0
                    }
                    3->{
                        plan.gapPrice = if (member.nep4.isNotEmpty()) (member.nep4.toInt()*10000).toDouble() else 0.0
                    }
                }
            }
        }
        // Builds one save DTO per member. Each carries the member's income and id and copies the
        // plan fields including selection and sysCalculGapPrice, which is passed through
        // unchanged.
        var arr = arrayListOf<ReportMemberSaveGapDTOS2>()
        mm.forEach {member:ReportMemberVO ->  val addMember = ReportMemberSaveGapDTOS2()
            addMember.incomePrice  = member.income
            addMember.memberId = member.memberId
            member.planDTOS.forEach {plan:PlanDTOS->
                val planDTOS2 = PlanDTOS2()
                planDTOS2.gapPrice = plan.gapPrice
                planDTOS2.imgs = plan.imgs
                planDTOS2.isSelect = plan.isSelect
                planDTOS2.productTypeId = plan.productTypeId
                planDTOS2.sysCalculGapPrice = plan.sysCalculGapPrice
                addMember.planDTOS.add(planDTOS2)
            }
            arr.add(addMember)
        }
        FamilyReportGaps.saveGap2(reportId,
            arr,
            object : DesCallBack<String> {
                override fun success(any: String) {
                    loadingVisibility.set(View.GONE)
                    // Types 2 and 3 skip the dialog and advance directly.
                    if (reportType == 2 || reportType == 3) {
                        Logger.d("Excel")
                        scrollActions.next(3)
                    }else {
                        Logger.d("家庭分析")
                        showDialog?.invoke(
                            AddReportDialog.newInstance().apply {
                                // The dialog's choice picks the next step: 0 leads to step 1, and
                                // any other value leads to step 2.
                                this.setListener { none ->
                                    if (none == 0){
                                        scrollActions.next(1)
                                    }else{
                                        scrollActions.next(2)
                                    }
                                }
                            }, "add"
                        )
                        // The second guide is also shown only once, using its own MMKV flag, and
                        // it is queued right after the add-report dialog.
                        if (!MMKV.defaultMMKV().decodeBool("guide5", false)) {
                            showDialog?.invoke(GuideDialog3.newInstance(), "gd")
                            MMKV.defaultMMKV().encode("guide5", true)
                        }
                    }
                }

                // Only ApiException failures show a prompt. Other errors just hide the loading
                // indicator.
                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定")!!, "err")
                    }
                }
            }
        )
    })


    val scrollActions = ScrollActions()
    /**
     * Inflated from the application context with no parent, so it is created on first access and
     * reused for the life of the view model.
     */
    val footerView:View by lazy{
        LayoutInflater.from(application.applicationContext).inflate(R.layout.report_footer,null,false)
    }

    /**
     * Toggles the global flag and pushes it into every member's isCheckAll and every plan's
     * isSelect. The icon is set inside the loop, so with empty adapter data checkAll flips but the
     * icon keeps its old drawable.
     */
    val checkAllCommand = BindingCommand<Any>(BindingAction {
        // 1：选中  0：不选中
        checkAll =1-checkAll
        adapter.data.forEach {
            if (checkAll == 1) {
                checkIcon.set(R.drawable.checkbox_select)
            }else{
                checkIcon.set(R.drawable.checkbox_unselect)
            }
            if (it is ReportMemberVO){
                it.isCheckAll = checkAll
                it.planDTOS.forEach {plan:PlanDTOS->
                    plan.isSelect = checkAll
                }
            }
        }
        adapter.notifyDataSetChanged()
    })

    /**
     * lifecycleProvider is handed to FamilyReportGaps before loadData issues its requests through
     * it.
     */
    override fun onCreate() {
        super.onCreate()
        FamilyReportGaps.lifecycleProvider = lifecycleProvider
        loadData()
    }

    /**
     * Sets the page name and id on the shared MsTDO instance on every resume, so they are set
     * again when this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "家庭缺口-2"
        MsTDO.instance.pageId = "68a9c310-fb7a-4bae-9221-7096d8c8981f"
    }

    fun onItemChecked(b: Boolean) {
    }
}
