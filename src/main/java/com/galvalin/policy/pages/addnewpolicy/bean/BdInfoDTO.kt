/*
 * Holds one record, made of a BdInsuredDTO, a TbPerson, lists of BdProductDTOS and BdSyDTOS, and
 * company, payment and premium fields, as a data-binding observable that can cross Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order and types. Adding or moving a property means changing both. CREATOR rebuilds instances
 * through that constructor.
 */
package com.galvalin.policy.pages.addnewpolicy.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

/**
 * Every property has a default, so BdInfoDTO() builds an empty record with enabled 1 and
 * entryDeviceType 2.
 */
data class BdInfoDTO(
    var bdInsuredDTO: BdInsuredDTO = BdInsuredDTO(),
    var tbInsuredDTO: TbPerson = TbPerson(),
    var bdNo: String = "",
    var bdProductDTOS: ArrayList<BdProductDTOS> = ArrayList(),
    var bdSyDTOS: ArrayList<BdSyDTOS> = ArrayList(),
    var companyId: String = "",
    var companyName: String = "",
    var companyPhone: String = "",
    var enabled: Int = 1,
    var entryDeviceType: Int = 2,
    var entryType: Int = 0,
    var id: String = "",
    var insuredId: String = "",
    var jfAccount: String = "",
    var jfBank: String = "",
    var tbTime: String = "",
    var totalPremium: String = "",
    var effectiveStandardPrice: Double = 0.0
) : BaseObservable(), Parcelable {


    /**
     * The default empty jfBank gives false; any non-empty value, even a space, gives true.
     */
    fun haveBanks(): Boolean = jfBank != ""

    // Lists are stored as a count followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        BdInsuredDTO.CREATOR.createFromParcel(parcel) as BdInsuredDTO,
        parcel.readParcelable<TbPerson>(TbPerson::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<BdProductDTOS>(size).apply {
                // Each element reads exactly the bytes its writeToParcel wrote, so one element's
                // read and write formats must match or every later field shifts.
                repeat(size) { add(BdProductDTOS.CREATOR.createFromParcel(parcel) as BdProductDTOS) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<BdSyDTOS>(size).apply {
                repeat(size) { add(BdSyDTOS.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline, with no class name or null marker, so the constructor
        // reads them back through each CREATOR directly; @Parcelize hides TbPerson's CREATOR, so
        // it goes with its class name.
        bdInsuredDTO.writeToParcel(parcel, 0)
        // tbInsuredDTO is non-null, so the constructor's readParcelable never meets a null marker
        // and its !! holds.
        parcel.writeParcelable(tbInsuredDTO, 0)
        parcel.writeString(bdNo)
        // For example, two products write 2 and then two product blocks, and the constructor reads
        // 2 and calls createFromParcel twice.
        parcel.writeInt(bdProductDTOS.size)
        for (dtos in bdProductDTOS) {
            dtos.writeToParcel(parcel, 0)
        }
        parcel.writeInt(bdSyDTOS.size)
        for (dtos in bdSyDTOS) {
            dtos.writeToParcel(parcel, 0)
        }
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(companyPhone)
        // These three ints share one type, so swapping their order here or in the constructor
        // would go unnoticed and mix the values.
        parcel.writeInt(enabled)
        parcel.writeInt(entryDeviceType)
        parcel.writeInt(entryType)
        parcel.writeString(id)
        parcel.writeString(insuredId)
        parcel.writeString(jfAccount)
        parcel.writeString(jfBank)
        parcel.writeString(tbTime)
        parcel.writeString(totalPremium)
        parcel.writeDouble(effectiveStandardPrice)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<BdInfoDTO> {
        override fun createFromParcel(parcel: Parcel): BdInfoDTO {
            return BdInfoDTO(parcel)
        }

        override fun newArray(size: Int): Array<BdInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
