/*
 * Shows a paper report's preview and offers help and file sharing for it. The host must call
 * setInfo and assign callbacks.preview before onCreate, since onCreate previews the report at
 * once. onCreate also looks for a help page among the h5 URLs cached in MMKV and shows the help
 * button only if one is found. Sharing chains two dialogs, a choice between PDF and Word and then
 * a password prompt. The password prompt's result picks the plain or encrypted file URL and hands
 * it to callbacks.download.
 */
package com.galvalin.policy.pages.familyreport

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.policy.dialog.PaperReportShareDialog
import com.galvalin.policy.dialog.PasswordShareDialog
import com.galvalin.policy.pages.bdhelper.BdHelperActivity
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.galvalin.policy.pages.home.bean.H5Url
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity

class PaperReportViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var info: ReportPaperInfo

    private val helpVisibility = ObservableInt(View.GONE)
    /**
     * Read once when the view model is built, from the JSON string stored under h5Urls.
     */
    private val h5Urls = GsonUtil.jsonToArrayList(MMKV.defaultMMKV().decodeString("h5Urls", ""), H5Url::class.java)
    private var helpUrl = ""

    override fun onCreate() {
        super.onCreate()
        LifecycleHolder.lifecycleProvider = lifecycleProvider
        previewReport()

        // The loop does not stop at a match, so with several print_help_h5 entries the last one's
        // URL is used.
        for (url in h5Urls) {
            if (url.vNo == "print_help_h5") {
                helpUrl = url.url
                helpVisibility.set(View.VISIBLE)
            }
        }
    }

    fun previewReport() {
        // An empty preview URL shows the empty view instead of calling the preview callback.
        if (info.previewUrl == "") {
            getEmptyVisibility().set(View.VISIBLE)
        } else callbacks.preview.invoke(info.previewUrl)
    }

    private val helpCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // getHelpUrl is read at click time, after onCreate has had its chance to set it.
        context?.startActivity<BdHelperActivity>("url" to getHelpUrl)
    })

    private val shareCommand: BindingCommand<Any> = BindingCommand(ShareCommand(this))

    /**
     * A nested class given the view model explicitly; it reaches the dialog host and the report
     * info through it.
     */
    class ShareCommand(private val model: PaperReportViewModel) : BindingAction {
        override fun call() {
            model.getShowDialog()?.invoke(PaperReportShareDialog.newInstance().apply {
                setOptionSelectedListener {
                    // kept across results of the same password dialog
                    var downloadUrl = ""
                    model.getShowDialog()?.invoke(PasswordShareDialog.newInstance(false).apply {
                        setResultListener { _, pwd ->
                            try {
                                // Option 1 selects PDF and any other option Word; an empty
                                // password picks the plain URL, otherwise the encrypted URL gets
                                // the password appended, so encryPdfUrl "X" with password 1234
                                // becomes "X&pwd=1234". A missing URL shows a toast and returns
                                // without downloading.
                                downloadUrl =
                                        if (it == 1)
                                            if (pwd == "") {
                                                if (model.getInfo.pdfUrl != "")
                                                    model.getInfo.pdfUrl
                                                else {
                                                    ToastUtils.showShort("暂无可用PDF文件!")
                                                    return@setResultListener
                                                }
                                            } else {
                                                if (model.getInfo.encryPdfUrl != "")
                                                    model.getInfo.encryPdfUrl + "&pwd=$pwd"
                                                else {
                                                    ToastUtils.showShort("暂无可用PDF文件!")
                                                    return@setResultListener
                                                }
                                            }
                                        else {
                                            if (pwd == "") {
                                                if (model.getInfo.wordUrl != "") model.getInfo.wordUrl
                                                else {
                                                    ToastUtils.showShort("暂无可用Word文件!")
                                                    return@setResultListener
                                                }
                                            } else {
                                                if (model.getInfo.encryWordUrl != "") model.getInfo.encryWordUrl + "&pwd=$pwd"
                                                else {
                                                    ToastUtils.showShort("暂无可用Word文件!")
                                                    return@setResultListener
                                                }
                                            }
                                        }
                                // Runs only when a file URL was chosen above.
                                model.callbacks.download.invoke(downloadUrl, it, model.getInfo.shareTitle)
                            } catch (e: Exception) {
                                // Any exception in the URL choice or in the download callback ends
                                // here with a generic toast.
                                ToastUtils.showShort("暂无可用文件!")
                            }
                        }
                    }, "share")
                }
            }, "share")
        }
    }

    val getHelpCommand get() = helpCommand

    val getHelpVisibility get() = helpVisibility

    val getInfo get() = info

    val getShareCommand get() = shareCommand

    val callbacks: FileActions = FileActions()

    /**
     * Lambdas the host assigns; calling one before it is set throws
     * UninitializedPropertyAccessException.
     */
    inner class FileActions {
        lateinit var closeAction: () -> Unit
        lateinit var download: (String, Int, String) -> Unit
        lateinit var preview: (url: String) -> Unit
    }

    fun setInfo(info: ReportPaperInfo) {
        this.info = info
    }

    val getHelpUrl get() = helpUrl
}
