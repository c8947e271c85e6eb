/*
 * Displays example images chosen by the type argument passed to newInstance, centered horizontally
 * at full width. onAttach reads the type, onCreateView prepares the window and inflates the
 * layout, and onActivityCreated reveals the image views for that type and loads their drawables.
 * Every dismissal path goes through onDismiss, which runs dismissCallback first.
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
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import org.jetbrains.anko.imageResource

class BdExampleDialog : DialogFragment() {

    private var type = 1

    /**
     * Invoked on each dismissal, whether it comes from the close button or an outside tap, because
     * DialogFragment routes all of them to onDismiss.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(type: Int): BdExampleDialog {
            return BdExampleDialog().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f

        requireView().findViewById<ImageView>(R.id.close).clickWithTrigger {
            dismiss()
        }

        // Example: newInstance(2) shows img3 and img4 with user3 and user4, while a type of 0 or 7
        // falls to else, which shows only img5 and switches the close icon to ic_back.
        when (type) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                // context is non-null here because onAttach has already run.
                GlideApp.with(context!!).load(R.drawable.user1).transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.img1))
                GlideApp.with(context!!).load(R.drawable.user2).transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.img2))
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img4).visibility = View.VISIBLE
                GlideApp.with(context!!).load(R.drawable.user3).transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.img3))
                GlideApp.with(context!!).load(R.drawable.user4).transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.img4))
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.img5).visibility = View.VISIBLE
                GlideApp.with(context!!).load(R.drawable.user5).transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.img5))
                requireView().findViewById<ImageView>(R.id.close)
                    .imageResource = R.drawable.ic_back
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getInt returns 0 when the key is absent, which selects the else branch; only null
        // arguments make the !! throw.
        type = arguments?.getInt("type")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        dialog?.run {
            setCancelable(false)
            // As the Dialog docs state, setCanceledOnTouchOutside(true) makes the dialog
            // cancelable again, so an outside tap closes it.
            setCanceledOnTouchOutside(true)
        }
        val params = window?.attributes
        params?.gravity = Gravity.CENTER_HORIZONTAL
        window?.attributes = params
        val view = inflater.inflate(R.layout.dialog_bx_example, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the fragment's own dismissal handling in super.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
