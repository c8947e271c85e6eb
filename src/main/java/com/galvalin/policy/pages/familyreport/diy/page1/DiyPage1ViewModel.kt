/*
 * Backs a six-scene photo page of an editable family report: on create it fetches the report by
 * reportId, keeps a separate copy of it, and mirrors each scene's imgUrl into observable
 * visibility fields for data binding. Picking, image display and navigation go through lambdas
 * that the view must assign in sceneCallbacks before any command or scene method runs. Uploads
 * first request a token, then put the local file to Qiniu storage and write the returned url into
 * the current scene. Scene index 5 uses its own image setter and pick-button flag, while scenes 0
 * to 4 share one of each. The loaded flag keeps picking and clearing disabled until the first
 * fetch succeeds.
 */
package com.galvalin.policy.pages.familyreport.diy.page1

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import common.log.util.LogUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.home.bean.QnRsp

class DiyPage1ViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Working report that uploads and clears edit in place; applyReport and ReportCallback replace
     * it as a whole.
     */
    var report = FamilyEditReportRsp()
    /**
     * Made by a Gson JSON round trip at load time, so later edits to report never reach it;
     * nextWithCopyCommand passes it on as loaded.
     */
    var reportCopy = FamilyEditReportRsp()
    val nextCommand = BindingCommand<Any>(BindingAction{
        sceneCallbacks.next3(report)
    })
    val previewCommand = BindingCommand<Any>(BindingAction{
        sceneCallbacks.next4(report)
    })
    /**
     * Every member is lateinit, so calling one the view never assigned throws
     * UninitializedPropertyAccessException, whether from a command, selectScene,
     * clearCurrentImage, pickPicture or an upload.
     */
    inner class SceneCallbacks{
        lateinit var picturePick:()-> Unit
        lateinit var next:(FamilyEditReportRsp)-> Unit
        lateinit var next3:(FamilyEditReportRsp)-> Unit
        lateinit var next4:(FamilyEditReportRsp)-> Unit
        lateinit var indexListener:(Int)->Unit
        lateinit var setImg:(String)->Unit
        lateinit var setImg2:(String)->Unit
    }
    val submitCommand= BindingCommand<Any>(BindingAction{
        LogUtils.v(GsonUtils.toJson(report))
        sceneCallbacks.next(report)
    })
    /**
     * Index into report.reportSceneVOS, expected from 0 to 5; index 5 is routed to setImg2 and
     * pickButton6Visible.
     */
    val currentScene= ObservableInt(0)
    val placeholder1=ObservableInt(R.mipmap.family_photo_btn_s1)
    val placeholder2=ObservableInt(R.mipmap.family_photo_btn_s2)
    val placeholder3=ObservableInt(R.mipmap.family_photo_btn_s3)
    val placeholder4=ObservableInt(R.mipmap.family_photo_btn_s4)
    val placeholder5=ObservableInt(R.mipmap.family_photo_btn_s5)
    val placeholder6=ObservableInt(R.mipmap.family_photo_btn_s6)
    val loaded=ObservableBoolean(false)
    var reportId = ""
    /**
     * Shows the scene's stored image through the setter that matches the index, and shows its pick
     * button only when the scene has a url. For example, id 5 with imgUrl "" calls setImg2("") and
     * leaves both buttons GONE. An index outside the list throws.
     */
    fun selectScene(id:Int){
        currentScene.set(id)
        // Both buttons are hidden first, so a button left visible by the previous scene does not
        // stay on when switching between scene 5 and the others.
        pickButton6Visible.set(View.GONE)
        pickButtonVisible.set(View.GONE)
        if(currentScene.get()==5){
            sceneCallbacks.setImg2(report.reportSceneVOS[5].imgUrl)
        }else{
            sceneCallbacks.setImg(report.reportSceneVOS[currentScene.get()].imgUrl)
        }
        if(currentScene.get()==5){
            pickButton6Visible.set( if( report.reportSceneVOS[currentScene.get()].imgUrl!="")
                View.VISIBLE else View.GONE
            )
        }else {
            pickButtonVisible.set( if( report.reportSceneVOS[currentScene.get()].imgUrl!="")
                View.VISIBLE else View.GONE
            )
        }
    }
    /**
     * Each flag is VISIBLE exactly when the scene at the matching index, 0 to 5, has a non-empty
     * imgUrl; it is recomputed after every load, upload and clear.
     */
    val scene1Visible=ObservableInt(View.GONE)
    val scene2Visible=ObservableInt(View.GONE)
    val scene3Visible=ObservableInt(View.GONE)
    val scene4Visible=ObservableInt(View.GONE)
    val scene5Visible=ObservableInt(View.GONE)
    val scene6Visible=ObservableInt(View.GONE)
    val pickButtonVisible=ObservableInt(View.GONE)
    val pickButton6Visible=ObservableInt(View.GONE)
    val nextWithCopyCommand=BindingCommand<Any>(BindingAction{
        LogUtils.v(GsonUtils.toJson(reportCopy))
        sceneCallbacks.next(reportCopy)
    })
    /**
     * Does nothing until loaded is true. Otherwise it blanks the current scene's url, recomputes
     * the six flags, sends "" to the matching image setter and hides the matching pick button.
     */
    fun clearCurrentImage(){
        if(!loaded.get())
            return
        report.reportSceneVOS[currentScene.get()].imgUrl=""
        // When there are fewer than six scenes, the catch swallows the index error. Flags set
        // before the failing index get their new values; later ones keep old values. With four
        // scenes, for example, scene1 to scene4 update and scene5 and scene6 stay unchanged.
        try {
            scene1Visible.set(if ((report.reportSceneVOS[0].imgUrl == "")) View.GONE else View.VISIBLE)
            scene2Visible.set(if ((report.reportSceneVOS[1].imgUrl == "")) View.GONE else View.VISIBLE)
            scene3Visible.set(if ((report.reportSceneVOS[2].imgUrl == "")) View.GONE else View.VISIBLE)
            scene4Visible.set(if ((report.reportSceneVOS[3].imgUrl == "")) View.GONE else View.VISIBLE)
            scene5Visible.set(if ((report.reportSceneVOS[4].imgUrl == "")) View.GONE else View.VISIBLE)
            scene6Visible.set(if ((report.reportSceneVOS[5].imgUrl == "")) View.GONE else View.VISIBLE)
        }catch (e:Exception){
        }
        if(currentScene.get()==5){
            sceneCallbacks.setImg2("")
        }else{
            sceneCallbacks.setImg("")
        }
        if(currentScene.get()==5) {
            pickButton6Visible.set(View.GONE)
        }else {
            pickButtonVisible.set(View.GONE)
        }
    }
    /**
     * The command lambdas above read this field only when they are invoked, so declaring it after
     * them is safe at construction.
     */
    val sceneCallbacks=SceneCallbacks()
    /**
     * Gated on loaded, so the picker cannot open before a report exists to receive the image.
     */
    fun pickPicture(){
        if(!loaded.get())
            return
        sceneCallbacks.picturePick()
    }
    /**
     * Uploads the compressed file when the picker produced one, and the original path otherwise.
     */
    private fun uploadPath(media: LocalMedia): String = when {
        media.isCompressed -> media.compressPath
        else -> media.path
    }
    /**
     * Shows the spinner for the whole token-then-upload chain; every outcome branch below hides it
     * again.
     */
    fun uploadImage(localMedia: LocalMedia){
        loadingVisibility.set(android.view.View.VISIBLE)
        FamilyReportRequests.requestQnToken(object :DesCallBack<QnRsp>{
            override fun success(any: QnRsp) {
                LogUtils.v(any)
                val configuration = Configuration.Builder()
                    .zone(FixedZone.zone0)//设置空间地区
                    .build()
                // The key is passed as null and the upload options as null.
                UploadManager(configuration).put(
                    uploadPath(localMedia), null, any.qnToken,
                    UpCompletionHandler { key, info, response ->
                        loadingVisibility.set(android.view.View.GONE)
                        // A null response, or a state other than SUCCESS, only hides the spinner
                        // and leaves the report unchanged.
                        response?.let {
                            // optString returns "" for a missing field, so a response without
                            // state counts as a failure; getString("url") throws a JSONException
                            // if url is absent.
                            if (it.optString("state") == "SUCCESS") {
                                report.reportSceneVOS[currentScene.get()].imgUrl =
                                    it.getString("url")
                                if(currentScene.get()==5){
                                    sceneCallbacks.setImg2(report.reportSceneVOS[currentScene.get()].imgUrl)
                                }else{
                                    sceneCallbacks.setImg(report.reportSceneVOS[currentScene.get()].imgUrl)
                                }
                                if(currentScene.get()==5) {
                                    pickButton6Visible.set(View.VISIBLE)
                                }else {
                                    pickButtonVisible.set(View.VISIBLE)
                                }
                                try {
                                    scene1Visible.set(if ((report.reportSceneVOS[0].imgUrl == "")) View.GONE else View.VISIBLE)
                                    scene2Visible.set(if ((report.reportSceneVOS[1].imgUrl == "")) View.GONE else View.VISIBLE)
                                    scene3Visible.set(if ((report.reportSceneVOS[2].imgUrl == "")) View.GONE else View.VISIBLE)
                                    scene4Visible.set(if ((report.reportSceneVOS[3].imgUrl == "")) View.GONE else View.VISIBLE)
                                    scene5Visible.set(if ((report.reportSceneVOS[4].imgUrl == "")) View.GONE else View.VISIBLE)
                                    scene6Visible.set(if ((report.reportSceneVOS[5].imgUrl == "")) View.GONE else View.VISIBLE)
                                }catch (e:Exception){
                                }
                            }else{
                                loadingVisibility.set(android.view.View.GONE)
                            }
                        }?:
                        loadingVisibility.set(android.view.View.GONE)
                    }, null
                )
            }
            // Only an ApiException shows a dialog with its message; any other failure is just
            // logged, and the page stays as it was.
            override fun failed(e: Throwable) {
                loadingVisibility.set(android.view.View.GONE)
                LogUtils.v(e.localizedMessage)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"),"err")
                }
            }
        })
    }
    /**
     * Replaces the report the same way a fetch does, but keeps the current scene, leaves checkType
     * alone and does not change loaded.
     */
    fun applyReport(any: FamilyEditReportRsp){
        report=any
        reportCopy=GsonUtils.fromJson(GsonUtils.toJson(any),FamilyEditReportRsp::class.java)
        // The current scene shows the returned report's image and pick button.
        selectScene(currentScene.get())
        try {
            scene1Visible.set(if ((report.reportSceneVOS[0].imgUrl == "")) View.GONE else View.VISIBLE)
            scene2Visible.set(if ((report.reportSceneVOS[1].imgUrl == "")) View.GONE else View.VISIBLE)
            scene3Visible.set(if ((report.reportSceneVOS[2].imgUrl == "")) View.GONE else View.VISIBLE)
            scene4Visible.set(if ((report.reportSceneVOS[3].imgUrl == "")) View.GONE else View.VISIBLE)
            scene5Visible.set(if ((report.reportSceneVOS[4].imgUrl == "")) View.GONE else View.VISIBLE)
            scene6Visible.set(if ((report.reportSceneVOS[5].imgUrl == "")) View.GONE else View.VISIBLE)
        }catch (e:Exception){
        }
    }
    /**
     * The shared FamilyReportRequests object gets this page's lifecycle provider before
     * fetchReport issues its request.
     */
    override fun onCreate() {
        super.onCreate()
        FamilyReportRequests.lifecycleProvider = lifecycleProvider
        fetchReport()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared MsTDO instance names this page whenever it comes
        // back to the front.
        MsTDO.instance.let { it.pageName="家庭报告DIY-1";it.pageId="5c619cb4-82d2-49c3-9e66-a3c60f9a56f3" }
    }
    /**
     * Uses whatever reportId holds when it is called; the default is "" unless the caller set it
     * before onCreate.
     */
    private fun fetchReport(){
        loadingVisibility.set(android.view.View.VISIBLE)
        FamilyReportRequests.requestEditFamilyReport(reportId,ReportCallback())
    }
    /**
     * Handles the result of the initial fetch only; uploads use their own anonymous callback.
     */
    inner class ReportCallback:DesCallBack<FamilyEditReportRsp>{
        override fun success(any: FamilyEditReportRsp) {
            loadingVisibility.set(android.view.View.GONE)
            report=any
            reportCopy=GsonUtils.fromJson(GsonUtils.toJson(any),FamilyEditReportRsp::class.java)
            LogUtils2.json(GsonUtils.toJson(report))
            // Text takes priority over video. With hbText "hi" and any hbVideoUrl, checkType
            // becomes 1; with both empty, checkType keeps its received value.
            if(report.familyReportAgentVO.hbText!=""){
                report.familyReportAgentVO.checkType=1
            }else if(report.familyReportAgentVO.hbVideoUrl!=""){
                report.familyReportAgentVO.checkType=2
            }
            LogUtils2.json(GsonUtils.toJson(report))
            // After a fetch the view always starts on scene 0, also when a kept view model had
            // another scene selected.
            selectScene(0)
            // Unlike the other recomputations, these lines are not guarded. The report must have
            // at least six scenes, or this throws before loaded is set, and picking and clearing
            // stay disabled.
            scene1Visible.set(if ((report.reportSceneVOS[0].imgUrl == "")) View.GONE else View.VISIBLE)
            scene2Visible.set(if ((report.reportSceneVOS[1].imgUrl == "")) View.GONE else View.VISIBLE)
            scene3Visible.set(if ((report.reportSceneVOS[2].imgUrl == "")) View.GONE else View.VISIBLE)
            scene4Visible.set(if ((report.reportSceneVOS[3].imgUrl == "")) View.GONE else View.VISIBLE)
            scene5Visible.set(if ((report.reportSceneVOS[4].imgUrl == "")) View.GONE else View.VISIBLE)
            scene6Visible.set(if ((report.reportSceneVOS[5].imgUrl == "")) View.GONE else View.VISIBLE)
            // Set last, so pickPicture and clearCurrentImage are enabled only after the report and
            // all flags are in place.
            loaded.set(true)
        }

        /**
         * An ApiException shows its message and leaves the page open. Any other error shows a
         * generic network-error message whose dismissal finishes the page, because without a
         * report the page has nothing to edit.
         */
        override fun failed(e: Throwable) {
            loadingVisibility.set(android.view.View.GONE)
            if(e is ApiException){
                showDialog?.invoke(PromptDialog.create(e.msg.toString(),"确定"),"err")
            }else{
                showDialog?.invoke(PromptDialog.create("网络异常，请稍后重试。","确定").also {dialog ->
                    dialog.setDismissAction {
                        finish()
                    }
                },"err")
            }
        }

    }
}
