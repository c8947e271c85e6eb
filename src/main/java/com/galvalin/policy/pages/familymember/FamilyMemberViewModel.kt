/*
 * Backs the family-member detail page: it loads one member by memberId, keeps it in member, and
 * turns bound buttons into edit, remove, share, call, contact-toggle and report actions. Results
 * reach the page only through the FamilyMemberEvents lambdas, which the page must assign before
 * any command runs or callback arrives. Each request shows the loading indicator first and hides
 * it in both callbacks. onCreate stores the lifecycle provider on FamilyMemberService before
 * loadMember starts, and every command that reads member needs a load to have succeeded first.
 */
package com.galvalin.policy.pages.familymember

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.CustomerApi
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.home.bean.ShareBean
import okhttp3.ResponseBody

class FamilyMemberViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Read by loadMember and openReport, so it must be set before onCreate runs the first load.
     */
    var memberId: String = ""
    /**
     * Only the value 1 changes behaviour: the removal prompt then also warns that the family is
     * deleted.
     */
    var memberType = 0

    /**
     * Each callback is lateinit, so invoking one the page has not assigned throws.
     */
    inner class FamilyMemberEvents {
        lateinit var bind: (FamilyMemberRsp) -> Unit
        lateinit var bd: (Int) -> Unit
        lateinit var delete: () -> Unit
        lateinit var edit: (FamilyMemberRsp) -> Unit
        lateinit var call: (String) -> Unit
        lateinit var share: (ShareBean) -> Unit
    }



    /**
     * Assigned only by a successful load or contact update; until then any command that reads it
     * throws, which is why loadMember checks isInitialized.
     */
    lateinit var member: FamilyMemberRsp
    val events = FamilyMemberEvents()

    val editCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            events.edit(member)
        }
    })

    val deleteCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Nothing is sent until the dialog's first action is pressed; cancelling leaves the
            // member untouched.
            showDialog?.invoke(PromptDialog3.create(
                if (memberType == 1) "是否将此成员从该家庭中移除？移除此成员后该家庭也会被删除。" else "是否将此成员从该家庭中移除？",
                "确认", "取消").
                also {
                    it.setFirstAction {
                        loadingVisibility.set(View.VISIBLE)
                        FamilyMemberService.deleteMember(
                            member.id,
                            object : DesCallBack<String> {
                                override fun success(any: String) {
                                    loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("移除成功")
                                    events.delete()
                                }

                                override fun failed(e: Throwable) {
                                    loadingVisibility.set(View.GONE)
                                    // Only ApiException gets a dialog; any other failure just
                                    // hides the loading indicator.
                                    if (e is ApiException) {
                                        showDialog?.invoke(
                                            PromptDialog.create(
                                                e.msg.toString(),
                                                "确定"
                                            ), "err"
                                        )
                                    }
                                }

                            }
                        )
                    }
                }, "delete")
        }
    })

    val shareCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            loadingVisibility.set(View.VISIBLE)
            // Sharing is keyed by the member's insuredId, not by its id.
            FamilyMemberService.loadInsuredShare(member.insuredId, object : DesCallBack<ShareBean> {
                override fun success(any: ShareBean) {
                    Logger.d(GsonUtils.toJson(any))
                    loadingVisibility.set(View.GONE)
                    events.share(any)
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                    }
                }
            })
        }
    })

    val callCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            events.call(member.phone)
        }

    })

    val contactCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Flips isContact before the request (1 - 1 = 0, 1 - 0 = 1), so the sent member
            // already carries the new value; this relies on the flag holding only 0 or 1.
            member.isContact = 1 - member.isContact
            loadingVisibility.set(View.VISIBLE)
            FamilyMemberService.updateMembers(arrayOf(member),object : DesCallBack<ArrayList<FamilyMemberRsp>> {
                override fun success(any: ArrayList<FamilyMemberRsp>) {
                    Logger.d(GsonUtils.toJson(any))
                    loadingVisibility.set(View.GONE)
                    // The member the server returns replaces the local copy, so the page redraws
                    // from what was saved.
                    member = any[0]
                    events.bind(member)
                }

                override fun failed(e: Throwable) {
                    // Flips the flag back, so the local member matches its last saved state after
                    // a failed update.
                    member.isContact = 1 - member.isContact
                    loadingVisibility.set(View.GONE)
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                    }
                }
            })
        }

    })

    override fun onCreate() {
        super.onCreate()
        // Set before loadMember so that its request binds to this view model's lifecycle provider.
        FamilyMemberService.lifecycleProvider = lifecycleProvider
        loadMember()
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume because the field is shared, so later commands bind to this
        // page's provider again.
        FamilyMemberService.lifecycleProvider = lifecycleProvider
        // Tags the current page on the MsTDO singleton each time it resumes.
        MsTDO.instance.pageName = "家庭成员详情"
        MsTDO.instance.pageId = "cef15df0-bb5d-4af9-9024-2c07021c3196"
    }

    fun loadMember() {
        loadingVisibility.set(View.VISIBLE)
        FamilyMemberService.loadMemberDetails(
            memberId,
            object : DesCallBack<FamilyMemberRsp> {
                override fun success(any: FamilyMemberRsp) {
                    Logger.d(GsonUtils.toJson(any))
                    loadingVisibility.set(View.GONE)
                    member = any
                    events.bind(member)
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    // A first load that fails leaves no member to act on, so the page closes with
                    // the dialog.
                    showDialog?.invoke(PromptDialog.create(if (e is ApiException) e.msg.toString() else "网络异常，请稍后重试。", "确定").apply {
                        if (!this@FamilyMemberViewModel::member.isInitialized) setDismissAction { finish() }
                    }, "err")
                }

            }
        )
    }


    /**
     * reportType: 0 = 车险，1 = bbReport，2 = tbReport
     */
    fun openReport(reportType: Int) {
        // Report 0 reads the car counters on member, while 1 and 2 read bbReport and tbReport; an
        // empty report shows a prompt instead of calling bd.
        if (reportType == 0) {
            if (member.carBdCount > 0) {
                events.bd(reportType)
            } else {
                showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~", "确定"), "err")
            }

            // For report 0 the new-mark removal is sent on every open, even when carBdHasNew is
            // already 0, and failures are ignored.
            CustomerApi.removeNew2(memberId, 2,1, object : DesCallBack<ResponseBody> {
                override fun success(any: ResponseBody) {
                    member.carBdHasNew = 0
                    member.notifyChange()
                }

                override fun failed(e: Throwable) {

                }

            })
        } else {
            if (reportType == 1) {
                if (member.bbReport.bdCount > 0) {
                    events.bd(reportType)
                } else {
                    showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~", "确定"), "err")
                }
            } else {
                if (member.tbReport.bdCount > 0) {
                    events.bd(reportType)
                } else {
                    showDialog?.invoke(PromptDialog.create("暂时还没有保单哦~", "确定"), "err")
                }
            }
            // Reports 1 and 2 send the removal only when their own hasNew is 1; && binds tighter
            // than ||, so each reportType is paired with its own flag. Example: reportType 2 with
            // bbReport.hasNew 1 and tbReport.hasNew 0 sends nothing.
            if (reportType == 1 && member.bbReport.hasNew == 1 || reportType == 2 && member.tbReport.hasNew == 1) {
                // reportType is passed through as the third argument and also decides which flag
                // success clears.
                FamilyMemberService.removeNewMark(memberId, 1, reportType, object : DesCallBack<ResponseBody> {
                    override fun success(any: ResponseBody) {
                        if (reportType == 1) {
                            member.bbReport.hasNew = 0
                            member.notifyChange()
                        } else {
                            member.tbReport.hasNew = 0
                            member.notifyChange()
                        }
                    }

                    // A failure leaves hasNew at 1, so the next open of that report sends the
                    // request again.
                    override fun failed(e: Throwable) {

                    }

                })
            }
        }
    }
}
