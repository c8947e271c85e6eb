/*
 * Presents a bottom sheet with two choices that report 1 or 2 to selectListener and then dismiss.
 * Touch outside and the back key are both blocked, so picking an option or a dismiss call from
 * code are the only ways to close it. onCreateView positions and animates the window before
 * inflating, and onActivityCreated wires the buttons once the view exists.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class BbPersenTypeDialog : DialogFragment() {

    /**
     * Nullable, so a choice made with no listener set still dismisses but reports nothing.
     */
    var selectListener: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f

        // The listener runs before dismiss is requested.
        requireView().findViewById<TextView>(R.id.b1).clickWithTrigger {
            selectListener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger {
            selectListener?.invoke(2)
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
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener)
        }
        // Gravity and the animation are set on the attribute object and then assigned back so the
        // window applies them.
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.dialog_center_to_bottom
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_bb_select_peron, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return view
    }

    // swallows the back key so the dialog stays open
    private object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true for both the down and up events of the back key, so neither reaches the
         * default handling; every other key returns false.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
