/*
 * Shows a verification-code dialog: it loads a code image from the network, lets the user type the
 * code, and hands a filled CheckBean back through a listener. onCreateView makes the window
 * transparent and full width, then inflates the layout. onActivityCreated starts the first load
 * and wires the confirm, close and refresh controls. Each successful load replaces checkBean, so
 * confirming sends the most recently loaded bean with the typed code added.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.refillcard.bean.CheckBean
import com.galvalin.policy.utilcode.util.JSONUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistCodeDialog : DialogFragment() {

    /**
     * Starts empty, and each successful load replaces it rather than merging into it. Confirming
     * writes the typed code into whichever instance is current.
     */
    var checkBean = CheckBean()

    private fun loadCheckCode() {
        // The response is moved onto the main thread because the success branch updates an
        // ImageView.
        val observable = RetrofitFactory.instance.getCheckCode()
            .compose(RxSchedulers.compose())
            .flatMap { Observable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
        // The positional arguments are onError, an empty onComplete, and onNext.
        observable.subscribeBy({
            LogUtils.e(it)
            ToastUtils.showShort("验证码加载失败，请点击换一张")
        }, {}, {
            LogUtils.v(it)
            // A response that netResult rejects leaves both the bean and the shown image
            // unchanged.
            if(JSONUtils.netResult(it)){
                LogUtils.v(GsonUtils.toJson(checkBean))

                val mCheckBean = GsonUtils.fromJson(JSONUtils.getString(it,"data"),CheckBean::class.java)
                checkBean = mCheckBean

                LogUtils.v(GsonUtils.toJson(checkBean))
                LogUtils.v(checkBean.checkCodeImg)

                // Needs the fragment still attached with a live view when the response arrives,
                // because requireContext and requireView throw otherwise.
                GlideApp.with(requireContext()).load(checkBean.checkCodeImg).into(requireView().findViewById<ImageView>(R.id.img))
            }
        })
    }

    var resultListener: ((checkBean: CheckBean) -> Unit)? = null
        private set
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setResultListener(listener: (checkBean: CheckBean) -> Unit): RegistCodeDialog {
        this.resultListener = listener
        return this
    }

    private var dismissListener: (() -> Unit)? = null

    companion object {
        /**
         * The Bundle is empty and nothing in this class reads it back.
         */
        fun newInstance(): RegistCodeDialog {
            return RegistCodeDialog().apply { arguments = Bundle() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        val params = dialog?.window?.attributes
        params?.dimAmount = .85f

        loadCheckCode()

        requireView().findViewById<TitleTextView>(R.id.popOk).clickWithTrigger {
            //确认
            checkBean.code = requireView().findViewById<EditText>(R.id.etCode).text.trim().toString()

            // The listener runs before dismiss and receives the same bean object this dialog
            // holds, with the trimmed code already set.
            resultListener?.invoke(checkBean)
            dismiss()

            // The field is cleared only after the listener has read its text.
            requireView().findViewById<EditText>(R.id.etCode).setText("")
        }

        requireView().findViewById<ImageView>(R.id.close).clickWithTrigger {
            //关闭
            dismiss()
            requireView().findViewById<EditText>(R.id.etCode).setText("")
        }

        requireView().findViewById<TextView>(R.id.refresh).apply {
            val span = SpanUtils().append("看不清？换一张").setUnderline().create()
            text = span
            clickWithTrigger {
                loadCheckCode()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        val view = inflater.inflate(R.layout.dialog_registcode, container, false)
        // A fully transparent background leaves only the inflated layout visible. The width fills
        // the screen and the height wraps the content.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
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
