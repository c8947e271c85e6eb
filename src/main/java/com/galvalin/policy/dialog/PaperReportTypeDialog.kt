/*
 * Shows a bottom-anchored dialog that lists `ReportPaperInfo` entries by name and hands the tapped
 * entry back to the caller. `createInstance` stores the list as a parcelable array in the fragment
 * arguments under the key "list". `onAttach` reads it back into `list`, and `onActivityCreated`
 * feeds it to a `PRTAdapter` on the `rv` list view. Tapping a row passes that row's entry to
 * `itemClickListener` and then dismisses the dialog. `onCreateView` only sets up the window and
 * inflates the layout.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import kotlinx.android.synthetic.main.d_paper_report_type.*

class PaperReportTypeDialog : DialogFragment() {


    companion object {
        /**
         * The key "list" must match the one read in `onAttach`; keeping the list in the arguments
         * lets it be read back from them.
         */
        fun createInstance(list: ArrayList<ReportPaperInfo>): PaperReportTypeDialog {
            val fragment = PaperReportTypeDialog()
            val b = Bundle()
            b.putParcelableArrayList("list", list)
            fragment.arguments = b
            return fragment
        }
    }

    // Assigned in `onAttach`, which runs before `onActivityCreated` reads it.
    lateinit var list: ArrayList<ReportPaperInfo>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both `!!` throw if the dialog was built without `createInstance` or without a list.
        list = arguments!!.getParcelableArrayList("list")!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.85f


        // The adapter is created on each `onActivityCreated` call and replaces whatever `rv` held
        // before.
        val adapter = PRTAdapter()
        rv.adapter = adapter

        adapter.setNewData(list)

        // The position indexes `adapter.data`, which holds the entries from `list`; for example,
        // tapping the third row passes `list[2]`. The listener runs before `dismiss()`.
        adapter.setOnItemClickListener { _, view, position ->
            itemClickListener?.invoke(adapter.data[position])
            dismiss()
        }
    }

    var itemClickListener: ((ReportPaperInfo) -> Unit)? = null
        private set
    // Accepts null to clear the callback, and returns this dialog for chaining.
    fun setItemClickListener(listener: ((ReportPaperInfo) -> Unit)?): PaperReportTypeDialog {
        this.itemClickListener = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        // Bottom gravity and the `AnimBottom` animation are applied by writing the params back to
        // the window.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.run {

            gravity = Gravity.BOTTOM
            windowAnimations = R.style.AnimBottom
        }
        window?.attributes = params

        val view: View = inflater.inflate(
            R.layout.d_paper_report_type,
            container,
            false
        );

        // The window is made transparent and full-width, with height wrapping the list.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Rows use the `lxl_title_text_arrow` layout; the empty initial list is replaced by
    // `setNewData`.
    inner class PRTAdapter : BaseQuickAdapter<ReportPaperInfo, BaseViewHolder>(
        R.layout.lxl_title_text_arrow,
        arrayListOf<ReportPaperInfo>()
    ) {
        /**
         * Writes each entry's `name` into the row's `title` view; the `!!` throw on a null holder
         * or item.
         */
        override fun convert(helper: BaseViewHolder?, item: ReportPaperInfo?) {
            helper?.getView<TextView>(R.id.title)!!.text = item!!.name
        }
    }

}
