/*
 * Shows a bottom sheet with one total price and twelve monthly prices, and reports which month, or
 * all months, the user tapped. newInstance stores the list, total and showAll flag as plain
 * fields. onCreateView inflates the layout into rvView and sets up the window. onActivityCreated
 * then fills the price cells and attaches click handlers to the price cells, the month labels and
 * the all label. Each handler calls onSelected with a two-digit month code, or an empty string for
 * all, but only when the matching value is nonzero, and then closes the dialog.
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
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.utilcode.util.DigitalUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 选择月份
 */
class FamilyBdChooseMonthDialog : DialogFragment() {

     /**
      * Index 0 holds January and index 11 holds December. The list must have at least twelve
      * entries, because every index up to 11 is read. A value of 0.0 marks a month with no price.
      */
     lateinit var monthList: List<Double>
     /**
      * Shown in price0 with a ¥ prefix. A nonzero value also lets the all label call onSelected.
      */
     var price: Double=0.0

    /**
     * Only makes the all label visible. Its click handler is attached whether this is true or
     * false.
     */
    var showAll:Boolean=false

    /**
     * Receives "01" to "12" for a single month, or "" for all months. It is called before dismiss,
     * so the dialog is still attached when the callback runs.
     */
    var onSelected: ((month: String) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Recreated by the system, the dialog has lost its months and callback, so it closes.
        if (!::monthList.isInitialized) return dismiss()

        // By this stage the Dialog exists, so its window attributes can be changed and the dim
        // amount set here takes effect.
        val dialog = dialog
        val window = dialog?.window
        val windowParams = window?.attributes
        windowParams?.dimAmount = 0.85f
        // rvView was assigned in onCreateView, which runs before onActivityCreated, so it is
        // initialized when these lookups run.
        rvView.findViewById<TitleTextView>(R.id.price0)
            .setText("¥"+ DigitalUtils.decimalFormat2point(price))


        // Example: monthList[0] = 0.0 shows "- - -", while any other value shows its formatted
        // text. Unlike price0, the monthly cells get no ¥ prefix.
        rvView.findViewById<TitleTextView>(R.id.price1)
            .setText(if (monthList[0]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[0]).toString())

        rvView.findViewById<TitleTextView>(R.id.price2)
            .setText(if (monthList[1]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[1]).toString())

        rvView.findViewById<TitleTextView>(R.id.price3)
            .setText(if (monthList[2]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[2]).toString())

        rvView.findViewById<TitleTextView>(R.id.price4)
            .setText(if (monthList[3]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[3]).toString())

        rvView.findViewById<TitleTextView>(R.id.price5)
            .setText(if (monthList[4]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[4]).toString())

        rvView.findViewById<TitleTextView>(R.id.price6)
            .setText(if (monthList[5]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[5]).toString())

        rvView.findViewById<TitleTextView>(R.id.price7)
            .setText(if (monthList[6]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[6]).toString())

        rvView.findViewById<TitleTextView>(R.id.price8)
            .setText(if (monthList[7]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[7]).toString())

        rvView.findViewById<TitleTextView>(R.id.price9)
            .setText(if (monthList[8]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[8]).toString())

        rvView.findViewById<TitleTextView>(R.id.price10)
            .setText(if (monthList[9]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[9]).toString())

        rvView.findViewById<TitleTextView>(R.id.price11)
            .setText(if (monthList[10]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[10]).toString())

        rvView.findViewById<TitleTextView>(R.id.price12)
            .setText(if (monthList[11]==0.0)"- - -" else DigitalUtils.decimalFormat2point(monthList[11]).toString())

        // There is no else branch, so when showAll is false the label keeps whatever visibility
        // the layout gives it.
        if(showAll){
            rvView.findViewById<TitleTextView>(R.id.all).visibility=View.VISIBLE
        }

        // An empty string stands for all months. When price is 0.0 a tap only closes the dialog.
        rvView.findViewById<TitleTextView>(R.id.all).onClick {
            if(price!=0.0){
                onSelected?.invoke("")
            }
            dismiss()
        }

        // Each price cell passes its month as a two-digit code, from index i to month i+1: index 0
        // gives "01" and index 11 gives "12". A zero value closes the dialog without calling
        // onSelected.
        rvView.findViewById<TitleTextView>(R.id.price1).onClick {
            if (monthList[0] != 0.0) {
                onSelected?.invoke("01")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price2).onClick {
            if (monthList[1] != 0.0) {
                onSelected?.invoke("02")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price3).onClick {
            if (monthList[2] != 0.0) {
                onSelected?.invoke("03")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price4).onClick {
            if (monthList[3] != 0.0) {
                onSelected?.invoke("04")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price5).onClick {
            if (monthList[4] != 0.0) {
                onSelected?.invoke("05")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price6).onClick {
            if (monthList[5] != 0.0) {
                onSelected?.invoke("06")
            }
            dismiss()
        }


        rvView.findViewById<TitleTextView>(R.id.price7).onClick {
            if (monthList[6] != 0.0) {
                onSelected?.invoke("07")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price8).onClick {
            if (monthList[7] != 0.0) {
                onSelected?.invoke("08")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price9).onClick {
            if (monthList[8] != 0.0) {
                onSelected?.invoke("09")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price10).onClick {
            if (monthList[9] != 0.0) {
                onSelected?.invoke("10")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price11).onClick {
            if (monthList[10] != 0.0) {
                onSelected?.invoke("11")
            }
            dismiss()
        }

        rvView.findViewById<TitleTextView>(R.id.price12).onClick {
            if (monthList[11] != 0.0) {
                onSelected?.invoke("12")
            }
            dismiss()
        }

        // The month labels pass the same codes as the price cells above them, so a tap on either
        // cell of a month selects that month. For mon1, dismiss sits inside the check, so when
        // monthList[0] is 0.0 a tap leaves the dialog open.
        rvView.findViewById<TextView>(R.id.mon1).onClick {
            if (monthList[0] != 0.0) {
                onSelected?.invoke("01")
                dismiss()
            }
        }

        // From here on, the labels follow the price-cell pattern: onSelected runs only for a
        // nonzero value, and the dialog closes in every case.
        rvView.findViewById<TextView>(R.id.mon2).onClick {
            if (monthList[1] != 0.0) {
                onSelected?.invoke("02")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon3).onClick {
            if (monthList[2] != 0.0) {
                onSelected?.invoke("03")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon4).onClick {
            if (monthList[3] != 0.0) {
                onSelected?.invoke("04")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon5).onClick {
            if (monthList[4] != 0.0) {
                onSelected?.invoke("05")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon6).onClick {
            if (monthList[5] != 0.0) {
                onSelected?.invoke("06")
            }
            dismiss()
        }


        rvView.findViewById<TextView>(R.id.mon7).onClick {
            if (monthList[6] != 0.0) {
                onSelected?.invoke("07")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon8).onClick {
            if (monthList[7] != 0.0) {
                onSelected?.invoke("08")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon9).onClick {
            if (monthList[8] != 0.0) {
                onSelected?.invoke("09")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon10).onClick {
            if (monthList[9] != 0.0) {
                onSelected?.invoke("10")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon11).onClick {
            if (monthList[10] != 0.0) {
                onSelected?.invoke("11")
            }
            dismiss()
        }

        rvView.findViewById<TextView>(R.id.mon12).onClick {
            if (monthList[11] != 0.0) {
                onSelected?.invoke("12")
            }
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    /**
     * Holds the inflated root view. It is written in onCreateView and read in onActivityCreated;
     * reading it before inflation would throw UninitializedPropertyAccessException.
     */
    private lateinit var rvView: View

    /**
     * Sets up the dialog window before inflating the layout: bottom gravity, the BottomDialog
     * animation style, a transparent background and full width.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var params: WindowManager.LayoutParams? = null
        val window = dialog?.window

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.BottomDialog_Animation
        // The changed attributes are assigned back to the window so that the new gravity and
        // animation are applied.
        window?.attributes = params

        rvView = inflater.inflate(R.layout.fragment_mon_chose, container, false)

        // The transparent background lets the inflated layout's own shape and color show instead
        // of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width with wrapped height makes the sheet span the bottom edge of the screen at the
        // height of its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return rvView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The three values are set as fields and the arguments Bundle stays empty. They therefore
         * exist only in this instance, which is why a system-recreated copy finds monthList
         * uninitialized and closes itself.
         */
        fun newInstance(showAll:Boolean,monthList: List<Double>, price: Double): FamilyBdChooseMonthDialog = FamilyBdChooseMonthDialog()
            .apply {
                arguments = Bundle()
                this.showAll=showAll
                this.monthList = monthList
                this.price = price
            }
    }
}
