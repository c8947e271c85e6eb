/*
 * Shows a bottom-anchored dialog where c1 and c2 switch between two modes and b1 or b2 confirms,
 * reporting the outcome through resultListener as a code (1 for b1, 2 for b2) and a string. In
 * verify mode, which c2 turns on, the text typed into icv is checked on confirm and g1–g4 track
 * how many characters have been typed. Outside verify mode the reported string is always empty.
 * newInstance stores the pyq flag in the arguments, onAttach reads it into pyqMode, and
 * onActivityCreated then uses it to show b2. The stop, dismiss and destroy callbacks each hide the
 * soft keyboard.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.galvalin.policy.R
import com.galvalin.policy.customview.PassEditText
import common.log.util.LogUtils2
import com.galvalin.policy.ext.clickWithTrigger
import kotlinx.android.synthetic.main.dialog_pwd_share.*
import org.jetbrains.anko.imageResource

class PasswordShareDialog : DialogFragment() {

    /**
     * Holds the last value read from icv on a confirm in verify mode; after an accepted confirm it
     * is four characters long or "1234".
     */
    var password: String = ""
    /**
     * False until c2 is clicked, and set back to false by c1; decides whether b1 and b2 validate
     * icv or report an empty string.
     */
    var isVerifyMode: Boolean = false

    /**
     * Filled in onAttach from the arguments; its only effect here is making b2 visible.
     */
    private var pyqMode = false

    /**
     * The setter is private, so callers assign the listener through setResultListener.
     */
    var resultListener: ((Int, String) -> Unit)? = null
        private set
    private var dismissListener: (() -> Unit)? = null

    companion object {
        /**
         * The flag must go through the arguments, because onAttach reads them with !! and throws
         * if a fragment without arguments is attached.
         */
        fun newInstance(pyq: Boolean): PasswordShareDialog {
            val fragment =
                PasswordShareDialog()
            val args = Bundle()
            args.putBoolean("pyq", pyq)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns this so the call can be chained right after newInstance.
     */
    fun setResultListener(listener: ((Int, String) -> Unit)?): PasswordShareDialog {
        resultListener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let {
            it.attributes?.dimAmount = 0.85f
        }
        icv2.setText("1234")

        b1.clickWithTrigger {
            if (isVerifyMode) {
                password = icv.text.toString()
                // Only lengths 0 and 4 pass: for "12" the field is flagged with error index 2 and
                // the dialog stays open, while "" or any four-character entry is reported.
                if ((password.length != 4) && (password.length != 0)) {
                    icv.setErr(true)
                    icv.setErrIndex(password.length)
                    icv.requestLayout()
                } else {
                    // An empty entry falls back to the default password
                    if (password == "") password = "1234"
                    LogUtils2.log(password)
                    resultListener?.invoke(1, password)
                    KeyboardUtils.hideSoftInput(icv)
                    dismiss()
                }
            } else {
                resultListener?.invoke(1, "")
                KeyboardUtils.hideSoftInput(icv)
                dismiss()
            }
        }

        // Follows the same validation as b1 but reports code 2 and does not log the value.
        b2.clickWithTrigger {
            if (isVerifyMode) {
                password = icv.text.toString()
                if ((password.length != 4) && (password.length != 0)) {
                    icv.setErr(true)
                    icv.setErrIndex(password.length)
                    icv.requestLayout()
                } else {
                    if (password == "") password = "1234"
                    resultListener?.invoke(2, password)
                    KeyboardUtils.hideSoftInput(icv)
                    dismiss()
                }
            } else {
                resultListener?.invoke(2, "")
                KeyboardUtils.hideSoftInput(icv)
                dismiss()
            }
        }

        close.clickWithTrigger {
            KeyboardUtils.hideSoftInput(icv)
            dismiss()
        }

        // Clearing icv fires the text watcher below, which hides g1–g4 whenever the text was
        // non-empty, so the markers are reset without touching them here.
        c1.clickWithTrigger {
            isVerifyMode = false
            // c1 and c2 swap the same pair of image values, so the selected button always shows
            // the first value and the other button shows the second.
            c1.imageResource = 2131231076
            c2.imageResource = 2131231075
            icv.text.clear()
            icv.setErr(false)
            icv.setErrIndex(-1)
            icv.visibility = View.GONE
            icv2.visibility = View.GONE
            ttt.visibility = View.VISIBLE
            KeyboardUtils.hideSoftInput(icv)
        }

        // Entering verify mode hides the markers and the element ttt and raises the keyboard on
        // icv.
        c2.clickWithTrigger {
            isVerifyMode = true
            c2.imageResource = 2131231076
            c1.imageResource = 2131231075
            icv.visibility = View.VISIBLE
            icv2.visibility = View.VISIBLE
            g1.visibility = View.GONE
            g2.visibility = View.GONE
            g3.visibility = View.GONE
            g4.visibility = View.GONE
            ttt.visibility = View.GONE
            KeyboardUtils.showSoftInput(icv)
        }
        if (pyqMode) {
            b2.visibility = View.VISIBLE
        }
        // Every edit clears the error flag and index, so an error shown by b1 or b2 lasts only
        // until the next keystroke.
        icv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Shows one marker per entered digit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                icv.setErr(false)
                icv.setErrIndex(-1)
                // For a length of 3, g1–g3 become visible and g4 is hidden. Reaching four
                // characters also hides the keyboard. A length above four matches no branch and
                // leaves the markers as they are.
                if (icv.text.toString().length == 4) {
                    KeyboardUtils.hideSoftInput(icv)
                    g1.visibility = View.VISIBLE
                    g2.visibility = View.VISIBLE
                    g3.visibility = View.VISIBLE
                    g4.visibility = View.VISIBLE
                } else if (icv.text.toString().length == 3) {
                    g1.visibility = View.VISIBLE
                    g2.visibility = View.VISIBLE
                    g3.visibility = View.VISIBLE
                    g4.visibility = View.GONE
                } else if (icv.text.toString().length == 2) {
                    g1.visibility = View.VISIBLE
                    g2.visibility = View.VISIBLE
                    g3.visibility = View.GONE
                    g4.visibility = View.GONE
                } else if (icv.text.toString().length == 1) {
                    g1.visibility = View.VISIBLE
                    g2.visibility = View.GONE
                    g3.visibility = View.GONE
                    g4.visibility = View.GONE
                } else if (icv.text.toString().isEmpty()) {
                    g1.visibility = View.GONE
                    g2.visibility = View.GONE
                    g3.visibility = View.GONE
                    g4.visibility = View.GONE
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onActivityCreated, so pyqMode is already set when b2's visibility
        // is decided.
        pyqMode = arguments!!.getBoolean("pyq", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window attributes are changed and then assigned back so that the bottom gravity and
        // the animation take effect.
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = 2131951815
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_pwd_share, container, false)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn,
        // spanning the full width at its own height.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDestroy() {
        try {
            // Wrapped in try so that a failure to reach icv during teardown never stops the super
            // call that follows.
            KeyboardUtils.hideSoftInput(icv)
        } catch (ignored: Exception) {
        }

        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            KeyboardUtils.hideSoftInput(icv)
        } catch (ignored: Exception) {
        }
        // Runs the dismiss callback before the base class finishes dismissing the dialog.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStop() {
        try {
            KeyboardUtils.hideSoftInput(icv)
        } catch (ignored: Exception) {
        }
        super.onStop()
    }
}
