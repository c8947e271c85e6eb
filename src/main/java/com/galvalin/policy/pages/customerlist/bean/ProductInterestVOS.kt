/*
 * Holds one entry linked to a product library id: an id, text fields, an int display order and an
 * isOpen flag. It is a Parcelable data class. The parcel stores values by position with no names,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package com.galvalin.policy.pages.customerlist.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductInterestVOS( var bdProductLibId: String = "",
                               var detailed: String = "",
                               var id: String = "",
                               var showOrder: Int = 0,
                               var sketch: String = "",
                               var title: String = "",
                               var isOpen: Boolean = false): Parcelable {
                    /**
                     * Writes strings and ints in constructor order, with isOpen stored as 1 or 0.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(bdProductLibId)
                        parcel.writeString(detailed)
                        parcel.writeString(id)
                        parcel.writeInt(showOrder)
                        parcel.writeString(sketch)
                        parcel.writeString(title)
                        parcel.writeInt(if (isOpen) 1 else 0)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

    /**
     * Named CREATOR so the framework finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ProductInterestVOS> {
        override fun createFromParcel(parcel: Parcel): ProductInterestVOS {
            // Reads values back in the order writeToParcel wrote them. The non-null string fields
            // make the !! checks pass for parcels this class wrote.
            return ProductInterestVOS(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<ProductInterestVOS?> {
            return arrayOfNulls(size)
        }
    }
}
