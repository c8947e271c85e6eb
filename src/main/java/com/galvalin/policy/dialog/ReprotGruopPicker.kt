/*
 * A picker anchored to the top of the screen that reports which of six entries the user tapped,
 * then closes. onAttach reads the current selection from argument "p". onCreateView places and
 * sizes the window, and onActivityCreated wires the taps and tints the current entry. Arguments
 * must be supplied, because requireArguments throws when none are set.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import org.jetbrains.anko.textColor

class ReprotGruopPicker : DialogFragment() {

    /**
     * Holds -1 until onAttach overwrites it. A missing "p" gives 0, which matches no branch of the
     * highlight, so nothing is tinted.
     */
    private var selectedGroup = -1

    /**
     * Receives a value from 0 to 5. When it is null, taps only close the picker.
     */
    var selectListener: ((group: Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping vp closes the picker without calling the listener.
        requireView().findViewById<FrameLayout>(R.id.vp).clickWithTrigger {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b1).clickWithTrigger {
            selectListener?.invoke(0)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b2).clickWithTrigger {
            selectListener?.invoke(1)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b3).clickWithTrigger {
            selectListener?.invoke(2)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b4).clickWithTrigger {
            selectListener?.invoke(3)
            dismiss()
        }
        // b6 reports 4 and b5 reports 5, so the view ids do not follow the order of the reported
        // values.
        requireView().findViewById<TextView>(R.id.b6).clickWithTrigger {
            selectListener?.invoke(4)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.b5).clickWithTrigger {
            selectListener?.invoke(5)
            dismiss()
        }

        // Tints one entry for selectedGroup values 1 to 5. For example, p=5 tints b6. Any other
        // value leaves every entry in its layout color.
        when (selectedGroup) {
            1 -> requireView().findViewById<TextView>(R.id.b1).textColor = Color.parseColor("#0B81F0")
            2 -> requireView().findViewById<TextView>(R.id.b2).textColor = Color.parseColor("#0B81F0")
            3 -> requireView().findViewById<TextView>(R.id.b3).textColor = Color.parseColor("#0B81F0")
            4 -> requireView().findViewById<TextView>(R.id.b4).textColor = Color.parseColor("#0B81F0")
            5 -> requireView().findViewById<TextView>(R.id.b6).textColor = Color.parseColor("#0B81F0")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onActivityCreated, so the value is ready when the highlight is chosen.
        selectedGroup = requireArguments().getInt("p",0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        val params = window?.attributes
        // Reassigning the attributes below makes the window apply the changed gravity.
        params?.gravity = Gravity.TOP
        if (window != null && params != null) {
            window.attributes = params
        }

        val view = inflater.inflate(R.layout.dialog_reportgrouppicker, container, false)
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
