/*
 * Shows five number pickers for year, month, day, hour and minute, and returns the choice as a
 * "yyyy-MM-dd HH:mm" string. newInstance stores the starting text, and onActivityCreated then
 * labels the pickers, sets their ranges, seeds them from that text or from the clock, and wires
 * the listeners. Year and month changes go through updateDayRange, which reads and clamps
 * selectedDay, the field that holds the user's chosen day. Confirming zero-pads month, day, hour
 * and minute, passes the string to callback and dismisses, and onDismiss then runs
 * onDismissListener.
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
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.galvalin.policy.R
import com.galvalin.policy.utilcode.util.VeDate

import kotlinx.android.synthetic.main.dialog_picker_all.*

import org.jetbrains.anko.sdk27.coroutines.onClick

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimePickerAllDialog : DialogFragment() {
    /**
     * Set only through setCallback, which returns the dialog so it can be chained after
     * newInstance. If it is never set, confirming just dismisses.
     */
    var callback : ((String) -> Unit)? = null
        private set

    /**
     * updateDayRange overwrites this value when it clamps, so the clamp sticks. For example,
     * choosing 31 in January, then a non-leap February, then March leaves day 28.
     */
    private var selectedDay : Int =1

    /**
     * Text that SimpleDateFormat cannot parse as "yyyy-MM-dd HH:mm" makes the pickers start at the
     * current date.
     */
    private var initialTime: String = ""

    /**
     * Must equal the 1901 set as yearPicker.minValue, so that label i shows year minYear+i.
     */
    private val minYear : Int = 1901

    /**
     * Each array holds one label per value in its picker's widest range, with index 0 labelling
     * the picker's minValue. The day array covers all 31 days, even when the range is shorter.
     */
    private val yearArray = arrayOfNulls<String>(200)
    private val monthArray = arrayOfNulls<String>(12)
    private val dayArray = arrayOfNulls<String>(31)
    private val hourArray = arrayOfNulls<String>(24)
    private val minuteArray = arrayOfNulls<String>(60)

    companion object {
        // The start time is kept in a plain field and not in the arguments Bundle.
        fun newInstance(initialTime : String): TimePickerAllDialog {
            val fragment = TimePickerAllDialog()
            fragment.arguments = Bundle()
            fragment.setInitialTime(initialTime)
            return fragment
        }
    }

    // Limits the day picker to the length of the selected month and keeps the chosen day inside it
    private fun updateDayRange() {

        // monthPicker only spans 1..12, so exactly one branch always matches.
        when (monthPicker.value) {
            1, 3, 5, 7, 8, 10, 12 -> {
                dayPicker.minValue = 1
                dayPicker.maxValue = 31
            }
            2 -> {
                // February depends on the year, which is why year changes also call
                // updateDayRange.
                if (VeDate.isLeapYear(yearPicker.value)) {
                    dayPicker.minValue = 1
                    dayPicker.maxValue = 29
                } else {
                    dayPicker.minValue = 1
                    dayPicker.maxValue = 28
                }
            }
            4, 6, 9, 11 -> {
                dayPicker.minValue = 1
                dayPicker.maxValue = 30
            }
        }

        if (selectedDay > dayPicker.maxValue) {
            selectedDay = dayPicker.maxValue
        }
        dayPicker.value = selectedDay
    }

    /**
     * Runs from onDismiss, after popOk has already invoked callback.
     */
    var onDismissListener : (() -> Unit)? = null

    fun setCallback(f: (String) -> Unit): TimePickerAllDialog {
        this.callback = f
        return this
    }

    fun setSelectedDay(g: Int) {
        selectedDay = g
    }

    fun setInitialTime(initialTime: String) {
        this.initialTime = initialTime
    }

    /**
     * The synthetic picker views are read here, so this must run after onCreateView has inflated
     * the layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val windowLayoutParams = dialog?.window?.attributes
        windowLayoutParams?.dimAmount = 0.85f

        for(i in 0..199){
            yearArray[i] = (minYear+i).toString()
        }

        for(i in 0..11){
            monthArray[i] = (1+i).toString()
        }

        for(i in 0..30){
            dayArray[i] = (1+i).toString()
        }

        for(i in 0..23){
            hourArray[i] = i.toString()
        }

        for(i in 0..59){
           minuteArray[i] = i.toString()
        }

        // Scales the platform scroll friction threefold, so flings on every picker stop sooner.
        val friction = 3f

        yearPicker.setFriction(ViewConfiguration.getScrollFriction() * friction)
        monthPicker.setFriction(ViewConfiguration.getScrollFriction() * friction)
        dayPicker.setFriction(ViewConfiguration.getScrollFriction() * friction)
        hourPicker.setFriction(ViewConfiguration.getScrollFriction() * friction)
        minutePicker.setFriction(ViewConfiguration.getScrollFriction() * friction)

        // Labels are set before the ranges, and each array is at least as long as the range
        // assigned below it. The day range is set only by updateDayRange.
        yearPicker.setDisplayedValues(yearArray)
        dayPicker.setDisplayedValues(dayArray)
        monthPicker.setDisplayedValues(monthArray)
        hourPicker.setDisplayedValues(hourArray)
        minutePicker.setDisplayedValues(minuteArray)

        yearPicker.minValue = 1901
        yearPicker.maxValue = 2100
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        minutePicker.minValue = 0
        minutePicker.maxValue = 59

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date: Date? = null
        var parsed = false
        try {
            // Throws ParseException on failure, which is caught and falls through to the else
            // branch.
            date = sdf.parse(initialTime)
            parsed = true
        } catch (e: ParseException) {
            date = null
        }

        if (parsed) {
            val calendar = Calendar.getInstance()
            calendar.time = date!!
            yearPicker.value = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, while monthPicker counts from 1.
            monthPicker.value = calendar.get(Calendar.MONTH) + 1
            // The day range must match the month before the day is set. Otherwise a day such as 31
            // could be clamped by the previous range.
            updateDayRange()
            dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
            // Seeds selectedDay so that later month changes clamp from the parsed day and not from
            // 1.
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
            hourPicker.value = calendar.get(Calendar.HOUR_OF_DAY)
            minutePicker.value = calendar.get(Calendar.MINUTE)
        } else {
            val calendar = Calendar.getInstance()
            yearPicker.value = calendar.get(Calendar.YEAR)
            monthPicker.value = calendar.get(Calendar.MONTH) + 1
            updateDayRange()
            dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        }

        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDayRange()
        }

        monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDayRange()
        }

        // Records the user's day so that updateDayRange can restore or clamp it.
        dayPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            setSelectedDay(newVal)
        }

        // Closes without invoking callback.
        finish.onClick {
            dismiss()
        }

        // For example, 2024, 3, 5, 9 and 7 become "2024-03-05 09:07". The year needs no padding
        // because it is always four digits.
        popOk.onClick {
            val year = yearPicker.value
            var month = monthPicker.value
            var day = dayPicker.value
            var hour = hourPicker.value
            var minute = minutePicker.value
            var sYear = year.toString()
            var sMonth = ""
            if(month<10){
                sMonth += "0"
            }
            sMonth += month.toString()

            var sDay = ""
            if(day<10){
                sDay += "0"
            }
            sDay += day.toString()

            var sHour = ""
            if(hour<10){
                sHour += "0"
            }
            sHour += hour.toString()

            var sMinute = ""
            if(minute<10){
                sMinute += "0"
            }
            sMinute += minute.toString()

            // The callback runs before dismiss, so any onDismissListener sees the result already
            // delivered.
            callback?.invoke("$sYear-$sMonth-$sDay $sHour:$sMinute")
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment has already created its dialog by this point, so the window can be styled
        // before the view is returned.
        val dialog = dialog
        val window = dialog?.window
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.attributes = params
        val root = inflater.inflate(R.layout.dialog_picker_all, container, false)

        // The transparent background lets the inflated layout's own drawing show through. The
        // window spans the full width and wraps its height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the fragment's own dismissal handling.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

}
