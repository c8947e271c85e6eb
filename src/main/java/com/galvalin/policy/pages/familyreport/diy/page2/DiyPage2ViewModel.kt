/*
 * Drives the second page of a family report editor, where the user picks a report member, marks
 * that member's plans, enters a gap amount per plan and attaches up to six images to each plan.
 * editReport is the shared model: the member list and the plan list of the member at
 * selectedMemberIndex are bound to the two adapters, and every click handler writes straight into
 * those objects before refreshing the lists. loadReport or the initial data must provide members
 * before onCreate builds the lists, and the view must fill in every ViewActions callback before
 * clicks or commands run. Image uploads first fetch a token through QnTokenRepo, then send each
 * file and collect the returned URLs into the plan chosen when the batch started.
 */
package com.galvalin.policy.pages.familyreport.diy.page2

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.popup.InputPop
import com.orhanobut.logger.Logger
import org.jetbrains.anko.imageResource

class DiyPage2ViewModel(app: Application) : PolicyBaseViewModel(app) {

    /**
     * Index into editReport.reportMemberVOS of the member whose plans are shown; it also picks
     * which member's checkAllPlan the header checkbox reads and writes.
     */
    var selectedMemberIndex = 0
    /**
     * Plan row that opened the image viewer or picker, or -1 for none; uploadImages reads it to
     * decide where new URLs go.
     */
    var selectedPlanPosition = -1

    /**
     * 编辑中的报告
     */
    var editReport = FamilyEditReportRsp()

    /**
     * 备份报告
     */
    var backupReport = FamilyEditReportRsp()

    val memberAdapter by lazy { DiyPage2MemberAdapter() }
    val planAdapter by lazy { DiyPage2PlanAdapter() }

