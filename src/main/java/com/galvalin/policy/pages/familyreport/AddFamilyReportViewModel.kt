/*
 * Backs the screen that collects yearly income for each family member in a family gap report. On
 * creation it fetches the members' gaps and the insured descriptions in parallel. Each member
 * becomes an InComeBean row shown in ten-thousand units, and up to four filtered plan gaps are
 * copied onto the member itself. The rows feed the adapter, whose callbacks send scrolling and the
 * description dialog back here. On submit, the entered figures are turned back into full amounts
 * and passed with the member list to scrollActions.next, which the view must assign beforehand.
 */
package com.galvalin.policy.pages.familyreport

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.GuideDialog2
import com.galvalin.policy.dialog.InsuredDescribeDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.IDVO
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.PlanDTOS
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.tencent.mmkv.MMKV

class AddFamilyReportViewModel(application: Application) : PolicyBaseViewModel(application) {
    val title = ObservableField("AI 智能家庭分析报告")
    /**
     * Lazy, so the adapter and its selection callback into this view model are built only on first
     * use.
     */
    val adapter: AddFamilyReportAdapter by lazy {
        AddFamilyReportAdapter { onSelectionChanged(it) }
    }
    var reportId = ""
    lateinit var insuredDescribeDialog: InsuredDescribeDialog
    var incomeList = arrayListOf<InComeBean>()
    var memberList = arrayListOf<ReportMemberVO>()
    var pageIndex = 1

    fun onSelectionChanged(select: Boolean) {

    }

