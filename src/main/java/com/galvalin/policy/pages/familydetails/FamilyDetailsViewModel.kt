/*
 * Backs a family details screen. It loads one family by familyId, fills mAdapter with that
 * family's members plus extra rows, and opens dialogs or starts screens in response to row clicks
 * and binding commands. loadFamily sets pop, noSaveGap, reportUrl and totalPremiumStr, and the
 * commands read these later, so the commands rely on an earlier successful load. Work the hosting
 * screen must do goes out through the lambdas in callbacks, and each must be assigned before it is
 * invoked. Every request shows the loading indicator, and every failure branch hides it again.
 */
package com.galvalin.policy.pages.familydetails

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.orhanobut.logger.Logger

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.AddInsuredDialog
import com.galvalin.policy.dialog.FamilyBdChooseMonthDialog
import com.galvalin.policy.dialog.GuideDialog2
import com.galvalin.policy.dialog.PaperReportTypeDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.familydetails.bean.MA
import com.galvalin.policy.pages.familydetails.bean.MD
import com.galvalin.policy.pages.familydetails.bean.Member
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.galvalin.policy.pages.familyreport.PaperReportActivity
import com.tencent.mmkv.MMKV

import org.jetbrains.anko.startActivity

class FamilyDetailsViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * A separate copy of the loaded family, made by a JSON round trip in loadFamily.
     */
    var familyItem: FamilyItemVO? = null
    /**
     * True when the last load reported needSaveGap as 0; it is passed to callbacks.AI.
     */
    var noSaveGap = false
    var openReport = false
    /**
     * Built on each successful loadFamily; using startCalccommand before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pop: FamilyBdChooseMonthDialog

    /**
     * Sent with every request in this class and appended to reportUrl; it stays empty until the
     * host assigns it.
     */
    var familyId = ""
    /**
     * Only forwards to the host; it does not call deleteFamily itself.
     */
    val deleteFamilyCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        callbacks.delete.invoke()
    })

    val addInsuredFamilyCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // Passes the values from the latest load, which are false and empty before any load.
        callbacks.AI.invoke(noSaveGap, reportUrl)
    })
    val startCalccommand: BindingCommand<Any> = BindingCommand(BindingAction {
        showDialog?.invoke(pop, "month")
    })

    val totalPremiumStr: ObservableField<String> = ObservableField("")

    private fun initItemClick() {
        // Type-1 rows open member details, with the total number of Member rows as the second
        // argument; for example, with three members, any member click passes 3. Type-2 rows open
        // the add dialog, and other types are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            when ((mAdapter.data[position] as MultiItemEntity).itemType) {
                1 -> {
                    callbacks.cusDetails(
                        mAdapter.data[position] as Member,
                        mAdapter.data.count { it is Member }
                    )
                }

                2 -> {

                    // The Int chosen in the dialog goes straight to callbacks.addInsured.
                    showDialog?.invoke(AddInsuredDialog.newInstance().apply {
                        setListener {
                            callbacks.addInsured.invoke(it)
                        }
                    }, "add")
                }
            }
        }
    }

    var reportUrl = ""

    override fun onCreate() {
        super.onCreate()
        // The provider is set before the click wiring and before any request can run.
        FamilyDetailsApi.lifecycleProvider = lifecycleProvider
        initItemClick()
    }

    /**
     * Created on first access, which is initItemClick during onCreate.
     */
    val mAdapter by lazy { FamilyCusAdapter() }

    override fun onResume() {
        super.onResume()
        // FamilyDetailsApi holds one provider, so setting it again on resume takes it back after
        // another screen replaced it.
        FamilyDetailsApi.lifecycleProvider = lifecycleProvider
        MsTDO.instance.pageName = "家庭详情"
        MsTDO.instance.pageId = "92de80ad-e21f-41d5-95c7-9f4d439c9cdf"
    }

    fun addInsureds(inss: ArrayList<InsuredBean>) {
        //添加客户关联到家庭
        loadingVisibility.set(View.VISIBLE)
        // Each InsuredBean is copied into a CusInfo through a JSON round trip, which carries over
        // the same-named fields. Each copy is tied to this family, its id is cleared, and the
        // insured's id moves to insuredId.
        FamilyDetailsApi.updateMember2(
            (inss.map {
                val ci = GsonUtils.fromJson(GsonUtils.toJson(it), CusInfo::class.java)
                ci.familyId = familyId
                ci.id = ""
                ci.insuredId = it.id
                LogUtils.v(GsonUtils.toJson(ci))
                ci
            } as ArrayList).toTypedArray(), object : DesCallBack<String> {
                override fun success(any: String) {
                    loadingVisibility.set(View.GONE)
                    LogUtils.v(any)
                    // Reloads the family so the added members appear in the list.
                    loadFamily()
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create("${e.msg}", "确定"),
                            "err"
                        )
                    } else {
                        // Errors that are not ApiException get a generic network message.
                        showDialog?.invoke(PromptDialog.create("网络错误，请重试。", "确定"), "err")
                    }
                }
            })
    }

    fun deleteFamily() {
        loadingVisibility.set(View.VISIBLE)
        FamilyDetailsApi.deleteFamily2(familyId, object : DesCallBack<String> {
            override fun success(any: String) {
                // The host is told first, and then this screen finishes.
                callbacks.deleteFamilySuccess.invoke()
                finish()
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                // The base handling runs before the prompt dialog is shown.
                super.failed(e)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                }
            }
        })
    }

    fun loadFamily() {
        loadingVisibility.set(View.VISIBLE)
        FamilyDetailsApi.getFamilyDetails2(
            familyId,
            object : DesCallBack<FamilyItemVO> {
                override fun success(any: FamilyItemVO) {
                    Logger.d(GsonUtils.toJson(any))
                    // Copied so that later changes to familyItem do not touch the callback's
                    // object.
                    familyItem = GsonUtils.fromJson(GsonUtils.toJson(any), FamilyItemVO::class.java)
                    openReport = any.openReport == 1
                    loadingVisibility.set(View.GONE)

                    // With three members, the rows are MD, the three members, MA, MD, giving six
                    // rows in all; with ten members, MA is left out, giving twelve rows.
                    mAdapter.setNewData((any.members as List<MultiItemEntity>).toMutableList())
                    mAdapter.addData(0, MD())

                    // A family holds at most 10 members, so the MA row is added only while there
                    // are fewer than 10.
                    if (any.members.size < 10) {
                        mAdapter.addData(MA())
                    }
                    mAdapter.addData(MD())
                    // Rebuilt on every load so it carries the latest monthPremium and
                    // totalPremium.
                    pop =
                        FamilyBdChooseMonthDialog.newInstance(false, any.monthPremium, any.totalPremium).apply {
                            onSelected = { monthNum ->
                            }
                        }

                    totalPremiumStr.set(any.totalPremiumStr)
                    noSaveGap = any.needSaveGap == 0
                    // For example, familyReportUrl "p?x=1" and familyId "7" give
                    // "p?x=1&familyId=7"; the id is joined with "&", so the base URL is expected
                    // to already have a query.
                    reportUrl = any.familyReportUrl + "&familyId=" + familyId

                    // The guide appears on the first successful load while the flag is unset. The
                    // flag is written right after, so later loads skip the guide.
                    if (!MMKV.defaultMMKV().decodeBool("guide2", false)) {
                        showDialog?.invoke(GuideDialog2.newInstance(2), "gd")
                        MMKV.defaultMMKV().encode("guide2", true)
                    }
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        Logger.d(GsonUtils.toJson(e))
                        showDialog?.invoke(
                            PromptDialog.create("${e.msg}", "确定").apply {
                                // Closing the error also closes the screen, since no family was
                                // loaded.
                                setDismissAction { finish() }
                            },

                            "err"
                        )
                    }
                }
            }
        )
    }

    fun loadPaperReports() {
        loadingVisibility.set(View.VISIBLE)
        FamilyDetailsApi.getPaperSettings(
            familyId,
            object : DesCallBack<ArrayList<ReportPaperInfo>> {
                override fun success(any: ArrayList<ReportPaperInfo>) {
                    Logger.d(GsonUtils.toJson(any))
                    loadingVisibility.set(View.GONE)
                    //跳转到纸质报告页面
                    if (any.size == 1) {
                        // If context is null, nothing is started.
                        context?.startActivity<PaperReportActivity>("data" to any[0])
                    } else {
                        showDialog?.invoke(
                            PaperReportTypeDialog.createInstance(any).apply {
                                setItemClickListener {
                                    // Qualified because inside apply, `this` refers to the dialog.
                                    this@FamilyDetailsViewModel.context?.startActivity<PaperReportActivity>(
                                        "data" to it
                                    )
                                }
                            }, "types"
                        )

                    }
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    super.failed(e)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create("${e.msg}", "确定"),
                            "err"
                        )
                    }
                }
            }
        )
    }

    val callbacks = Callbacks()

    /**
     * The host must assign every lambda here before it is triggered; invoking an unassigned one
     * throws UninitializedPropertyAccessException.
     */
    inner class Callbacks {
        lateinit var deleteFamilySuccess: () -> Unit
        lateinit var delete: () -> Unit
        lateinit var AI: (Boolean, String) -> Unit
        lateinit var addInsured: (Int) -> Unit
        lateinit var cusDetails: (Member, Int) -> Unit
    }
}
