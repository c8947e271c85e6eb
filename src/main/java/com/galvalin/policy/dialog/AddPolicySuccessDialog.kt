/*
 * Shows the dia_addpolicysuc layout in a full-width window with a transparent background. It binds
 * no views and has no factory, so it is built with its constructor. onDismiss runs
 * dismissListener, when one is set, before the default handling.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvalin.policy.R

class AddPolicySuccessDialog : DialogFragment() {

    private var dismissListener: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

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
        //去掉dialog的背景色
        val view = inflater.inflate(R.layout.dia_addpolicysuc, container, false)
        // A transparent drawable leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Full screen width, with the height following the layout's content.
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
