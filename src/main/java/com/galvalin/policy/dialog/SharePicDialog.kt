/*
 * Shows an image from a URL in a centred dialog with a transparent window background, and tells
 * the host when the share button is tapped. newInstance puts the URL into the arguments and
 * onAttach reads it back. onCreateView then inflates the layout and sizes the window, and
 * onActivityCreated loads the image and wires the clicks, so the URL is set before the load runs.
 * Tapping share calls listener with 0 and closes the dialog, while tapping the pv layout only
 * closes it.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.utilcode.util.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SharePicDialog : DialogFragment() {
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Set by the host before showing; it gets 0 when share is tapped and is not called when the
     * dialog closes any other way.
     */
    var listener: ((Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f

        // CenterCrop runs before the rounded corners, so the corners are cut on the cropped bitmap
        // that fills the view. The radius is the corner_10dp dimension in pixels, with no margin
        // and all four corners rounded.
        GlideApp.with(activity!!).load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            Utils.getContext().resources.getDimensionPixelSize(R.dimen.corner_10dp),
                            0, RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
            )
            .into(requireView().findViewById<ImageView>(R.id.img))
        requireView().findViewById<ImageView>(R.id.share).clickWithTrigger {
            listener?.invoke(0)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.pv).clickWithTrigger {
            dismiss()
        }
    }

    private var url: String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the arguments hold no "url" string, so the dialog has to be built through
        // newInstance.
        url = arguments?.getString("url")!!

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        val view = inflater.inflate(R.layout.dialog_share_pic, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stretches the window to the full screen width, with its height following the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        return view
    }

    /**
     * If dismissCallback is set, it runs before the default dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)

    }

    companion object {


        /**
         * Stores the URL under the same "url" key that onAttach reads.
         */
        fun newInstance(url: String) =
            SharePicDialog(

            ).apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
