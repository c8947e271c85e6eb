/*
 * Runs the third step of a report editor: an advice list in a selectable adapter, plus one footer
 * view that holds a typed message and an optional recorded voice clip with delete and playback
 * controls. Taps on a row's child toggle its selection, and submitCommand only moves on once at
 * least three rows are selected. A recorded clip is uploaded in two stages: QnTokenFetcher fetches
 * a token, then UploadManager sends the file, and on success the URL and duration are written into
 * report.reportLeaveWordVO and the footer controls are wired. Footer text and voice state are read
 * from report during onCreate, so report should already be set by then. The NavigationCallbacks
 * lambdas must be assigned before any command fires.
 */
package com.galvalin.policy.pages.familyreport.diy.page3

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import common.log.util.LogUtils2
import com.galvalin.policy.ext.clickWithTrigger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.bean.ReportAdviseVOS
import com.galvalin.policy.pages.home.bean.QnRsp
import org.json.JSONObject
import java.io.IOException

class DiyPage3ViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * The report being edited. Every command except previewCommand passes this object to a
     * callback, and the footer's text watcher and voice handlers write into it.
     */
    var report = FamilyEditReportRsp()
    var previewReport = FamilyEditReportRsp()
    /**
     * Holds only the player created by the playback tap wired in onCreate, so the next tap can
     * release it. The player from the upload path is never stored here.
     */
    private var voicePlayer: MediaPlayer? = null

    /**
     * Swaps in a new report and rebuilds the list. Removing all footers before adding one keeps
     * exactly one footer. The footer's message text and voice controls are not rewired here, so
     * they still reflect the report that was present at onCreate.
     */
    fun setReportAndRefresh(any: FamilyEditReportRsp) {
        report = any

        adapter.removeAllFooterView()
        adapter.setNewData(report.reportAdviseVOS)
        adapter.addFooterView(footerView)
    }

    /**
     * Entry point once a recording is finished. The duration is later shown with an "s" suffix and
     * stored as text in voiceTime.
     */
    fun onVoiceRecorded(filePath: String, duration: Int) {
        uploadVoice(filePath, duration)
    }

    val adapter: DiyPage3Adapter by lazy {
        DiyPage3Adapter()
    }

    /**
     * Inflated once, with the application context and no parent. Every footer lookup in this class
     * goes through this single instance, so listeners and visibility changes persist for the view
     * model's life.
     */
    val footerView: View by lazy {
        LayoutInflater.from(Utils.getApp().applicationContext)
            .inflate(R.layout.view_editdiy3_footer, null, false)
    }

    override fun onCreate() {
        super.onCreate()

        // Must be set before uploadVoice calls fetchQnToken, which is why it happens at the very
        // start of onCreate.
        QnTokenFetcher.lifecycleProvider = lifecycleProvider

        adapter.setOnItemChildClickListener { _, _, position ->
            (adapter.data[position] as ReportAdviseVOS).apply {
                // Flips 0 to 1 and 1 to 0. For example, an isSelect of 1 becomes 1 - 1 = 0. The
                // count in submitCommand sees these toggles only when adapter.data holds the same
                // objects as report.reportAdviseVOS.
                isSelect = 1 - (adapter.data[position] as ReportAdviseVOS).isSelect
            }
            adapter.notifyDataSetChanged()
        }

        refreshReportList()

        // A saved clip is indicated by a non-empty voiceUrl, and only then are the delete and
        // playback controls shown and wired.
        if (report.reportLeaveWordVO.voiceUrl != "") {
            footerView.findViewById<ImageView>(R.id.iv_voice_del).visibility = View.VISIBLE
            footerView.findViewById<FrameLayout>(R.id.layout_voicedemo).visibility = View.VISIBLE
            footerView.findViewById<TextView>(R.id.tv_voicetime).text =
                report.reportLeaveWordVO.voiceTime + "s"

            // Deleting clears both URL and time in the report, so a later submit carries no clip.
            // It then hides the controls but leaves their listeners attached.
            footerView.findViewById<ImageView>(R.id.iv_voice_del).clickWithTrigger {
                //删除播放
                report.reportLeaveWordVO.apply {
                    voiceUrl = ""
                    voiceTime = ""
                }
                footerView.findViewById<ImageView>(R.id.iv_voice_del).visibility = View.GONE
                footerView.findViewById<FrameLayout>(R.id.layout_voicedemo).visibility = View.GONE
                footerView.findViewById<TextView>(R.id.tv_voicetime).text = ""
            }

            // Captured once with a safe cast. The completion handler replaces the image with
            // voice_3, so each tap puts this animation back first; without that, the hard cast
            // below would fail on the second play.
            val voiceAnim = footerView.findViewById<ImageView>(R.id.iv_voicedemo).drawable as? AnimationDrawable
            footerView.findViewById<FrameLayout>(R.id.layout_voicedemo).clickWithTrigger {
                //播放语音帧动画
                try {
                    voiceAnim?.let { footerView.findViewById<ImageView>(R.id.iv_voicedemo).setImageDrawable(it) }
                    with(
                        footerView.findViewById<ImageView>(R.id.iv_voicedemo).drawable as AnimationDrawable
                    ) {
                        start()
                    }

                    // Each tap releases the previous player and creates a new one, which is released
                    // on completion or on error. prepareAsync() loads the source in the background and
                    // start() runs once it is ready. Only IOException is caught.
                    voicePlayer?.release()
                    val mediaPlayer = MediaPlayer()
                    voicePlayer = mediaPlayer
                    mediaPlayer.setDataSource(report.reportLeaveWordVO.voiceUrl)
                    mediaPlayer.setOnPreparedListener { it.start() }
                    // Returning true marks the error as handled after the player is released.
                    mediaPlayer.setOnErrorListener { _, _, _ ->
                        mediaPlayer.release()
                        true
                    }
                    mediaPlayer.setOnCompletionListener {
                        mediaPlayer.release()

                        (footerView.findViewById<ImageView>(R.id.iv_voicedemo).drawable as AnimationDrawable).stop()
                        footerView.findViewById<ImageView>(R.id.iv_voicedemo)
                            .setImageResource(R.drawable.voice_3)
                    }
                    mediaPlayer.prepareAsync()

                } catch (e: IOException) {
                    voicePlayer?.release()
                    voicePlayer = null
                    e.printStackTrace()
                }
            }
        }

        // Prefilled before the watcher is attached, so loading the saved text does not trigger the
        // watcher and write it back.
        footerView.findViewById<EditText>(R.id.et_msg_input).setText(report.reportLeaveWordVO.content)
        footerView.findViewById<EditText>(R.id.et_msg_input)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every keystroke writes the whole current text into the report, so report
                    // always carries the latest message with no separate save step.
                    report.reportLeaveWordVO.content = charSequence.toString()
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Written to the shared MsTDO instance on every resume, so the page identity is current
        // again whenever this page comes back to the foreground.
        MsTDO.instance.pageName = "家庭报告DIY-3"
        MsTDO.instance.pageId = "5b735e95-f7ee-46a6-b240-4b44b0449d89"
    }

    /**
     * Passes the current report to close. Firing this before callbacks.close is assigned throws,
     * because the field is lateinit.
     */
    val closeCommand = BindingCommand<Any>(BindingAction {
        callbacks.close(report)
    })

    val closeTo1Command = BindingCommand<Any>(BindingAction {
        callbacks.closeTo1(report)
    })

    /**
     * Counts rows with isSelect == 1 and logs the full report as JSON. For example, two selected
     * rows show the error prompt, while three or more call next. If showDialog is null, nothing is
     * shown.
     */
    val submitCommand = BindingCommand<Any>(BindingAction {
        //没选满三条不能通过
        var selectNum = 0
        report.reportAdviseVOS.forEach {
            if (it.isSelect == 1) {
                selectNum++
            }
        }
        LogUtils2.log(GsonUtils.toJson(report))
        if (selectNum >= 3) {
            callbacks.next(report)
        } else {
            showDialog?.run {
                this(PromptDialog.create("话术请至少选择3条！", "错误"), "err")
            }
        }
    })

    /**
     * Same as moving next, but sends previewReport instead of report.
     */
    private val previewCommand = BindingCommand<Any>(
        BindingAction {
            LogUtils.v(GsonUtils.toJson(previewReport))
            callbacks.next(previewReport)
        }
    )

    private fun refreshReportList() {
        // Runs from every onCreate of the kept view model, so the footer replaces the one already
        // there instead of being added a second time.
        adapter.setNewData(report.reportAdviseVOS)
        adapter.setFooterView(footerView)
    }

    /**
     * 通知页面切换（下一页、关闭）
     */
    class NavigationCallbacks {
        fun setPromptCallback(callback: ((Boolean) -> Unit) -> Unit) {

        }

        /**
         * Assigned by the owner of this view model; each receives the report that the caller wants
         * to pass on.
         */
        lateinit var next: (FamilyEditReportRsp) -> Unit
        lateinit var close: (FamilyEditReportRsp) -> Unit
        lateinit var closeTo1: (FamilyEditReportRsp) -> Unit

    }

    val callbacks: NavigationCallbacks =
        NavigationCallbacks()


    /**
     * Shows the loading indicator, then fetches a token. The callback keeps filePath and duration
     * so a retry can call this method again with the same recording.
     */
    private fun uploadVoice(filePath: String, duration: Int) {
        loadingVisibility.set(View.VISIBLE)
        //先获取token
        QnTokenFetcher.fetchQnToken(QnTokenCallback(this, filePath, duration))
    }

    /**
     * Holds the view model directly so both the token step and the upload step can update its
     * report, footer and loading state.
     */
    class QnTokenCallback(
        private val model: DiyPage3ViewModel,
        private val filePath: String,
        private val duration: Int
    ) :
        DesCallBack<QnRsp> {
        /**
         * Builds an upload manager fixed to zone0 for every upload and passes a null key with the
         * fetched token. The loading indicator stays visible until the upload completes.
         */
        override fun success(any: QnRsp) {
            LogUtils.v(any)
            val config = Configuration.Builder()
                .zone(FixedZone.zone0)
                .build()
            val uploadManager = UploadManager(config)

            uploadManager.put(
                filePath, null, any.qnToken, VoiceUploadCallback(), UploadOptions(
                    null, null, true,
                    null, null
                )
            )
        }

        /**
         * Hides loading whatever the error is. Only an ApiException shows a prompt with its
         * message; any other error is just logged.
         */
        override fun failed(e: Throwable) {
            model.loadingVisibility.set(View.GONE)
            LogUtils.v(e.localizedMessage)
            if (e is ApiException)
                model.showDialog?.run {
                    this(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
        }

        /**
         * Declared inner so it can read model, filePath and duration from the token callback for
         * the retry.
         */
        inner class VoiceUploadCallback : UpCompletionHandler {
            /**
             * Success requires a non-null response whose "state" field is "SUCCESS". A null
             * response, any other state, or an exception while checking gives false.
             */
            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                model.loadingVisibility.set(View.GONE)
                var result = try {
                    when {
                        response == null -> {
                            model.loadingVisibility.set(View.GONE)
                            false
                        }
                        response.optString("state") != "SUCCESS" -> {
                            model.loadingVisibility.set(View.GONE)
                            false
                        }
                        else -> true
                    }
                } catch (e: Exception) {
                    false
                }

                if (result && response != null) {
                    try {
                        model.apply {
                            // Copies the returned URL and the recorded duration into the report,
                            // then shows and wires the same controls that onCreate wires for an
                            // already saved clip.
                            report.reportLeaveWordVO.voiceUrl = response.getString("url")
                            report.reportLeaveWordVO.voiceTime = duration.toString()

                            footerView.findViewById<ImageView>(R.id.iv_voice_del).visibility =
                                View.VISIBLE
                            footerView.findViewById<FrameLayout>(R.id.layout_voicedemo).visibility =
                                View.VISIBLE
                            footerView.findViewById<TextView>(R.id.tv_voicetime).text =
                                duration.toString() + "s"

                            footerView.findViewById<ImageView>(R.id.iv_voice_del).clickWithTrigger {
                                //删除播放
                                report.reportLeaveWordVO.apply {
                                    voiceUrl = ""
                                    voiceTime = ""
                                }
                                footerView.findViewById<ImageView>(R.id.iv_voice_del).visibility =
                                    View.GONE
                                footerView.findViewById<FrameLayout>(R.id.layout_voicedemo).visibility =
                                    View.GONE
                                footerView.findViewById<TextView>(R.id.tv_voicetime).text =
                                    ""
                            }

                            footerView.findViewById<FrameLayout>(R.id.layout_voicedemo)
                                .clickWithTrigger {
                                    //播放语音帧动画
                                    try {
                                        with(
                                            footerView.findViewById<ImageView>(R.id.iv_voicedemo).drawable as AnimationDrawable
                                        ) {
                                            start()
                                        }

                                        // Unlike the onCreate path, this player is prepared
                                        // synchronously, started directly and not kept in
                                        // voicePlayer. It is released only on completion.
                                        val mediaPlayer = MediaPlayer()
                                        mediaPlayer.setDataSource(report.reportLeaveWordVO.voiceUrl)
                                        mediaPlayer.prepare()
                                        mediaPlayer.setOnCompletionListener {
                                            mediaPlayer.release()

                                            (footerView.findViewById<ImageView>(R.id.iv_voicedemo).drawable as AnimationDrawable).stop()
                                            footerView.findViewById<ImageView>(R.id.iv_voicedemo)
                                                .setImageResource(R.drawable.voice_3)
                                        }
                                        mediaPlayer.start()

                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                        }

                        result = true
                    } catch (e: Exception) {
                    }
                }

                // A failed upload offers a retry. The first action reruns uploadVoice with the
                // same file and duration, which starts again from the token fetch.
                if (!(result)) {
                    LogUtils.v("上传失败")
                    model.showDialog?.run {
                        this(
                            PromptDialog3.create(
                                "录音上传失败，是否重试？",
                                "重试", "取消"
                            ).apply {
                                setFirstAction {
                                    model.uploadVoice(filePath, duration)
                                }
                            }, "err"
                        )
                    }
                }

            }
        }
    }
}
