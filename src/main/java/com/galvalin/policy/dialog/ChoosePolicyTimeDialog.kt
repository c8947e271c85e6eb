/*
 * Shows a dialog where the user picks a policy term in one of three ways: a preset entry from a
 * three-column grid, a typed number of years, or a typed age limit. The chosen text is handed to
 * selectCallback. newInstance puts the title, the list and selectYear into the fragment arguments,
 * and onAttach reads them back. onCreateView inflates the layout into a transparent, full-width
 * window, and onActivityCreated wires up every listener. All those listeners share two locals,
 * selectedText and selectType (0 for grid or nothing, 1 for years, 2 for age), and the OK button
 * reads them to decide what to send. Each path clears the state left by the other two, so only one
 * choice is ever live.
 */
package com.galvalin.policy.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.ltextview.LFlexibleTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.pages.home.bean.BdProductYear
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

//自定义的对话框
class ChoosePolicyTimeDialog : DialogFragment() {

    /**
     * Filled from the "tt" argument in onAttach. Because it goes through a string template, a
     * missing argument becomes the literal text "null".
     */
    private var title: String = ""
    /**
     * Assigned in onAttach, so it must hold the list before onActivityCreated passes it to the
     * adapter.
     */
    lateinit var list: ArrayList<BdProductYear>
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Receives the final text: either a grid item's name, the typed years with "年" appended (for
     * example "5年"), or the typed age wrapped as "至…岁" (for example "至60岁").
     */
    var selectCallback: ((String) -> Unit)? = null

    /**
     * Returns this so the call can be chained straight after newInstance.
     */
    fun setSelectCallback(click: (String) -> Unit): ChoosePolicyTimeDialog {
        selectCallback = click
        return this
    }


    /**
     * Everything that touches views lives here because requireView() is only valid once the view
     * has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dim amount of 0.85 darkens the screen behind the dialog strongly.
        dialog?.window?.attributes?.dimAmount = 0.85f
        // These locals are captured by every listener below, so they act as shared state for this
        // view. Their starting values ("" and 0) make OK with nothing chosen simply close the
        // dialog.
        var selectedText = ""
        var selectType = 0
        val tv = requireView().findViewById(R.id.pagetitle) as TitleTextView
        tv.setText(title)


        requireView().findViewById<RecyclerView>(R.id.listview)
            .setLayoutManager(GridLayoutManager(this@ChoosePolicyTimeDialog.context, 3))
        val adapter = YearsAdapter()
        requireView().findViewById<RecyclerView>(R.id.listview).setAdapter(adapter)
        adapter.setNewData(list)
        // Clears any select flag already set on the entries so no grid item looks preselected when
        // the dialog opens.
        adapter.data.forEach {
            it.select = false
        }
        adapter.notifyDataSetChanged()


        // Both mode indicators start unselected, which matches selectType 0.
        requireView().findViewById<ImageView>(R.id.c1)
            .imageResource = R.drawable.serial_number_dialog_no_select
        requireView().findViewById<ImageView>(R.id.c2)
            .imageResource = R.drawable.serial_number_dialog_no_select

        // A grid tap cancels any typed entry: it resets both field backgrounds, empties both
        // fields and drops their focus. It then marks only the tapped item and records its name,
        // so OK will send that name.
        adapter.setOnItemClickListener { _, _, position ->
            requireView().findViewById<EditText>(R.id.etP2)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected
            requireView().findViewById<EditText>(R.id.etP)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected

            // Emptying the fields runs their TextWatchers with empty text, and the length check
            // there skips the clamping.
            requireView().findViewById<EditText>(R.id.etP2).setText("")
            requireView().findViewById<EditText>(R.id.etP).setText("")

            // Clearing focus does not trigger the focus listeners' reset, because they only act
            // when focus is gained.
            requireView().findViewById<EditText>(R.id.etP2).clearFocus()
            requireView().findViewById<EditText>(R.id.etP).clearFocus()

            adapter.data.forEach {
                it.select = false
            }
            adapter.data[position].select = true
            selectedText = adapter.data[position].name
            selectType = 0
            adapter.notifyDataSetChanged()

            requireView().findViewById<ImageView>(R.id.c1)
                .imageResource = R.drawable.serial_number_dialog_no_select
            requireView().findViewById<ImageView>(R.id.c2)
                .imageResource = R.drawable.serial_number_dialog_no_select
        }
        //选中年数输入
        requireView().findViewById<ImageView>(R.id.c1).clickWithTrigger {
            // Tapping c1 switches to years mode. It deselects every grid item, lights c1 and turns
            // c2 off. It sets selectedText to "" so OK falls through to the when branch for type
            // 1.
            requireView().findViewById<EditText>(R.id.etP2)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected
            requireView().findViewById<EditText>(R.id.etP)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected

            adapter.data.forEach {
                it.select = false
            }
            adapter.notifyDataSetChanged()


            requireView().findViewById<ImageView>(R.id.c1)
                .imageResource = R.drawable.serial_number_dialog_selected
            requireView().findViewById<ImageView>(R.id.c2)
                .imageResource = R.drawable.serial_number_dialog_no_select
            selectedText = ""
            selectType = 1


            // The age field is emptied before focus moves, so only the years field can carry a
            // value. Requesting focus also fires etP2's focus listener, which repeats this same
            // reset.
            requireView().findViewById<EditText>(R.id.etP).setText("")
            requireView().findViewById<EditText>(R.id.etP2).requestFocus()
            KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.etP2))


        }

        //选中年龄输入
        requireView().findViewById<ImageView>(R.id.c2).clickWithTrigger {
            // Mirror of the c1 handler for age mode: it lights c2, sets selectType 2, empties etP2
            // and focuses etP.
            requireView().findViewById<EditText>(R.id.etP2)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected
            requireView().findViewById<EditText>(R.id.etP)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected

            adapter.data.forEach {
                it.select = false
            }
            adapter.notifyDataSetChanged()


            requireView().findViewById<ImageView>(R.id.c2)
                .imageResource = R.drawable.serial_number_dialog_selected
            requireView().findViewById<ImageView>(R.id.c1)
                .imageResource = R.drawable.serial_number_dialog_no_select
            selectedText = ""
            selectType = 2


            requireView().findViewById<EditText>(R.id.etP2).setText("")
            requireView().findViewById<EditText>(R.id.etP).requestFocus()
            KeyboardUtils.showSoftInput(requireView().findViewById<EditText>(R.id.etP))


        }

        // Cancel resets the error backgrounds, hides the keyboard and closes the dialog without
        // calling selectCallback.
        requireView().findViewById<LFlexibleTextView>(R.id.cancel).clickWithTrigger {
            requireView().findViewById<EditText>(R.id.etP2)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected
            requireView().findViewById<EditText>(R.id.etP)
                .backgroundResource = R.drawable.serial_number_select_background_no_selected
            KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etP2))

            dismiss()
        }
        requireView().findViewById<LFlexibleTextView>(R.id.ok).clickWithTrigger {
            // A non-empty selectedText can only come from a grid tap, because every mode switch
            // resets it to "". A grid choice therefore goes out as-is.
            if (selectedText != "") {
                selectCallback?.invoke(selectedText)
                dismiss()
                return@clickWithTrigger
            }

            when (selectType) {

                // Years mode: an empty field gets the selected background as a prompt and the
                // dialog stays open. Otherwise the text is sent with "年" appended, for example
                // "12" becomes "12年".
                1 -> {
                    requireView().findViewById<EditText>(R.id.etP2).clearFocus()
                    if (requireView().findViewById<EditText>(R.id.etP2).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.etP2)
                            .backgroundResource = R.drawable.serial_number_select_background_selected
                        return@clickWithTrigger
                    }
                    selectCallback?.invoke(requireView().findViewById<EditText>(R.id.etP2).text.toString() + "年")
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etP2))
                    dismiss()
                }

                // Age mode works the same way but wraps the value, so "60" is sent as "至60岁".
                2 -> {
                    requireView().findViewById<EditText>(R.id.etP).clearFocus()
                    if (requireView().findViewById<EditText>(R.id.etP).text.toString() == "") {
                        requireView().findViewById<EditText>(R.id.etP)
                            .backgroundResource = R.drawable.serial_number_select_background_selected
                        return@clickWithTrigger
                    }
                    selectCallback?.invoke("至" + requireView().findViewById<EditText>(R.id.etP).text.toString() + "岁")
                    KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etP))
                    dismiss()
                }

                else -> {
                    // Reached when selectType is still 0 and no grid item was chosen, so the
                    // dialog closes without sending anything.
                    dismiss()
                }
            }
        }

        // 年数输入监听,超出范围自动修正
        requireView().findViewById<EditText>(R.id.etP2)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Keeps the years value between 1 and 100. Typing "150" is replaced by "100"
                    // with the cursor moved to position 3, the end of that text. "0" becomes "1"
                    // with the cursor at 1. That setText runs this method again with an in-range
                    // value, so it does not loop.
                    if (s.toString().length > 0) {
                        if (Integer.parseInt(s.toString()) > 100) {
                            requireView().findViewById<EditText>(R.id.etP2).setText("100")
                            requireView().findViewById<EditText>(R.id.etP2).setSelection(3)
                        } else if (Integer.parseInt(s.toString()) < 1) {
                            requireView().findViewById<EditText>(R.id.etP2).setText("1")
                            requireView().findViewById<EditText>(R.id.etP2).setSelection(1)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })


        // 年龄输入监听,超出范围自动修正
        requireView().findViewById<EditText>(R.id.etP)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Same clamping for age, but the range is 1 to 120. For example "130" is
                    // replaced by "120" with the cursor at 3.
                    if (s.toString().length > 0) {
                        if (Integer.parseInt(s.toString()) > 120) {
                            requireView().findViewById<EditText>(R.id.etP).setText("120")
                            requireView().findViewById<EditText>(R.id.etP).setSelection(3)
                        } else if (Integer.parseInt(s.toString()) < 1) {
                            requireView().findViewById<EditText>(R.id.etP).setText("1")
                            requireView().findViewById<EditText>(R.id.etP).setSelection(1)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        // 年数输入框获取焦点
        requireView().findViewById<EditText>(R.id.etP2)
            .setOnFocusChangeListener(object : View.OnFocusChangeListener {
                // Gaining focus on the years field, whether by a tap or by c1's requestFocus, puts
                // the dialog into years mode the same way a c1 click does. Tapping the field
                // directly is therefore enough to choose that mode.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus == true) {
                        requireView().findViewById<EditText>(R.id.etP2)
                            .backgroundResource = R.drawable.serial_number_select_background_no_selected
                        requireView().findViewById<EditText>(R.id.etP)
                            .backgroundResource = R.drawable.serial_number_select_background_no_selected

                        adapter.data.forEach {
                            it.select = false
                        }
                        adapter.notifyDataSetChanged()

                        requireView().findViewById<ImageView>(R.id.c1)
                            .imageResource = R.drawable.serial_number_dialog_selected
                        requireView().findViewById<ImageView>(R.id.c2)
                            .imageResource = R.drawable.serial_number_dialog_no_select
                        selectedText = ""
                        selectType = 1


                        // Emptying the other field keeps a single typed value. This setText does
                        // not move focus, so etP's focus listener does not run.
                        requireView().findViewById<EditText>(R.id.etP).setText("")
                    }


                }
            })

        // 年龄输入框获取焦点
        requireView().findViewById<EditText>(R.id.etP)
            .setOnFocusChangeListener(object : View.OnFocusChangeListener {
                // Mirror of the years focus handler: it enters age mode (selectType 2) and empties
                // the years field.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus == true) {
                        requireView().findViewById<EditText>(R.id.etP2)
                            .backgroundResource = R.drawable.serial_number_select_background_no_selected
                        requireView().findViewById<EditText>(R.id.etP)
                            .backgroundResource = R.drawable.serial_number_select_background_no_selected


                        adapter.data.forEach {
                            it.select = false
                        }
                        adapter.notifyDataSetChanged()


                        requireView().findViewById<ImageView>(R.id.c2)
                            .imageResource = R.drawable.serial_number_dialog_selected
                        requireView().findViewById<ImageView>(R.id.c1)
                            .imageResource = R.drawable.serial_number_dialog_no_select

                        selectedText = ""
                        selectType = 2


                        requireView().findViewById<EditText>(R.id.etP2).setText("")
                    }


                }
            })


    }


    /**
     * Reads back the arguments written by newInstance. This runs before the view exists, so list
     * is ready when onActivityCreated needs it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = "${arguments?.getString("tt")}"
        var selectYear = "${arguments?.getString("sy")}"
        // The !! throws if the "data" entry is absent, so the dialog has to be created through
        // newInstance.
        list = arguments?.getParcelableArrayList<BdProductYear>("data")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists by the time onCreateView runs, so its window can be configured
        // here.
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)


        val view = inflater.inflate(
            R.layout.time_policy_choose_dialog,
            container, false
        )


        // The transparent window background lets the layout's own background show. The width is
        // set to match the parent so the dialog spans the screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return view
    }

    /**
     * Runs on every close, whether from OK, from Cancel or from a touch outside, and invokes
     * dismissCallback before the default handling.
     */
    override fun onDismiss(dialog: DialogInterface) { //复写onDismiss监听对话框的关闭
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Grid adapter built on data binding. getItemView inflates each row through DataBindingUtil
     * and stores the binding in a view tag. ListViewHolder reads that binding back from the tag,
     * and convert pushes the item into it.
     */
    class YearsAdapter :
        BaseQuickAdapter<BdProductYear, YearsAdapter.ListViewHolder>(R.layout.adapter_years_item, ArrayList()) {


        inner class ListViewHolder(view: View) : BaseViewHolder(view) {
            val binding: ViewDataBinding
                get() = itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }

        override fun convert(holder: ListViewHolder?, item: BdProductYear?) {
            // Sets binding variable 3 to the item. executePendingBindings applies it immediately,
            // so a recycled row does not briefly show the previous item's values.
            holder!!.binding.setVariable(3, item)
            holder.binding.executePendingBindings()
        }


        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                mLayoutInflater,
                layoutResId,
                parent,
                false
            )
            // If the layout is not a data-binding layout, DataBindingUtil returns null and the
            // adapter falls back to plain inflation.
            if (binding == null) {
                return super.getItemView(layoutResId, parent)
            }
            val view = binding.root
            // The tag key must match the one the ListViewHolder getter reads, or that getter's
            // cast fails.
            view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
            return view
        }
    }


    companion object {


        /**
         * Builds the dialog with its arguments in a Bundle, so the framework can recreate it with
         * the same title, list and selectYear.
         */
        fun newInstance(
            title: String,
            years: ArrayList<BdProductYear>,
            selectYear: String
        ): ChoosePolicyTimeDialog {
            //创建Fragment时添加参数
            val bundle = Bundle().apply {
                putString("tt", title)
                putString("sy", selectYear)
                putParcelableArrayList("data", years)
            }
            return ChoosePolicyTimeDialog().apply {
                this.arguments = bundle
            }
        }
    }

}
