/*
 * Shows a full-screen popup for entering one value and hands the trimmed result to an
 * InputListener when the OK view is tapped. The constructor inflates one of three layouts
 * depending on type (124, -10, or any other). It then fills in the title, hint and starting text
 * and sets the input type and length limit for each type code. Type 124 adds a three-way chooser
 * (direct amount, a plan picked from a list, or a count ending in "份"), tracked in the mode field.
 * The OK handler reads mode to decide which view supplies the result and whether an empty value is
 * refused. Both the close and OK views hide the soft keyboard before dismissing.
 */
package com.galvalin.policy.popup

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.dialog.ChooseListAdapter
import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean
import com.galvalin.policy.utilcode.util.DigitalUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A single-value input popup whose behaviour is chosen by the integer type code; limitMaxLength
 * only takes effect for type -10, and inputOk receives at most the one value confirmed before the
 * popup dismisses.
 */
class InputPop(
    context: Context, titleString: String, hintString: String, textString: String,
    type: Int, limitMaxLength: Int, inputOk: InputListener
) :
    PopupWindow() {


    /**
     * Assigned exactly once in init from dialog_input3 (type 124), dialog_input2 (type -10) or
     * dialog_input (any other type); every other view is looked up inside it.
     */
    val rootView: View
    val inputEditTip: ImageView
    private val titleTextView: TextView
    private val okTextView: TextView
    private val closeImageView: ImageView
    val inputEditText: EditText
    /**
     * This and the nullable views below are looked up only in the type 124 branch and stay null
     * for every other type, so outside code must null-check them.
     */
    var inputEditText2: EditText? = null
        private set
    var unit: TextView? = null
        private set

    private var option1: TextView? = null
    private var option2: TextView? = null
    private var option3: TextView? = null
    var iv_select1: ImageView? = null
        private set
    var iv_select2: ImageView? = null
        private set
    var iv_select3: ImageView? = null
        private set
    var selectPlanNum: TextView? = null
        private set
    var ic_right: ImageView? = null
        private set
    var list: RecyclerView? = null
        private set
    var mask: View? = null
        private set

    /**
     * Input method for type 124: 1 means direct amount, 2 a plan chosen from the list, 3 a count
     * in the second field; the option views and the restore block set it, and only the OK handler
     * reads it.
     */
    var mode = 1

    init {

        // Type 124 and type -10 each get their own layout; every other code shares dialog_input,
        // so all three must contain the ids looked up below.
        if (type == 124) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input3, null)
        }else{
            if (type == -10){
                rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input2, null)
            }else{
                rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null)
            }
        }

        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        // Applies the size, focus and touch settings above to the popup.
        update()
        this.animationStyle = R.style.Popupwindow
        closeImageView = rootView.findViewById(R.id.iv_close)

        inputEditTip = rootView.findViewById(R.id.iv_tip)

        titleTextView = rootView.findViewById(R.id.tv_title)

        okTextView = rootView.findViewById(R.id.tv_ok)
        inputEditText = rootView.findViewById(R.id.et_input)



        titleTextView.text = titleString
        inputEditText.hint = hintString
        if (type == 124){
            try {
                // For type 124 the starting text is parsed as a number and reformatted; text such
                // as "计划一" or "3份" throws here, the field starts empty, and the restore block
                // further down picks up those forms instead.
                inputEditText.setText(DigitalUtils.decimalFormat2point(textString.toDouble()).toString())
            } catch (e: Exception) {
                inputEditText.setText("")
            }
        }else{
            inputEditText.setText(textString)
        }


        // Posted so it runs after the constructor has finished, putting the cursor at the end of
        // whatever text the field holds at that point.
        Handler().post { inputEditText.setSelection(inputEditText.length()) }
        // The tip icon acts as a clear button: it empties the field and hides itself. Types 2 and
        // 123 show it explicitly and type 124 hides it.
        inputEditTip.onClick {
            inputEditText.setText("")
            inputEditTip.visibility = View.GONE
        }
        //根据输入类型设置输入方式和长度限制
        when (type) {
            -139 -> {
                // Digits only, at most three characters, and the watcher clamps anything above
                // 100. Example: typing "150" replaces the text with "100" and puts the cursor at
                // 3. That setText fires the watcher again with "100", which is not above 100, so
                // it stops there.
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(3))
                inputEditText.addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (p0.toString().isNotEmpty()){
                            // The three-character filter keeps the parsed value at most 999, so
                            // toInt cannot overflow.
                            if (p0.toString().toInt() > 100){
                                inputEditText.setText("100")
                                inputEditText.setSelection(3)
                            }
                        }
                    }
                })
            }
            -111 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_TEXT
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(10))
            }
            -10 -> {
                // Type -10 keeps whatever input type its own layout declares and only applies the
                // caller's length limit.
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(limitMaxLength))
            }
            19 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(19))
            }
            23 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(11))
            }
            33 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(2))
            }
            99 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(4))
            }
            -1 -> {
                inputEditText.inputType = EditorInfo.TYPE_CLASS_TEXT
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(30))
            }
            0, 1 -> {
                // Types 0 and 1 keep the layout's input type and only cap the length at 30.
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(30))
            }
            2 -> {
                inputEditTip.visibility = View.VISIBLE
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                inputEditText.filters = arrayOf (InputFilter.LengthFilter(30))
            }
            3 -> {
                // Type 3 switches to digits but sets no length filter of its own.
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
            }
            123 -> {
                val okTitleView: TitleTextView = rootView.findViewById(R.id.tv_ok)
                inputEditTip.visibility = View.VISIBLE
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                // The callback keeps the clear icon visible only while the field holds text,
                // hiding it again once the text is empty.
                inputEditText.addTextChangedListener(DecimalInputTextWatcher(inputEditText, 10, 2,object :DecimalInputTextWatcher.TextChange{
                    override fun onTextChange(s: String) {
                        if (s.length > 0) {
                            inputEditTip.visibility = View.VISIBLE
                        } else {
                            inputEditTip.visibility = View.GONE
                        }
                    }
                }))
            }
            //三种方式：直接输入、选择计划、输入份数
            124 -> {

                // Type 124 hides the clear icon and wires up the extra views of dialog_input3;
                // every !! below depends on that layout containing these ids.
                inputEditTip.visibility = View.GONE
                inputEditText2 = rootView.findViewById(R.id.et_input2)
                val unitLabel: TextView = rootView.findViewById(R.id.tv_unit_label)
                unit = rootView.findViewById(R.id.tv_input_unit)

                option1 = rootView.findViewById(R.id.tv_option1)
                option2 = rootView.findViewById(R.id.tv_option2)
                option3 = rootView.findViewById(R.id.tv_option3)
                iv_select1 = rootView.findViewById(R.id.iv_select1)
                iv_select2 = rootView.findViewById(R.id.iv_select2)
                iv_select3 = rootView.findViewById(R.id.iv_select3)
                selectPlanNum = rootView.findViewById(R.id.tv_select_plan_num)
                ic_right = rootView.findViewById(R.id.ic_right)
                list = rootView.findViewById(R.id.list)
                mask = rootView.findViewById(R.id.mask)

                // The first field gets the same decimal watcher as type 123, but with
                // InputPopTextChange as its callback.
                inputEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                inputEditText.addTextChangedListener(DecimalInputTextWatcher(inputEditText, 10, 2,InputPopTextChange()))


                // Each option label and its check icon run the same body. Selecting a method sets
                // mode and the check icons, shows only the views that method uses, resets both
                // error backgrounds and clears all three values. As a result, switching methods
                // always drops whatever was entered before.
                option1!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 1

                    iv_select1!!.setImageResource(R.drawable.green_check)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                iv_select1!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 1

                    iv_select1!!.setImageResource(R.drawable.green_check)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                // Mode 2 shows the plan selector and arrow and hides the soft keyboard, since the
                // value comes from the list rather than from typing.
                option2!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 2

                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.green_check)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.VISIBLE
                    ic_right!!.visibility = View.VISIBLE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE
                    KeyboardUtils.hideSoftInput(inputEditText)

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                iv_select2!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 2

                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.green_check)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.VISIBLE
                    ic_right!!.visibility = View.VISIBLE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE
                    KeyboardUtils.hideSoftInput(inputEditText)

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                // Mode 3 shows the second field together with its unit label.
                option3!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 3

                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.green_check)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.VISIBLE
                    unit!!.visibility = View.VISIBLE

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                iv_select3!!.onClick {
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    mode = 3

                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.green_check)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.VISIBLE
                    unit!!.visibility = View.VISIBLE

                    inputEditText.setText("")
                    inputEditText2!!.setText("")
                    selectPlanNum!!.text = ""
                }

                //根据已有内容恢复选中的输入方式
                if (textString == "") {
                    // Restores the chooser from the caller's text. An empty string means mode 1.
                    // Plain numeric text matches no branch, so mode stays at its default of 1 and
                    // the field keeps the number formatted earlier.
                    inputEditText.setText("")
                    mode = 1
                    iv_select1!!.setImageResource(R.drawable.green_check)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE
                } else if (textString.startsWith("计划")) {
                    // Text starting with "计划" is a previously chosen plan: it goes back into the
                    // selector and mode 2 is selected.
                    inputEditText.setText("")
                    selectPlanNum!!.text = textString
                    mode = 2
                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.green_check)
                    iv_select3!!.setImageResource(R.drawable.gray_uncheck)
                    selectPlanNum!!.visibility = View.VISIBLE
                    ic_right!!.visibility = View.VISIBLE
                    inputEditText2!!.visibility = View.GONE
                    unit!!.visibility = View.GONE
                } else if (textString.endsWith("份")) {
                    // Text ending in "份" is a previous count: the suffix is dropped for editing,
                    // e.g. "3份" puts "3" in the second field, and mode 3 is selected.
                    inputEditText.setText("")
                    selectPlanNum!!.text = ""
                    inputEditText2!!.setText(textString.substring(0, textString.length - 1))
                    mode = 3
                    iv_select1!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select2!!.setImageResource(R.drawable.gray_uncheck)
                    iv_select3!!.setImageResource(R.drawable.green_check)
                    selectPlanNum!!.visibility = View.GONE
                    ic_right!!.visibility = View.GONE
                    inputEditText2!!.visibility = View.VISIBLE
                    unit!!.visibility = View.VISIBLE
                }

                //选择计划
                selectPlanNum!!.onClick {
                    // Opening the plan list also clears any error background left by an empty
                    // confirm.
                    selectPlanNum?.setBackgroundResource(R.drawable.input_bg)
                    list!!.visibility = View.VISIBLE
                    mask!!.visibility = View.VISIBLE
                }

                inputEditText2!!.addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Any edit to the count field clears the error background set when OK was
                        // tapped with it empty.
                        inputEditText2?.setBackgroundResource(R.drawable.input_bg)
                    }


                })

                // Twenty fixed plan labels, all starting with "计划", so a confirmed plan comes back
                // through textString and lands in the mode 2 restore branch.
                var listData = arrayListOf<ChooseBean>(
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
                val adapter = ChooseListAdapter(R.layout.item_bottom_sheet_list, listData,type)
                // Picking an item copies its chooseName into the selector and closes the list
                // together with its mask.
                adapter.setOnItemClickListener { _, _, position ->
                    selectPlanNum!!.text = adapter.data.get(position).chooseName

                    list!!.visibility = View.GONE
                    mask!!.visibility = View.GONE
                }
                list!!.adapter = adapter

                // Tapping the mask closes the list without changing the current selection.
                mask!!.clickWithTrigger {
                    list!!.visibility = View.GONE
                    mask!!.visibility = View.GONE
                }
            }

        }
        // Closing dismisses without calling the listener, so the caller's value stays as it was.
        closeImageView.onClick {
            com.galvalin.policy.utilcode.util.KeyboardUtils.hideSoftInput(rootView)
            dismiss()
        }
        // OK hides the keyboard first. Only type 124 looks at mode; every other type passes the
        // trimmed first field straight through.
        okTextView.onClick {
            com.galvalin.policy.utilcode.util.KeyboardUtils.hideSoftInput(rootView)
            if (type == 124) {
                // Mode 1 accepts an empty amount and passes "" to the listener.
                if (mode==1) {
                    LogUtils.v(inputEditText.text.toString().trim())
                    inputOk.onInput(inputEditText.text.toString().trim())
                    dismiss()
                }else if (mode==2){
                    LogUtils.v(selectPlanNum?.text.toString().trim())
                    if (selectPlanNum?.text.toString().trim() == ""){
                        selectPlanNum?.setBackgroundResource(R.drawable.error_input_bg)
                    }else{
                        inputOk.onInput(selectPlanNum?.text.toString().trim())
                        dismiss()
                    }

                }else if (mode==3){
                    LogUtils.v(inputEditText2?.text.toString().trim())
                    if (inputEditText2?.text.toString().trim() == ""){
                        inputEditText2?.setBackgroundResource(R.drawable.error_input_bg)
                    }else{
                        inputOk.onInput(inputEditText2?.text.toString().trim()+"份")
                        dismiss()
                    }
                }

            } else{
                // Types other than 124 report the trimmed text even when it is empty, then
                // dismiss.
                inputOk.onInput(inputEditText.text.toString().trim())
                dismiss()
            }
        }

    }

    fun show(view: View) {
        // The anchor view only supplies the window; with NO_GRAVITY the popup is placed at offset
        // (0, 17) from the top-left.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 17)
    }

    /**
     * Receives the confirmed value exactly once per successful OK; it is never called on close.
     */
    interface InputListener {
        fun onInput(input: String)
    }


}