    /**
     * Each entry holds the figure typed in ten-thousand units, so "3" becomes 30000.0 and an empty
     * field becomes 0.0. A non-empty incomePriceStr must parse as an Int. The list is logged, then
     * passed with memberList to scrollActions.next.
     */
    val submitCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            incomeList.forEach {
                if (it.incomePriceStr.isNotEmpty()) {
                    it.incomePrice = (it.incomePriceStr.toInt() * 10000).toDouble()
                } else {
                    it.incomePrice = 0.00
                }
            }
            Logger.d(GsonUtils.toJson(incomeList))
            scrollActions.next(incomeList, memberList)
        }
    })
    val scrollActions = ScrollActions()

    /**
     * These are callbacks for the view to fill in. Both lateinit properties must be set before a
     * submit or an adapter scroll fires, or Kotlin throws UninitializedPropertyAccessException.
     */
    inner class ScrollActions {
        lateinit var next: (ArrayList<InComeBean>, ArrayList<ReportMemberVO>) -> Unit
        lateinit var smooth: (Int) -> Unit

        fun setClick(l: (View) -> Unit) {}
    }


    /**
     * Both requests show a PromptDialog with the server message only for ApiException failures,
     * and other errors stay silent. Only the gaps request drives the loading indicator.
     */
    private fun loadData() {
        Logger.d(reportId)
        loadingVisibility.set(View.VISIBLE)
        FamilyReportGaps.getFamilyGaps2(reportId, object : DesCallBack<ArrayList<ReportMemberVO>> {
            override fun success(any: ArrayList<ReportMemberVO>) {
                loadingVisibility.set(View.GONE)
                val list = arrayListOf<MultiItemEntity>()
                // Cleared first, so a recreated screen loading again does not repeat the rows.
                incomeList.clear()
                // position is the 1-based row number, which is also stored on the matching
                // InComeBean. For the rounding, 25000 gives (25000+10000)/10000 = 3.5, truncated
                // to 3. 20000 gives 2, and zero or negative gives an empty string.
                any.onEachIndexed { index, it ->
                    it.position = (index + 1).toString()
                    // income shown in units of 10,000, rounded up
                    incomeList.add(
                        InComeBean(
                            it.income,
                            (if (it.income <= 0.00) "" else (if (it.income % 10000 == 0.0) it.income / 10000 else (it.income + 10000) / 10000).toInt()
                                .toString()),
                            it.memberId, it.memberName, (index + 1).toString(), it.age
                        )
                    )
                    // Plans typed 其他 are dropped before the remaining ones are mapped to slots.
                    var planDTOS = arrayListOf<PlanDTOS>()
                    (it.planDTOS.forEach {
                        if (it.productTypeName != "其他") {
                            planDTOS.add(it)
                        }
                    })
                    it.planDTOS = planDTOS
                    // Only the first four kept plans land in nam1..nam4 and nep1..nep4, using the
                    // same rounding as income. Any later plans stay in planDTOS but get no slot.
                    it.planDTOS.onEachIndexed { index, its ->
                        its.isSelect
                        if (index == 0) {
                            it.nam1 = its.productTypeName
                            it.nep1 = (if (its.gapPrice <= 0.00) "" else (if (its.gapPrice % 10000 == 0.0) its.gapPrice / 10000 else (its.gapPrice + 10000) / 10000).toInt()
                                .toString())
                        } else if (index == 1) {
                            it.nep2 = (if (its.gapPrice <= 0.00) "" else (if (its.gapPrice % 10000 == 0.0) its.gapPrice / 10000 else (its.gapPrice + 10000) / 10000).toInt()
                                .toString())
                            it.nam2 = its.productTypeName
                        } else if (index == 2) {
                            it.nep3 = (if (its.gapPrice <= 0.00) "" else (if (its.gapPrice % 10000 == 0.0) its.gapPrice / 10000 else (its.gapPrice + 10000) / 10000).toInt()
                                .toString())
                            it.nam3 = its.productTypeName
                        } else if (index == 3) {
                            it.nep4 = (if (its.gapPrice <= 0.00) "" else (if (its.gapPrice % 10000 == 0.0) its.gapPrice / 10000 else (its.gapPrice + 10000) / 10000).toInt()
                                .toString())
                            it.nam4 = its.productTypeName
                        }
                    }
                }
                // The adapter gets only the income rows, while memberList keeps the full server
                // objects with their filled slots.
                list.addAll(incomeList)
                memberList = any
                adapter.setNewData(list)

                // The guide dialog is gated by a persisted MMKV flag. The flag is written right
                // after the show attempt, even when showDialog is null.
                if (!MMKV.defaultMMKV().decodeBool("guide3", false)) {
                    showDialog?.let { it(GuideDialog2.newInstance(3), "gd") }
                    MMKV.defaultMMKV().encode("guide3", true)
                }
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.let {
                        it(
                            PromptDialog.create(
                                e.msg.toString(),
                                "确定"
                            ), "err"
                        )
                    }
                }
            }
        })
        FamilyReportGaps.getInsuredDescribe(object : DesCallBack<ArrayList<IDVO>> {
            override fun success(any: ArrayList<IDVO>) {
                // An empty list leaves insuredDescribeDialog uninitialized, so adapter.look then
                // does nothing.
                if (any.size != 0) {
                    insuredDescribeDialog = InsuredDescribeDialog.newInstance(any)
                }
            }

            override fun failed(e: Throwable) {
                if (e is ApiException) {
                    showDialog?.let {
                        it(
                            PromptDialog.create(
                                e.msg.toString(),
                                "确定"
                            ), "err"
                        )
                    }
                }
            }
        })
        adapter.smooth = {

            scrollActions.smooth(it)
        }
        // The isInitialized guard covers a description request that has not returned yet or
        // returned an empty list.
        adapter.look = {
            if (::insuredDescribeDialog.isInitialized) {
                showDialog?.let {
                    it(insuredDescribeDialog, "id")
                }
            }
        }
        adapter.select = { _, _ -> }
    }


    /**
     * lifecycleProvider is handed to FamilyReportGaps before loadData issues its requests.
     */
    override fun onCreate() {
        super.onCreate()
        FamilyReportGaps.lifecycleProvider = lifecycleProvider
        loadData()
    }

    fun onRetry() {}

    /**
     * Runs on every resume, so the shared MsTDO instance holds this page's name and id whenever
     * the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "家庭缺口-1"
        MsTDO.instance.pageId = "5051ae48-e9a8-4a9c-9a08-393007eb8da1"
    }
}