    /**
     * Inflated once with no parent and reused, so the header checkbox keeps its click handler
     * across every plan list reload.
     */
    val headerView by lazy { LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.diy_page2_header, null, false) }

    val footerView by lazy { LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.diy_page2_footer, null, false) }

    override fun onCreate() {
        super.onCreate()

        // Gives QnTokenRepo this model's lifecycle provider before any token request from
        // uploadImages can run.
        QnTokenRepo.lifecycleProvider = lifecycleProvider

        initMemberList()

        // Keeps a single checked member: every flag is cleared, the clicked one set, and its plans
        // loaded into the plan list.
        memberAdapter.setOnItemClickListener { _, _, position ->
            memberAdapter.data.forEach {
                it.isCheck = false
            }
            memberAdapter.data[position].isCheck = true
            memberAdapter.notifyDataSetChanged()
            selectedMemberIndex = position
            loadPlanList()
        }

        planAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.check -> {
                    // Flips isSelect between 0 and 1, so it expects those two values only.
                    planAdapter.data[position].isSelect = 1 - planAdapter.data[position].isSelect
                    // Recomputes the member's all-selected flag: it stays true unless some plan
                    // has isSelect 0, and is true for an empty list.
                    editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan = true
                    planAdapter.data.forEach {
                        if (it.isSelect == 0)
                            editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan = false
                    }
                    if (editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan) {
                        headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha4
                    } else {
                        headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha6
                    }
                    planAdapter.notifyDataSetChanged()
                }
                R.id.headerViewEdit -> {
                    actions.pop(
                        InputPop(Utils.getApp().applicationContext,
                            "请输入客户缺口",
                            "请输入客户缺口",
                            if (planAdapter.data[position].gapPrice <= 0) "" else "${((if (planAdapter.data[position].gapPrice % 10000 == 0.0) planAdapter.data[position].gapPrice else planAdapter.data[position].gapPrice + 10000) / 10000).toInt()}",
                            99, 4,
                            object : InputPop.InputListener {
                                override fun onInput(text: String) {
                                    if (text.trim() == "") {
                                        planAdapter.data[position].gapPrice = 0.0
                                    } else {
                                        // Stores whole units times 10000, so an input of 3 becomes
                                        // 30000.0, and blank input clears the gap to 0.0.
                                        planAdapter.data[position].gapPrice = text.toInt().times(10000).toDouble()
                                    }
                                    planAdapter.notifyDataSetChanged()
                                }
                            })
                    )
                }
                R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6 -> {
                    val imageView = view as ImageView
                    // A selected slot already holds an image and opens the viewer, while an
                    // unselected slot starts the picker.
                    if (imageView.isSelected) {
                        // 有图片
                        selectedPlanPosition = position
                        val imgs = arrayListOf<String>()
                        planAdapter.data[position].imgs.forEach {
                            imgs.add(it)
                        }
                        // The viewer's start index is 0 to 5 for the slots img1 to img6. It
                        // receives a copy of the image list.
                        actions.lookimg(
                            when (imageView.id) {
                                R.id.img2 -> 1
                                R.id.img3 -> 2
                                R.id.img4 -> 3
                                R.id.img5 -> 4
                                R.id.img6 -> 5
                                else -> 0
                            }, imgs
                        )
                    } else {
                        if (planAdapter.data[position].imgs.size < 6) {
                            selectedPlanPosition = position
                            // Asks the picker only for the free slots, so a plan with 4 images can
                            // add at most 2 more.
                            actions.picturePick(6 - planAdapter.data[position].imgs.size)
                        } else {
                            showDialog?.invoke(
                                PromptDialog.create("每一个种类最多上传6张照片！", "确定"), "err"
                            )
                        }
                    }
                }
            }
        }

        // Tapping the header checkbox sets every plan of the current member to the opposite of its
        // all-selected flag, then updates the icon and list.
        headerView.findViewById<ImageView>(R.id.headerViewCheckbox).clickWithTrigger {
            if (editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan) {
                editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan = false
                editReport.reportMemberVOS[selectedMemberIndex].planDTOS.forEach {
                    it.isSelect = 0
                }
                headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha6
            } else {
                editReport.reportMemberVOS[selectedMemberIndex].checkAllPlan = true
                editReport.reportMemberVOS[selectedMemberIndex].planDTOS.forEach {
                    it.isSelect = 1
                }
                headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha4
            }
            planAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载
     */
    private fun initMemberList() {
        // Marks the member at selectedMemberIndex as checked when none is, so the member list
        // always shows a selection; it needs at least that many members.
        if (editReport.reportMemberVOS.none {
                it.isCheck
            }) {
            editReport.reportMemberVOS[selectedMemberIndex].isCheck = true
        }
        memberAdapter.setNewData(editReport.reportMemberVOS)
        planAdapter.setHeaderView(headerView)
        planAdapter.setFooterView(footerView)
        // Loads the first plan list only after the header is attached, because loadPlanList sets
        // the header checkbox icon.
        loadPlanList()
    }

    /**
     * 刷新方案列表
     */
    private fun loadPlanList() {
        // Binds the current member's plans and rebuilds checkAllPlan from them, since data loaded
        // from outside may carry a stale flag; the header icon then follows that flag.
        editReport.reportMemberVOS[selectedMemberIndex].apply {
            planAdapter.setNewData(this.planDTOS)
            this.checkAllPlan = true
            this.planDTOS.forEach {
                if (it.isSelect == 0)
                    this.checkAllPlan = false
            }
            if (this.checkAllPlan) {
                headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha4
            } else {
                headerView.findViewById<ImageView>(R.id.headerViewCheckbox).imageResource = R.mipmap.quansha6
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImages(selectList: List<LocalMedia>) {
        loadingVisibility.set(View.VISIBLE)
        // Captures the target row and its image list now, so selection changes during the upload
        // do not redirect where URLs are added.
        val targetPosition = selectedPlanPosition
        // This is null when no row is selected or the position is past the list; the files are
        // still sent but their URLs are dropped.
        val targetImgs = planAdapter.data.getOrNull(targetPosition)?.imgs
        QnTokenRepo.requestQnToken(
            object : DesCallBack<QnRsp> {
                override fun success(any: QnRsp) {
                    val config = /* 对应的上传服务器的地区类型 */
                        Configuration.Builder()
                            .zone(FixedZone.zone0)
                            .build()
                    val uploadManager = UploadManager(config)
                    // This counts finished uploads so the last one can close out the batch.
                    var imgIndex = 0
                    Logger.d(any.qnToken)
                    selectList.forEach {
                        Logger.d(it.path)
                        uploadManager.put(
                            it.path,   //指定图片存储路径
                            null,       //不指定文件名
                            any.qnToken,  //上传凭证
                            { key, info, response ->
                                // Every response advances imgIndex. Successful URLs go to the
                                // plan chosen when the batch started, in the order responses
                                // arrive. The spinner is hidden and the list refreshed once every
                                // selected file has answered.
                                if (response != null && response.optString("state") == "SUCCESS") {
                                    // Only responses with state SUCCESS add a URL; failed or empty
                                    // responses still count toward completion below.
                                    targetImgs?.add(response.getString("url"))
                                }
                                imgIndex++
                                if (imgIndex == selectList.size) {
                                    loadingVisibility.set(View.GONE)
                                    // Clears the selection only if it still points at this batch's
                                    // row, leaving a newer selection untouched.
                                    if (selectedPlanPosition == targetPosition) selectedPlanPosition = -1
                                    planAdapter.notifyDataSetChanged()
                                }
                            }, //指定上传完成后的回调
                            null       //指定上传进度等附属信息
                        )
                    }
                }

                // Token failures hide the spinner, but only ApiException shows its message in a
                // dialog; other errors are just logged.
                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    LogUtils.v(e.localizedMessage)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(e.msg.toString(), "确定"), "err"
                        )
                    }
                }
            }
        )
    }

    /**
     * Replaces the edited report and rebinds both lists, taking the header and footer off first
     * before attaching the same views again.
     */
    fun loadReport(memberList: FamilyEditReportRsp) {
        editReport = memberList
        planAdapter.removeAllFooterView()
        planAdapter.removeAllHeaderView()
        // Marks the member at the current selectedMemberIndex as checked; the index is not reset,
        // so the new report needs a member at that position.
        editReport.reportMemberVOS[selectedMemberIndex].isCheck = true
        memberAdapter.setNewData(editReport.reportMemberVOS)
        planAdapter.setHeaderView(headerView)
        planAdapter.setFooterView(footerView)
        loadPlanList()
    }

    /**
     * Logs the report as JSON and hands the same editReport object, not a copy, to the view's next
     * action.
     */
    val nextCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        LogUtils.v(GsonUtils.toJson(editReport))
        actions.next(editReport)
    })

    /**
     * Passes the edited report to the view's next4 action without logging it.
     */
    val next4Command: BindingCommand<Any> = BindingCommand(BindingAction {
        actions.next4(editReport)
    })

    init {
        // 该命令未被保存，不会被触发
        BindingCommand<Any>(BindingAction {
            LogUtils.v(GsonUtils.toJson(backupReport))
            actions.next(backupReport)
        })
    }

    /**
     * Hands the current edits to the close action, so the view can decide what to keep.
     */
    val closeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        actions.close(editReport)
    })

    /**
     * Lambdas the view assigns to perform navigation, popups and pickers; each is lateinit, so
     * calling one before assignment throws UninitializedPropertyAccessException.
     */
    inner class ViewActions {
        lateinit var pop: (PopupWindow) -> Unit
        lateinit var picturePick: (Int) -> Unit //select image count
        lateinit var lookimg: (Int, ArrayList<String>) -> Unit//index of the clicked image
        lateinit var next: (FamilyEditReportRsp) -> Unit
        lateinit var next4: (FamilyEditReportRsp) -> Unit
        lateinit var close: (FamilyEditReportRsp) -> Unit
    }

    val actions = ViewActions()

    override fun onResume() {
        super.onResume()
        // Records this page's name and id on the shared MsTDO instance on every resume, so
        // returning to the page restores them.
        MsTDO.instance.pageName = "家庭报告DIY-2"
        MsTDO.instance.pageId = "327b6629-88d1-4457-adea-a9031c60fad2"
    }
}
