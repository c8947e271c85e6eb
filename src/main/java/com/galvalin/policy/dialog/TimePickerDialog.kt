/*
 * Shows a date picker dialog with three wheels for year (1901 to 2100), month and day, and on
 * confirm passes the chosen date as zero-padded "yyyy-MM-dd" text to a callback before closing.
 * newInstance stores the preset text and onDateSelected attaches the callback. onCreateView
 * inflates the layout and styles the window, and onActivityCreated fills the labels and ranges,
 * seeds the wheels from the preset or from today, and wires the listeners. After a year or month
 * change, updatePickers recomputes the day range. The fields selectedMonth and selectedDay mirror
 * the wheels and are written back to them, so they must be updated before any range recomputation.
 */
package com.galvalin.policy.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.orhanobut.logger.Logger
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.utilcode.util.VeDate
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimePickerDialog : DialogFragment() {

    /**
     * Set directly or through onDateSelected; callers attach it while building the dialog.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Run from onDismiss before the fragment's own dismiss handling, on every close path: the
     * close icon, the confirm button and recreation.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Base of the year labels, where index i holds minYear + i. For example, years[0] is "1901"
     * and years[199] is "2100".
     */
    private val minYear = 1901

    // Covers the years 1901..2100
    private val years = arrayOfNulls<String>(200)

    /**
     * Month labels where index i holds i + 1, so "1" to "12".
     */
    private val months = arrayOfNulls<String>(12)

    /**
     * Day labels "1" to "31", always all 31 entries, while the day wheel's maxValue is narrowed to
     * the month's length.
     */
    private val days = arrayOfNulls<String>(31)

    companion object {
        // The preset goes only into the plain dateText field, and arguments is an empty Bundle, so
        // nothing about the preset survives recreation. onActivityCreated parses dateText later.
        fun newInstance(time: String): TimePickerDialog {
            return TimePickerDialog().apply {
                arguments = Bundle()
                this.dateText = time
            }
        }
    }

    /**
     * Last day seeded or picked. Range updates clamp it down to the day wheel's max, so 31 becomes
     * 30 on moving to April. It stays at 30 after moving back to May.
     */
    var selectedDay: Int = 1
    /**
     * Kept in step with the month wheel by its listener. updatePickers writes it back into the
     * month wheel, so a stale value here would undo the user's month choice.
     */
    var selectedMonth: Int = 1

    /**
     * Stays 0 until onActivityCreated sets it to 31. It serves as the day bound for December of
     * 2100 and as the first bound in the no-preset branch, so updatePickers must not run before
     * that assignment.
     */
    var maxDay = 0

    /**
     * Accepts "yyyy.MM.dd" or "yyyy-MM-dd". When it parses, it is rewritten in place to the padded
     * dash form.
     */
    var dateText = ""

    /**
     * Returns this so it can chain after newInstance, as in newInstance(text).onDateSelected { ...
     * }. Passing null clears the callback, and confirm then only closes.
     */
    fun onDateSelected(callback: ((String) -> Unit)?): TimePickerDialog {
        this.callback = callback
        return this
    }

    @SuppressLint("WrongConstant")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Recreated by the system, the dialog has lost its preset date and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        val window = dialog?.window
        val params = window?.attributes
        // dimAmount runs from 0 for no dimming to 1 for fully dark behind the dialog.
        params?.dimAmount = 0.85f
        try {
            // Each lookup returns early when the wheel is missing, before any label, range or
            // listener is set.
            requireView().findViewById<NumberPickerView>(R.id.yearPicker) ?: return
            requireView().findViewById<NumberPickerView>(R.id.monthPicker) ?: return
            requireView().findViewById<NumberPickerView>(R.id.dayPicker) ?: return
            val currentTime = Date()

            maxDay = 31

            // Fills each year label from its index, so the picker value minYear + i lines up with
            // label years[i].
            for (counter in years.indices) {
                years[counter] = "${minYear + counter}"
            }

            for (counter in months.indices) {
                val index = counter + 1
                months[counter] = "$index"
            }

            for (counter in days.indices) {
                val index = counter + 1
                days[counter] = "$index"
            }

            // Each wheel gets three times the platform's default scroll friction.
            requireView().findViewById<NumberPickerView>(R.id.yearPicker).friction = 3 * ViewConfiguration.getScrollFriction()
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).friction = 3 * ViewConfiguration.getScrollFriction()
            requireView().findViewById<NumberPickerView>(R.id.dayPicker).friction = 3 * ViewConfiguration.getScrollFriction()

            // The 200 year labels match the 200 values of the range 1901..2100 set next.
            requireView().findViewById<NumberPickerView>(R.id.yearPicker).displayedValues = years
            requireView().findViewById<NumberPickerView>(R.id.dayPicker).displayedValues = days
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).displayedValues = months

            requireView().findViewById<NumberPickerView>(R.id.yearPicker).minValue = 1901
            requireView().findViewById<NumberPickerView>(R.id.yearPicker).maxValue = 2100

            requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12

            // The preset text may use either "yyyy.MM.dd" or "yyyy-MM-dd"
            var flag = false
            var flag1 = false
            // Non-lenient parsing rejects impossible dates such as month 13 or February 30. The
            // numeric fields still take single digits, so "2024.3.7" passes the dot check. Each
            // format is tried on its own, and a failing parse only clears its flag, never reaching
            // the outer catch.
            try {
                SimpleDateFormat("yyyy.MM.dd").apply { isLenient = false }.parse(dateText)
                flag1 = true
            } catch (e: ParseException) {
                flag1 = false
            }
            try {
                SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }.parse(dateText)
                flag = true
            } catch (e: ParseException) {
                flag = false
            }
            // Reached when neither format parses, which includes the default empty dateText.
            if (!flag1 && !flag) {

                // No usable preset: start at today's date
                val c = Calendar.getInstance()
                requireView().findViewById<NumberPickerView>(R.id.yearPicker).value = c.get(Calendar.YEAR)

                Logger.d(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value.toString())
                Logger.d(c.get(Calendar.YEAR).toString())

                requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
                requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12
                // These month and day values are overwritten with today's just below. In this
                // branch updatePickers then fits the day range to today's month.
                if (selectedMonth > requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue) {
                    selectedMonth = requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue
                }
                requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = maxDay
                if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                    selectedDay =
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                }
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
                // Today's month and day now replace the clamped values set just above.
                requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = c.get(Calendar.MONTH) + 1
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = c.get(Calendar.DATE)
                // The fields must match the wheels before updatePickers, because it re-applies
                // selectedMonth and clamps selectedDay rather than reading the wheels.
                selectedDay = c.get(Calendar.DATE)
                selectedMonth = c.get(Calendar.MONTH) + 1
                // Narrows the day wheel from maxDay 31 to today's month length, for example 30 in
                // June.
                updatePickers()
            } else {
                // Zero-pads the preset, e.g. "2024.3.7" becomes "2024-03-07", for the fixed
                // positions read below.
                dateText = SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat(if (flag) "yyyy-MM-dd" else "yyyy.MM.dd").parse(dateText))
                // Clamps only the year. "1850-05-01" puts the year wheel on 1901, while month 5
                // and day 1 still come from the text.
                if (dateText.substring(0, 4).toInt() < 1901) {
                    requireView().findViewById<NumberPickerView>(R.id.yearPicker).value = 1901
                } else if (dateText.substring(0, 4).toInt() > 2100) {
                    requireView().findViewById<NumberPickerView>(R.id.yearPicker).value = 2100
                } else {
                    requireView().findViewById<NumberPickerView>(R.id.yearPicker).value = dateText.substring(0, 4).toInt()
                }

                // Reads characters 5 to 6 of the padded text, so "2024-03-07" gives 3.
                selectedMonth = if (dateText.substring(5, 7).startsWith("0")) {
                    dateText.substring(6, 7).toInt()
                } else {
                    dateText.substring(5, 7).toInt()
                }
                requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth


                // For 2100 the month range is still 1..12. December takes maxDay as its bound, and
                // other months take their own length.
                if (dateText.substring(0, 4).toInt() == 2100) {
                    Logger.d("yearPicker.value==maxyear")
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12
                    if (selectedMonth > 12) {
                        selectedMonth = 12
                    }
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth

                    if (selectedMonth == 12) {
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = maxDay
                        if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                            selectedDay = requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                        }
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
                    } else {
                        // There is no else arm. selectedMonth comes from non-lenient parsed text
                        // and lies in 1..12, so one arm always sets the day range.
                        when (selectedMonth) {
                            1, 3, 5, 7, 8, 10, 12 -> {
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 31
                            }
                            // VeDate.isLeapYear on the wheel's year chooses between 29 and 28 for
                            // February.
                            2 -> if (VeDate.isLeapYear(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value)) {
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 29
                            } else {
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 28
                            }
                            4, 6, 9, 11 -> {
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 30
                            }
                        }
                        // selectedDay here still holds its earlier value, 1 unless a caller set
                        // it. The preset day is read only after the ranges are in place.
                        if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                            selectedDay =
                                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                        }
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
                    }
                } else {
                    Logger.d("yearPicker.value!=maxyear")
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12
                    requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth
                    // Branches on the wheel's month, which was just set from selectedMonth. For
                    // example, "2023-11-05" gives a day range of 1..30.
                    when (requireView().findViewById<NumberPickerView>(R.id.monthPicker).value) {
                        1, 3, 5, 7, 8, 10, 12 -> {
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 31
                        }
                        2 -> if (VeDate.isLeapYear(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value)) {
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 29
                        } else {
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 28
                        }
                        4, 6, 9, 11 -> {
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                            requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 30
                        }
                    }
                    if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                        selectedDay = requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                    }
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
                }

                // The preset day is applied last, after the day range was fitted to the month. For
                // example, "2023-02-28" gives 28 within a max of 28, since non-lenient parsing
                // keeps the day within the month's length.
                selectedDay = if (dateText.substring(8, 10).startsWith("0")) dateText.substring(9, 10).toInt() else dateText.substring(8, 10).toInt()
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
            }

            // selectedMonth is left alone, so updatePickers keeps the month and only refits the
            // day. For example, 29 February with a year that is not a leap year becomes 28
            // February.
            requireView().findViewById<NumberPickerView>(R.id.yearPicker).setOnValueChangedListener { picker, oldVal, newVal ->
                updatePickers()
            }

            // selectedMonth must be stored before updatePickers, which writes it back to the month
            // wheel and clamps the day. For example, 31 January moved to April becomes 30 April.
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).setOnValueChangedListener { picker, oldVal, newVal ->
                selectedMonth = newVal
                updatePickers()
            }

            // Records the day so later range changes can clamp it. It does not change any range.
            requireView().findViewById<NumberPickerView>(R.id.dayPicker).setOnValueChangedListener { picker, oldVal, newVal ->
                selectedDay = newVal
            }

            // Closes without calling the callback, so the caller receives no date.
            requireView().findViewById<ImageView>(R.id.finish).onClick {
                this@TimePickerDialog.dismiss()
            }

            // Builds the result from the wheel values, not the fields, padding month and day to
            // two digits. For example, 2024, 3 and 7 give "2024-03-07". The callback runs before
            // the dialog dismisses.
            requireView().findViewById<TitleTextView>(R.id.popOk).onClick {

                val year = requireView().findViewById<NumberPickerView>(R.id.yearPicker).value
                val month = requireView().findViewById<NumberPickerView>(R.id.monthPicker).value
                val day = requireView().findViewById<NumberPickerView>(R.id.dayPicker).value

                val txtYear = "$year"
                val txtMonth = "${if (month < 10) "0" else ""}$month"
                val txtDay = "${if (day < 10) "0" else ""}$day"
                val time = "$txtYear-$txtMonth-$txtDay"
                callback?.invoke(time)
                this@TimePickerDialog.dismiss()

            }

        } catch (e: Exception) {

        }
    }

    // Re-applies the month and day ranges after the year or month changed
    private fun updatePickers() {

        Logger.d(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value.toString())

        // Depends on the year wheel's current value and the fields selectedMonth and selectedDay.
        // The listeners set those fields before calling here.
        if (requireView().findViewById<NumberPickerView>(R.id.yearPicker).value == 2100) {
            Logger.d("yearPicker.value==maxyear")
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12
            // Both branches keep the month range at 1..12, so this clamp only acts on a
            // selectedMonth above 12.
            if (selectedMonth > requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue) {
                selectedMonth = requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue
            }
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth
            if (requireView().findViewById<NumberPickerView>(R.id.monthPicker).value == 12) {
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                // December of 2100 uses maxDay, which is 31 after onActivityCreated, instead of
                // the month-length table below.
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = maxDay
                if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                    selectedDay = requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                }
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
            } else {
                // All twelve months fall in one arm, so the day range is always reset before the
                // clamp.
                when (requireView().findViewById<NumberPickerView>(R.id.monthPicker).value) {
                    1, 3, 5, 7, 8, 10, 12 -> {
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 31
                    }
                    2 -> if (VeDate.isLeapYear(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value)) {
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 29
                    } else {
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 28
                    }
                    4, 6, 9, 11 -> {
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                        requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 30
                    }
                }
                // Keeps the kept day within the new month. For example, 31 with the month set to 9
                // becomes 30, and 30 or 29 in February becomes 29 or 28 depending on the leap
                // test.
                if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                    selectedDay = requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
                }
                requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
            }
        } else {
            Logger.d("yearPicker.value!=maxyear")
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).minValue = 1
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).maxValue = 12
            // Restores the last month picked, so after a year change the month wheel stays where
            // the user left it.
            requireView().findViewById<NumberPickerView>(R.id.monthPicker).value = selectedMonth
            when (requireView().findViewById<NumberPickerView>(R.id.monthPicker).value) {
                1, 3, 5, 7, 8, 10, 12 -> {
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 31
                }
                2 -> if (VeDate.isLeapYear(requireView().findViewById<NumberPickerView>(R.id.yearPicker).value)) {
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 29
                } else {
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 28
                }
                4, 6, 9, 11 -> {
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).minValue = 1
                    requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue = 30
                }
            }
            if (selectedDay > requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue) {
                selectedDay = requireView().findViewById<NumberPickerView>(R.id.dayPicker).maxValue
            }
            requireView().findViewById<NumberPickerView>(R.id.dayPicker).value = selectedDay
        }
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val dialog = dialog
        val window = dialog?.window
        // The back key does not cancel, while a tap outside the dialog does.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.attributes = params
        // Inflated with attachToRoot false, and the view is returned for the fragment to attach.
        val view = inflater.inflate(R.layout.view_time_picker, container, false)
        // ColorDrawable(0) is fully transparent, so only the inflated layout draws. The window
        // spans the screen width, with its height wrapping the content and centered by gravity.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the dismiss hook first, so the caller reacts before the fragment finishes its own
        // dismiss handling.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
