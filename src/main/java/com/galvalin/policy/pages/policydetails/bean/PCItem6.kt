/*
 * Holds one row of the sixth details section as item type 6, with name, share and order text. Each
 * field has a getter that strips the "guess_" marker. Each also has a color getter that returns
 * #FF1D3B for marked values and #000000 otherwise.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.graphics.Color
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * <投保>第6部分
 */
data class PCItem6(
        var syName: String = "",
        var syShare: String = "",
        var syOrder: String = "",
        var showLine: Boolean = true
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 6
    }

    val nameScanColor
        get() =
            if (syName.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    val nameScanStr
        get() =
            syName.replace("guess_", "")

    val shareScanColor
        get() =
            if (syShare.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    /**
     * Strips the marker before appending "%", so "guess_30" shows as "30%".
     */
    val shareScanStr
        get() =
            syShare.replace("guess_", "") + "%"

    /**
     * Appends "%" to the raw share and keeps any marker; an empty share gives "%".
     */
    val shareStr
        get() =
            syShare + "%"


    val orderScanColor
        get() =
            if (syOrder.contains("guess_"))
                ObservableInt(Color.parseColor("#FF1D3B"))
            else
                ObservableInt(Color.parseColor("#000000"))

    val orderScanStr
        get() =
            syOrder.replace("guess_", "")
}
