/*
 * Dialog fragment for an update notice that the user cannot cancel. newInstance stores content,
 * title and a mandatory flag in the arguments, and onAttach copies them into fields. onCreateView
 * blocks cancelling and the back key and sets up a transparent, full-width window.
 * onActivityCreated then fills the texts and wires the buttons. Callers must call setCallbacks
 * before either button can be clicked. showProgressBar swaps the update button for the progress
 * bar, which updateProgress then moves.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.orhanobut.logger.Logger
import com.daimajia.numberprogressbar.NumberProgressBar
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import org.jetbrains.anko.sdk27.coroutines.onClick

class UpdateDialog : DialogFragment() {

    companion object {
        fun newInstance(content: String, btStr: String, mustUpdate: Boolean): UpdateDialog {
            val updateDialog = UpdateDialog()
            updateDialog.arguments = Bundle().apply {
                putString("content", content)
                // The "title" key carries btStr, which onActivityCreated shows in the title view.
                putString("title", btStr)
                putBoolean("mustUpdate",mustUpdate)
            }
            return updateDialog
        }
    }

    private var mustUpdate=false
    /**
     * Both callbacks are lateinit, so a click before setCallbacks throws
     * UninitializedPropertyAccessException.
     */
    lateinit var click: () -> Unit
    lateinit var closeClick: () -> Unit

    fun updateProgress(i:Int){
        Logger.d(i.toString())
        // the view may already be gone when a late progress update arrives
        if(view?.findViewById<NumberProgressBar>(R.id.pb_progress)!=null) {
            requireView().findViewById<NumberProgressBar>(R.id.pb_progress).progress = i
        }
    }


    private var title: String = ""
    private var content: String = ""


    fun setCallbacks(clickC:()->Unit, closeClickC:()->Unit): UpdateDialog {
        this.click = clickC
        this.closeClick = closeClickC
        return this
    }

    /**
     * requireView throws if this is called before the view is created or after it is destroyed.
     */
    fun showProgressBar(){
        requireView().findViewById<TextView>(R.id.bt_update).apply {
            visibility= View.GONE
        }
        requireView().findViewById<NumberProgressBar>(R.id.pb_progress).apply {
            visibility=View.VISIBLE
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        dialog?.window?.apply {
            attributes?.apply {
                dimAmount = 0.85f
            }
        }
        // For a mandatory update the close icon is hidden, which leaves the update button as the
        // only way forward.
        if(mustUpdate){
            requireView().findViewById<ImageView>(R.id.ic_close).apply {
                visibility=View.GONE
            }
        }
        requireView().findViewById<TitleTextView>(R.id.tv_title).apply {
            text = title
        }
        requireView().findViewById<TextView>(R.id.tv_content).apply {
            text = content
        }
        // Dismisses first and then runs closeClick.
        requireView().findViewById<ImageView>(R.id.ic_close).onClick {
            dismiss()
            closeClick()
        }

        requireView().findViewById<TextView>(R.id.bt_update).onClick {
            click()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing key gives null, and calling toString on it produces the text "null".
        content = arguments?.getString("content").toString()
        title = arguments?.getString("title").toString()
        // This defaults to true when the key is absent, and arguments!! throws if the fragment was
        // built without arguments.
        mustUpdate = arguments!!.getBoolean("mustUpdate",true)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {

        val window = dialog?.window
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Only the back key is swallowed; other keys keep their normal handling.
            setOnKeyListener(BackKeyListener)
        }
        val view = inflater.inflate(R.layout.layout_update_notice, viewGroup, false)
        window?.apply {
            // A color of 0 is fully transparent, so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
