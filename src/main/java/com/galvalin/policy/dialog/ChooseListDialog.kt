/*
 * Shows a centred dialog that lists ChooseBean items and passes the tapped item to a listener,
 * then closes. newInstance puts the title and an integer type into the fragment arguments, and
 * onAttach reads them back. onCreateView sets up the window and inflates the layout.
 * onActivityCreated then fills the adapter from a source chosen by type: type 1 uses the
 * "selectMap" JSON in MMKV, type 2 uses the "bdReportTypes" JSON in MMKV, and type 3 uses twenty
 * fixed plan labels.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.policy.R
import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean
import com.galvalin.policy.pages.home.bean.BdReportTypes
import com.galvalin.policy.pages.home.bean.SelectMap
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.dialog_chooselist.*

class ChooseListDialog : DialogFragment() {

    private lateinit var title: String
    private var type = 0
    var listener: ((ChooseBean) -> Unit)? = null
    lateinit var adapter: ChooseListAdapter

    companion object {

        /**
         * Title and type go through the arguments Bundle rather than fields, so they are restored
         * when the system recreates the fragment.
         */
        fun newInstance(title: String,type:Int): ChooseListDialog {
            val dialog = ChooseListDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    // Returns this so calls can be chained, for example newInstance(t, 1).setListener { ...
    // }.showIn(fm, tag).
    fun setListener(l: (ChooseBean) -> Unit): ChooseListDialog {
        listener = l
        return this
    }

    fun showIn(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //设置背景变暗程度
        dialog?.window?.attributes?.dimAmount = 0.85f

        // popTitle is the synthetic view reference from dialog_chooselist, so it only resolves
        // after onCreateView has returned the view; title was set in onAttach.
        popTitle.text = title

        if(type==1){
            // An empty SelectMap is the fallback: if decoding throws, the exception is swallowed
            // and the list is built from this default's jtgx.
            var selectMap = SelectMap()
            try {
                 selectMap =
                    GsonUtils.fromJson<SelectMap>(MMKV.defaultMMKV().decodeString("selectMap"), SelectMap::class.java)
            } catch (e: Exception) {
            }

            var strs = arrayListOf<ChooseBean>()
            strs.addAll(selectMap.jtgx)

            //case_create_data_tv
            adapter = ChooseListAdapter(R.layout.case_create_data_tv, strs,type)
        }else if(type ==2){
            // The stored JSON array becomes BdReportTypes objects, which are added to a ChooseBean
            // list for the shared adapter.
            val bdReportTypes = GsonUtil.jsonToArrayList(
                MMKV.defaultMMKV().decodeString("bdReportTypes"),
                BdReportTypes::class.java
            )
            var strs = arrayListOf<ChooseBean>()
            strs.addAll(bdReportTypes)
            adapter = ChooseListAdapter(R.layout.case_create_data_tv, strs,type)
        }else if (type==3){
            // Twenty fixed labels, numbered one through twenty.
            var strs = arrayListOf(
                ChooseBean("计划一"),
                ChooseBean("计划二"),
                ChooseBean("计划三"),
                ChooseBean("计划四"),
                ChooseBean("计划五"),
                ChooseBean("计划六"),
                ChooseBean("计划七"),
                ChooseBean("计划八"),
                ChooseBean("计划九"),
                ChooseBean("计划十"),
                ChooseBean("计划十一"),
                ChooseBean("计划十二"),
                ChooseBean("计划十三"),
                ChooseBean("计划十四"),
                ChooseBean("计划十五"),
                ChooseBean("计划十六"),
                ChooseBean("计划十七"),
                ChooseBean("计划十八"),
                ChooseBean("计划十九"),
                ChooseBean("计划二十")
            )

            adapter = ChooseListAdapter(R.layout.case_create_data_tv, strs,type)
        }




        // The tapped item is looked up by position and passed to the listener; any exception from
        // that call is swallowed, and the dialog is dismissed either way.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                listener?.invoke(adapter.data?.get(position)!!)
            } catch (e: Exception) {
            }
            dismiss()
        }
        chooselist.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the title argument is missing, Kotlin's toString on null turns it into the string
        // "null".
        title = arguments?.getString("title").toString()
        // getInt returns 0 when "type" was never stored.
        type = arguments!!.getInt("type")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        // setCanceledOnTouchOutside(true) still lets a tap outside the dialog close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams

        val view = inflater.inflate(R.layout.dialog_chooselist, container, false)
        // A transparent window background lets the layout's own background show, and the window is
        // stretched to full width with height fitted to the content.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    //关闭弹窗时回调
    private var dismissCallback: (() -> Unit)? = null

    // The dismiss callback runs before the base class finishes its dismissal handling.
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
