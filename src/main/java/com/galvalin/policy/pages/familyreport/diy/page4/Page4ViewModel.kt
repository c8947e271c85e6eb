/*
 * Runs the last step of building a family report: it keeps the FamilyEditReportRsp passed on from
 * earlier steps and lets the user choose a poster text or an uploaded video as the agent's extra.
 * Observable fields drive visibilities and checkbox images, and UiEvents lambdas set by the page
 * carry navigation, picking, previews and completion back to it. initRsp fires previews, so the
 * page's handlers must be set first. nextCommand then builds a ReportDTO and submits it through
 * ReportRequests.
 */
package com.galvalin.policy.pages.familyreport.diy.page4

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.bean.FamilyReportAgentDTO
import com.galvalin.policy.pages.familyreport.bean.ReportAdviseDTOS
import com.galvalin.policy.pages.familyreport.bean.ReportDTO
import com.galvalin.policy.pages.familyreport.bean.ReportLeaveWordDTO
import com.galvalin.policy.pages.familyreport.bean.ReportMemberSaveGapDTOS
import com.galvalin.policy.pages.familyreport.bean.ReportSceneDTOS
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.tencent.mmkv.MMKV

/**
 * DIY step 4: the agent's card (name, phone, honour), then either a poster text (checkType 1) or a
 * personal image video (checkType 2); nextCommand creates the report from all four steps.
 */
