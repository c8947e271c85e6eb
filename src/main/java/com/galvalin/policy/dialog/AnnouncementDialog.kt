/*
 * Shows a full-width, non-cancelable announcement whose title and body come from the fragment
 * arguments that newInstance builds. onAttach copies the two argument strings into fields,
 * onCreateView sets up the dialog window and inflates the layout, and onActivityCreated writes the
 * fields into the views, so it depends on that lifecycle order. Closing is left to the caller: the
 * back key runs the callback given to setCloseClick, which must be set before the dialog is shown.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView

class AnnouncementDialog : DialogFragment() {

    private var title: String = ""
    private var content: String = ""

    /**
     * This has no default, so pressing back or calling getCloseClick before setCloseClick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var closeClick: () -> Unit

    companion object {
        fun newInstance(content: String, btStr: String): AnnouncementDialog {
            val fragment = AnnouncementDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            // The second parameter is stored under "title", and onAttach reads it back as the
            // title text.
            bundle.putString("title", btStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f
        requireView().findViewById<TitleTextView>(R.id.tvTitle).text = title
        requireView().findViewById<TextView>(R.id.tv).text = content
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing key makes getString return null, and toString on that null gives the literal
        // text "null".
        content = arguments?.getString("content").toString()
        title = arguments?.getString("title").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The DialogFragment has already built its dialog by the time onCreateView runs, so the
        // window is normally non-null here.
        val window = dialog?.window
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // the back key runs the close callback instead of dismissing
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeClick.invoke()
                    true
                } else false
            }
        }
        val view = inflater.inflate(R.layout.dialog_announcement, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return view;
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setCloseClick(closeClickC: () -> Unit): AnnouncementDialog {
        closeClick = closeClickC
        return this
    }

    fun getCloseClick() = closeClick

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
