/*
 * Shows a bottom dialog with three buttons, each of which reports its number, 1 to 3, to listener
 * and then closes the dialog. onCreateView pins the window to the bottom, applies the T2BAnim
 * window animation and sets a transparent, full-width background. onActivityCreated dims the
 * screen and binds the buttons after the view exists. No arguments are read.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

class SyOderDialog : DialogFragment() {

    /**
     * Gets 1, 2 or 3 for b1, b2 or b3; it is not called when the dialog closes by a touch outside.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f


        requireView().findViewById<TextView>(R.id.b1).clickWithTrigger {
            listener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger {
            listener?.invoke(2)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b3).clickWithTrigger {
            listener?.invoke(3)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        // Bottom gravity together with full width makes the dialog sit along the screen's lower
        // edge. The animation style is set on these attributes before they are written back to the
        // window.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.T2BAnim
        window?.attributes = layoutParams
        val view = inflater.inflate(R.layout.dialog_sy_oder, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        return view
    }

    companion object {
        fun newInstance() =
            SyOderDialog(

            ).apply {
                // The bundle is empty and only makes arguments non-null.
                arguments = Bundle()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
