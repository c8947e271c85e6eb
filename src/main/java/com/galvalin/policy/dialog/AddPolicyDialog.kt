/*
 * Slides a bottom dialog up that offers scan, manual add and help actions, and reports the chosen
 * action to the caller's callback. Two JSON lists cached in MMKV drive its content. The insurance
 * company list supplies the count in tvScanInfo, and the h5Urls list decides whether the help
 * views appear and which URL the help action carries. onCreateView anchors the window at the
 * bottom with its animation. onActivityCreated then reads the cache and binds the buttons, and
 * each button notifies the listener and then dismisses.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SpanUtils
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.home.bean.H5Url
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AddPolicyDialog : DialogFragment() {
    companion object {
        fun newInstance(): AddPolicyDialog {
            val fragment = AddPolicyDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The first argument is the action code: 0 for scan, 1 for add, 2 for help. The string is
     * non-null only for code 2, where it carries helperUrl.
     */
    private var listener: ((Int, String?) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setListener(p: ((Int, String?) -> Unit)?): AddPolicyDialog {
        listener = p
        return this
    }

    /**
     * Called from onDismiss, so it fires on every close, whether from the close button, an action
     * or an outside touch.
     */
    fun setDismissListener(dismiss: () -> Unit): AddPolicyDialog {
        dismissListener = dismiss
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.dimAmount = 0.85f //设置背景
        //浏览保险公司数量
        Observable.just(
            GsonUtil.jsonToArrayList(
                MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", ""), InsuranceCompanyVOS::class.java
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Observable.just evaluates its argument right away, so the MMKV read and JSON
                // parse happen on the calling thread; this block runs on the main thread.
                var count = 0
                it.forEach {
                    // Counts only entries with scanAbled equal to 1 and ocrDegreeValue of at least
                    // 20. For example, entries (1, 25), (1, 10) and (0, 30) give a count of 1.
                    val b = it.scanAbled == 1 && it.ocrDegreeValue >= 20
                    if (b)
                        count++
                }
                val scaninfo = requireView().findViewById<TextView>(R.id.tvScanInfo)
                val span = SpanUtils()
                    .append("(目前支持")
                    .append(count.toString())
                    .setForegroundColor(Color.parseColor("#0B81F0"))
                    .append("家保险公司)")
                    .create()

                // The text reads like (目前支持3家保险公司), with only the number colored #0B81F0.
                scaninfo.text = span
            }
        //是否有帮助页面
        val h5Urls = GsonUtil.jsonToArrayList(
            MMKV.defaultMMKV().decodeString("h5Urls", ""),
            H5Url::class.java
        )
        // Stays empty unless an entry matches. If several entries match, the last match's url is
        // kept.
        var helperUrl = ""
        h5Urls.forEach {
            // Only this vNo reveals btHelper and tvHelper; otherwise they keep the visibility the
            // layout gives them.
            if (it.vNo == "create_bd_help_h5") {
                val bt = requireView().findViewById<ImageView>(R.id.btHelper)
                bt.visibility = View.VISIBLE
                val tvlp = requireView().findViewById<TextView>(R.id.tvHelper)
                tvlp.visibility = View.VISIBLE
                helperUrl = it.url
            }
        }


        //关闭
        val bt = requireView().findViewById<ImageView>(R.id.btClose)
        bt.clickWithTrigger {
            // Close skips the listener, but dismissListener still fires through onDismiss.
            dismiss()
        }
        val bt2 = requireView().findViewById<ImageView>(R.id.btScan)
        bt2.clickWithTrigger {
            listener?.invoke(0, null) //一键识别
            dismiss()
        }
        //添加保单
        val bt3 = requireView().findViewById<ImageView>(R.id.btAdd)
        bt3.clickWithTrigger {
            listener?.invoke(1, null) //添加保单
            dismiss()
        }
        //保单录入帮助
        val bt4 = requireView().findViewById<ImageView>(R.id.btHelper)
        bt4.clickWithTrigger {
            // helperUrl is captured from the loop above, so it is empty if no entry matched.
            listener?.invoke(2, helperUrl) //保单录入帮助
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        // Bottom gravity together with DialogBottomAnimation makes the dialog appear from the
        // bottom edge.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.DialogBottomAnimation
        window?.attributes = layoutParams
        //去掉dialog的背景色
        val view = inflater.inflate(R.layout.dia_addpolicy, container, false)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
