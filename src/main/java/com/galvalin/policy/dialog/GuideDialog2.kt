/*
 * A full-width guide overlay pinned to the top of the screen. It reveals one of three hidden
 * panels in the shared dialog_guide layout, picked by an integer passed to newInstance. The
 * integer is stored in the fragment arguments under "type" and read back in onAttach.
 * onActivityCreated then shows the matching panel once the view exists. The back key is swallowed,
 * so the overlay closes only when the panel is tapped, which calls dismiss and then onDismiss.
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
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger

/**
 * 指引弹窗
 */
class GuideDialog2 : DialogFragment() {

    companion object {
        /**
         * The type goes into the arguments bundle rather than a field, so it survives the system
         * recreating the fragment; onAttach expects these arguments, so build instances through
         * this factory.
         */
        fun newInstance(viewType: Int): GuideDialog2 {
            val fragment =
                GuideDialog2()
            val bundle = Bundle()
            bundle.putInt("type", viewType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 弹出类型，决定显示哪一组指引（2、3、4）
     */
    private var dialogType: Int = 2

    /**
     * 消失回调
     */
    private var dismissCallback: (() -> Unit)? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This overwrites the default of 2. The !! throws if the fragment was created without
        // arguments, and getInt returns 0 when the key is absent; 0 matches no branch below, so
        // every panel stays hidden.
        dialogType = arguments!!.getInt("type")
    }

    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The safe calls skip all window setup when there is no dialog, such as when the fragment
        // is embedded as a plain view.
        val window = dialog?.window

        dialog?.setCancelable(false)
        //点击外部
        dialog?.setCanceledOnTouchOutside(false)
        //按返回键
        dialog?.setOnKeyListener(BackKeyListener.instance)
        // The attributes are assigned back to the window so the new gravity takes effect.
        val params = window?.attributes
        params?.gravity = Gravity.TOP
        window?.attributes = params

        val view =
            inflater.inflate(R.layout.dialog_guide, container, false)
        // A transparent background with full width lets the layout's panels draw edge to edge
        // instead of inside the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dims whatever lies behind the dialog to 85% so the guide stands out.
        dialog?.window?.attributes?.dimAmount = 0.85f

        // Each branch makes one hidden LinearLayout visible and fills its images. For example,
        // type 3 shows lv3 and loads guidetv31 and guideiv31. Types 2 and 3 load two images each,
        // type 4 loads three.
        when (dialogType) {
            2 -> {
                val lv2 = view!!.findViewById<LinearLayout>(R.id.lv2)
                lv2.visibility = View.VISIBLE
                // Tapping the revealed panel is the only way to close it, because outside touches
                // and the back key are both blocked.
                lv2.clickWithTrigger { dismiss() }
                GlideApp.with(this).load(2131231108).into(view!!.findViewById<ImageView>(R.id.guidetv21))
                GlideApp.with(this).load(2131231103).into(view!!.findViewById<ImageView>(R.id.guideiv21))
            }

            3 -> {
                val lv3 = view!!.findViewById<LinearLayout>(R.id.lv3)
                lv3.visibility = View.VISIBLE
                lv3.clickWithTrigger { dismiss() }
                GlideApp.with(this).load(2131231110).into(view!!.findViewById<ImageView>(R.id.guidetv31))
                GlideApp.with(this).load(2131231105).into(view!!.findViewById<ImageView>(R.id.guideiv31))
            }

            4 -> {
                val lv4 = view!!.findViewById<LinearLayout>(R.id.lv4)
                lv4.visibility = View.VISIBLE
                lv4.clickWithTrigger { dismiss() }
                GlideApp.with(this).load(2131231111).into(view!!.findViewById<ImageView>(R.id.guidetv41))
                GlideApp.with(this).load(2131231106).into(view!!.findViewById<ImageView>(R.id.guideiv41))
                GlideApp.with(this).load(2131231112).into(view!!.findViewById<ImageView>(R.id.guidetv42))

            }

        }


    }

    /**
     * The callback runs before the framework's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * 监听返回键
     */
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key, so it never reaches the dialog's cancel
            // handling; every other key returns false and is processed normally.
            return keyCode == KeyEvent.KEYCODE_BACK
        }

        companion object {
            /**
             * The listener holds no state, so one shared instance serves every dialog.
             */
            val instance = BackKeyListener()
        }
    }

}
