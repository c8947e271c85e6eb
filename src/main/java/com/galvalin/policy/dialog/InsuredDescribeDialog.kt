/*
 * A bottom-anchored dialog that lists IDVO entries in a RecyclerView beneath a header row. The
 * entries are passed to newInstance as a parcelable list, restored in onAttach and handed to the
 * inner IDAdapter in onActivityCreated. A touch outside or a tap on the chacha icon dismisses it.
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
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.familyreport.bean.IDVO
import java.util.ArrayList

/**
 * 被保人说明弹窗
 */
class InsuredDescribeDialog : DialogFragment() {

    /**
     * Assigned in onAttach; onActivityCreated reads it later, so it is always set by then in the
     * normal lifecycle.
     */
    private lateinit var list: ArrayList<IDVO>

    companion object {
        fun newInstance(list: ArrayList<IDVO>): InsuredDescribeDialog {
            val fragment = InsuredDescribeDialog()
            val bundle = Bundle()
            // IDVO must be Parcelable for the list to travel in the bundle and be restored after
            // recreation.
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws when the arguments or the "list" entry are missing, so instances must come
        // from newInstance.
        list = arguments?.getParcelableArrayList<IDVO>("list")!!
    }

    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window

        dialog?.setCancelable(false)
        //点击外部
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        // Bottom gravity plus full width makes the dialog sit along the bottom edge.
        params?.gravity = Gravity.BOTTOM
        // Sets the window's enter and exit animation style from a raw style resource id.
        params?.windowAnimations = 2131951815
        window?.attributes = params

        val view =
            inflater.inflate(R.layout.dialog_idvo, container, false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }
    /**
     * 说明项适配器
     */
    inner class IDAdapter : BaseQuickAdapter<IDVO, BaseViewHolder>(
        R.layout.adapter_id_item,
        arrayListOf()
    ) {
        /**
         * Each row shows name, an optional type and the description. A type of "A" renders as
         * "(A)", while an empty type renders as an empty string, so no bare brackets appear.
         */
        override fun convert(holder: BaseViewHolder?, item: IDVO?) {
            holder!!.run {
                setText(R.id.name,item!!.name)
                setText(R.id.type,if (item.type != "") "(${item.type})" else "")
                setText(R.id.content,item.describe)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.dimAmount = 0.85f

        // Tapping the chacha image closes the dialog.
        view!!.findViewById<ImageView>(R.id.chacha).clickWithTrigger {
            dismiss()
        }

        val adapter = IDAdapter()
        val listview = view!!.findViewById<RecyclerView>(R.id.listview)
        listview.adapter = adapter
        // The adapter starts with an empty list and receives the entries here; addHeaderView then
        // places the head layout above the data rows even though it is added afterwards.
        adapter.setNewData(list)
        val headView = LayoutInflater.from(context).inflate(R.layout.adapter_id_head, null, false)
        adapter.addHeaderView(headView)


    }



}