class Page4ViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Holds an empty report until initRsp replaces it. Every command reads and edits this object
     * in place, so going back to an earlier step hands the edits on.
     */
    var rsp = FamilyEditReportRsp()

    // 0 while the poster text is being edited, 1 once it is saved
    val selectedIndex = ObservableInt(1)
    /**
     * The panel flags change together per command: hbsureCommand shows the edit field and save
     * button, preserCommand swaps them for the read-only text, and upimgCommand hides the whole
     * panel.
     */
    val hbVisibility = ObservableInt(View.GONE)
    val hbEtVisibility = ObservableInt(View.GONE)
    val hbTvVisibility = ObservableInt(View.GONE)
    val hbBtVisibility = ObservableInt(View.GONE)
    val hbCloseBtVisibility = ObservableInt(View.GONE)
    val hbYlVisibility = ObservableInt(View.GONE)
    val spYlVisibility = ObservableInt(View.GONE)
    /**
     * check1Res and check2Res are never both ticked, since only showCheck sets them, and it does
     * so from a single checkType.
     */
    val check1Res = ObservableInt(R.mipmap.checkbox_default)
    val check2Res = ObservableInt(R.mipmap.checkbox_default)
    val bg1Res = ObservableInt(R.mipmap.family_photo_btn_s1)
    val bg2Res = ObservableInt(R.mipmap.family_photo_btn_s2)
    val myhead = ObservableField<String>("")
    val myname = ObservableField<String>("")
    val ctcount = ObservableField<String>("0/$HB_TEXT_MAX")

    private val events = UiEvents()
    fun uiEvents() = events

    /**
     * What the page does for the view model; each is set by the page before it can fire.
     */
    class UiEvents {
        var previewVideo: (String) -> Unit = {}
        var backToStep3: (FamilyEditReportRsp) -> Unit = {}
        var backToStep2: (FamilyEditReportRsp) -> Unit = {}
        var backToStep1: (FamilyEditReportRsp) -> Unit = {}
        var pickImage: () -> Unit = {}
        var previewReady: (Int) -> Unit = {}
        var reportDone: () -> Unit = {}

        fun onPreviewVideo(action: (String) -> Unit) { previewVideo = action }
        fun onBackToStep3(action: (FamilyEditReportRsp) -> Unit) { backToStep3 = action }
        fun onBackToStep2(action: (FamilyEditReportRsp) -> Unit) { backToStep2 = action }
        fun onBackToStep1(action: (FamilyEditReportRsp) -> Unit) { backToStep1 = action }
        fun onPickImage(action: () -> Unit) { pickImage = action }
        fun onPreviewReady(action: (Int) -> Unit) { previewReady = action }
        fun onReportDone(action: () -> Unit) { reportDone = action }
    }

    /**
     * Counter text and previews follow the incoming report. A saved poster text fires
     * previewReady(1), a stored video fires previewReady(2), and both can fire. showCheck then
     * reapplies the saved choice.
     */
    fun initRsp(rsp: FamilyEditReportRsp) {
        this.rsp = rsp
        val agent = rsp.familyReportAgentVO
        ctcount.set("${agent.hbText.length}/$HB_TEXT_MAX")
        if (agent.hbText != "") {
            hbYlVisibility.set(View.VISIBLE)
            events.previewReady(1)
        }
        if (agent.hbVideoUrl != "") {
            spYlVisibility.set(View.VISIBLE)
            events.previewReady(2)
        }
        showCheck(agent.checkType)
    }

    /**
     * Writes the choice into the report as well as into the checkboxes, so reportDTO sends only
     * the chosen content. A checkType other than 1 or 2 leaves both boxes unticked.
     */
    private fun showCheck(checkType: Int) {
        rsp.familyReportAgentVO.checkType = checkType
        check1Res.set(if (checkType == 1) R.mipmap.checkbox1 else R.mipmap.checkbox_default)
        check2Res.set(if (checkType == 2) R.mipmap.checkbox1 else R.mipmap.checkbox_default)
    }

    /**
     * ReportRequests gets the lifecycle provider before any request is made. The user is read as
     * JSON under "user" with "{}" as the default, so a missing record still yields a UserBean.
     */
    override fun onCreate() {
        super.onCreate()
        ReportRequests.lifecycleProvider = lifecycleProvider
        val user = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user", "{}"), UserBean::class.java)
        myhead.set(user.headImg)
        myname.set(user.name)
    }

    // the base finish command and the back arrow return to step 3 with the edits kept
    override fun finish() {
        // Nothing is finished here; leaving the screen is up to the page's backToStep3 handler.
        events.backToStep3(rsp)
    }

    val ichatCommand = BindingCommand<Any>(BindingAction { events.backToStep1(rsp) })

    val hbcancelCommand = BindingCommand<Any>(BindingAction { events.backToStep2(rsp) })

    // opens the poster for editing its text
    val hbsureCommand = BindingCommand<Any>(BindingAction {
        // selectedIndex 0 marks editing, and the close button stays visible so the panel can be
        // dismissed without saving.
        selectedIndex.set(0)
        hbVisibility.set(View.VISIBLE)
        hbEtVisibility.set(View.VISIBLE)
        hbTvVisibility.set(View.GONE)
        hbBtVisibility.set(View.VISIBLE)
        hbCloseBtVisibility.set(View.VISIBLE)
    })

    // keeps the poster text and shows it as it will look
    val preserCommand = BindingCommand<Any>(BindingAction {
        // A blank or whitespace-only text is refused with a prompt, and the panel stays in edit
        // mode.
        if (rsp.familyReportAgentVO.hbText.trim() == "") {
            showDialog?.invoke(PromptDialog.create("请输入海报内容", "确定"), "err")
            return@BindingAction
        }
        selectedIndex.set(1)
        hbEtVisibility.set(View.GONE)
        hbTvVisibility.set(View.VISIBLE)
        hbBtVisibility.set(View.GONE)
        hbYlVisibility.set(View.VISIBLE)
        // Saving also makes the poster the chosen option and tells the page that its preview is
        // ready.
        showCheck(1)
        events.previewReady(1)
    })

    val hbYlCommand = BindingCommand<Any>(BindingAction {
        selectedIndex.set(1)
        hbVisibility.set(View.VISIBLE)
        hbEtVisibility.set(View.GONE)
        hbTvVisibility.set(View.VISIBLE)
        hbBtVisibility.set(View.GONE)
        hbCloseBtVisibility.set(View.VISIBLE)
    })

    // closes the poster
    val upimgCommand = BindingCommand<Any>(BindingAction {
        selectedIndex.set(1)
        hbVisibility.set(View.GONE)
        hbEtVisibility.set(View.GONE)
        hbTvVisibility.set(View.GONE)
        hbBtVisibility.set(View.GONE)
        hbCloseBtVisibility.set(View.GONE)
    })

    /**
     * Called with the edit field's text on each change; e.g. 37 characters show "37/100". The
     * count is only displayed, and the text is not cut.
     */
    val etcCommand = BindingCommand<String>(BindingConsumer { text ->
        ctcount.set("${text.length}/$HB_TEXT_MAX")
    })

    val txCommand = BindingCommand<Any>(BindingAction { hbsureCommand.execute() })

    val spCommand = BindingCommand<Any>(BindingAction { events.pickImage() })

    val yhCommand = BindingCommand<Any>(BindingAction {
        events.previewVideo(rsp.familyReportAgentVO.hbVideoUrl)
    })

    /**
     * Ticking the poster box with no text opens the editor instead, and the box is ticked only
     * once preserCommand saves text.
     */
    val check1Command = BindingCommand<Any>(BindingAction {
        if (rsp.familyReportAgentVO.hbText == "") hbsureCommand.execute() else showCheck(1)
    })

    /**
     * Ticking the video box with no uploaded video asks the page to pick a file, and
     * onImageSelected ticks the box after a successful upload.
     */
    val check2Command = BindingCommand<Any>(BindingAction {
        if (rsp.familyReportAgentVO.hbVideoUrl == "") events.pickImage() else showCheck(2)
    })

    val nextCommand = BindingCommand<Any>(BindingAction {
        val agent = rsp.familyReportAgentVO
        // Only name and phone are required, and whitespace-only counts as empty.
        if (agent.name.trim() == "" || agent.phone.trim() == "") {
            showDialog?.invoke(PromptDialog.create("请填写姓名和电话", "确定"), "err")
            return@BindingAction
        }
        loadingVisibility.set(View.VISIBLE)
        ReportRequests.submitReport(reportDTO(), object : DesCallBack<String> {
            override fun success(any: String) {
                loadingVisibility.set(View.GONE)
                events.reportDone()
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    })

    /**
     * The report of all four steps; the family is the one the report's page was opened for
     * (its url carries familyId).
     */
    fun reportDTO(): ReportDTO {
        val agent = rsp.familyReportAgentVO
        // The url extra comes from the hosting activity's intent. With no context or no extra, the
        // url is empty and familyId becomes an empty string.
        val url = context?.intent?.getStringExtra("url") ?: ""
        // Only the chosen content is sent: checkType 1 keeps hbText and empties hbVideoUrl, 2 does
        // the reverse, and any other value sends both empty. Only members with isCheck true are
        // sent.
        return ReportDTO(
            familyId = Uri.parse(url).getQueryParameter("familyId") ?: "",
            familyReportAgentDTO = FamilyReportAgentDTO(
                hbText = if (agent.checkType == 1) agent.hbText else "",
                hbVideoUrl = if (agent.checkType == 2) agent.hbVideoUrl else "",
                name = agent.name,
                phone = agent.phone,
                descHonor = agent.descHonor
            ),
            reportAdviseDTOS = rsp.reportAdviseVOS.map { ReportAdviseDTOS(it.isSelect, it.settingId) },
            reportLeaveWordDTO = rsp.reportLeaveWordVO.let { ReportLeaveWordDTO(it.content, it.voiceUrl, it.voiceTime) },
            reportMemberSaveGapDTOS = rsp.reportMemberVOS.filter { it.isCheck }
                .map { ReportMemberSaveGapDTOS(it.memberId, it.planDTOS) },
            reportSceneDTOS = rsp.reportSceneVOS.map { ReportSceneDTOS(it.imgUrl, it.settingId) }
        )
    }

    // the personal image video: uploaded, then it is the report's choice
    fun onImageSelected(localMedia: LocalMedia) {
        loadingVisibility.set(View.VISIBLE)
        ReportRequests.fetchQnToken(object : DesCallBack<QnRsp> {
            override fun success(any: QnRsp) {
                val configuration = Configuration.Builder().zone(FixedZone.zone0).build()
                UploadManager(configuration).put(localMedia.path, null, any.qnToken, UpCompletionHandler { _, _, response ->
                    loadingVisibility.set(View.GONE)
                    // The upload counts only when the JSON response has state "SUCCESS". Its url
                    // then becomes the video address, the video is chosen and the page is told its
                    // preview is ready. A null response or any other state shows a retry prompt.
                    if (response != null && response.optString("state") == "SUCCESS") {
                        rsp.familyReportAgentVO.hbVideoUrl = response.getString("url")
                        spYlVisibility.set(View.VISIBLE)
                        showCheck(2)
                        events.previewReady(2)
                    } else {
                        showDialog?.invoke(PromptDialog.create("上传失败，请重试", "确定"), "err")
                    }
                }, null)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                // The error is always logged, but only an ApiException is shown to the user.
                LogUtils.v(e.localizedMessage)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }

    companion object {
        /**
         * Used only for the counter text; nothing here limits the text to this length.
         */
        const val HB_TEXT_MAX = 100
    }
}
