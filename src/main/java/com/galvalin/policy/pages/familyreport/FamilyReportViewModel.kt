/*
 * Loads the questionnaire for one report and flattens it into the adapter's rows, with a loading
 * indicator around the request and an empty view when nothing comes back. setReportId must be
 * called before onCreate, which installs the lifecycle provider on the service and then starts the
 * load.
 */
package com.galvalin.policy.pages.familyreport

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.network.commen.ApiException
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.FQRF
import com.galvalin.policy.pages.familyreport.bean.FamilyQuestionRsp

class FamilyReportViewModel(application: Application) : PolicyBaseViewModel(application) {
    private var reportId: String = ""

    private fun loadQuestionnaire(){
        getLoadingVisibility().set(View.VISIBLE)
        FamilyQuestionService.getFamilyQuestion(reportId, object : DesCallBack<ArrayList<FamilyQuestionRsp>>{
            override fun failed(error: Throwable) {
                getLoadingVisibility().set(View.GONE)
                // Errors other than ApiException only hide the loading indicator.
                if (error is ApiException) showDialog?.invoke(PromptDialog.create(error.msg.toString(), "确定"), "err")
            }
            override fun success(any: ArrayList<FamilyQuestionRsp>) {
                getLoadingVisibility().set(View.GONE)
                val all = ArrayList<MultiItemEntity>()
                any.forEach {
                    all.add(it)
                    // Numbering restarts at 1 for each response, so p is a question's position
                    // within its own group.
                    it.familyQaItems.forEachIndexed { index, familyQaItem ->
                        familyQaItem.p = index+1
                        all.add(familyQaItem as MultiItemEntity)
                    }
                    // One response with two questions and one member with three gap items gives 1
                    // + 2 + 1 + 3 + 1 = 8 rows, the last being the FQRF footer.
                    it.memberGapVOS.forEach { memberGapVOS->
                        all.add(memberGapVOS)
                        all.addAll(memberGapVOS.memberGapItemVOS)
                    }
                    all.add(FQRF())
                }
                adapter.setNewData(all)
                // Each response adds at least itself and a footer, so the empty view appears only
                // when the response list is empty.
                if(adapter.data.size==0)getEmptyVisibility().set(View.VISIBLE)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        FamilyQuestionService.lifecycleProvider = lifecycleProvider
        loadQuestionnaire()
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "客户调查表"
        MsTDO.instance.pageId = "17856cfa-94c0-46f4-84d6-5c3c0b0df270"
    }

    fun setReportId(reportId: String) {
        this.reportId = reportId
    }

    private val adapter: FamilyReportAdapter by lazy { FamilyReportAdapter() }

    val getAdapter get() = adapter
}
