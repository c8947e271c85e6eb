/*
 * Holds a car's policy record, with two sets of company, end-time, standard and status fields
 * prefixed jq and sy plus a total, and lets it travel through an Android Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them; any change to one
 * needs the same change to the other.
 */
package com.galvalin.policy.pages.addnewcarpolicy.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class CarBd(
	var createTime: String = "",
	var id: String = "",
	var imgs: ArrayList<String> = ArrayList(),
	var jqCompanyName: String = "",
	var jqEndTime: String = "",
	var jqStandard: Double = 0.0,
	var jqStatus: Int = 0,
	var plateNumber: String = "",
	var syCompanyName: String = "",
	var syEndTime: String = "",
	var syStandard: Double = 0.0,
	var syStatus: Int = 0,
	var tbInsuredId: String = "",
	var tbInsuredVO: TbInsuredVO = TbInsuredVO(),
	var totalStandard: Double = 0.0,
	var userId: String = ""
):BaseObservable(), Parcelable {
	/**
	 * Each !! throws if the parcel holds a null where a string or the nested object is expected.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		ArrayList<String>().apply {
			// The list comes as a count, then that many strings; for example 2, "a", "b" rebuilds
			// a list of two.
			val size = parcel.readInt()
			for(i in 0 until size){
				this.add(parcel.readString()!!)
			}
		},
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readParcelable<TbInsuredVO>(TbInsuredVO::class.java.classLoader)!!,
		parcel.readDouble(),
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createTime)
		parcel.writeString(id)
		// Writes the count first so the reader knows how many strings follow; an empty list writes
		// only 0.
		parcel.writeInt(imgs.size)
		imgs.forEach {
			parcel.writeString(it)
		}
		parcel.writeString(jqCompanyName)
		parcel.writeString(jqEndTime)
		parcel.writeDouble(jqStandard)
		parcel.writeInt(jqStatus)
		parcel.writeString(plateNumber)
		parcel.writeString(syCompanyName)
		parcel.writeString(syEndTime)
		parcel.writeDouble(syStandard)
		parcel.writeInt(syStatus)
		parcel.writeString(tbInsuredId)
		// @Parcelize hides TbInsuredVO.CREATOR from Kotlin, so it goes with its class name.
		parcel.writeParcelable(tbInsuredVO, 0)
		parcel.writeDouble(totalStandard)
		parcel.writeString(userId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives CarBd the static CREATOR field that Android looks up when
	 * unparcelling.
	 */
	companion object CREATOR : Parcelable.Creator<CarBd> {
		override fun createFromParcel(parcel: Parcel): CarBd {
			return CarBd(parcel)
		}

		override fun newArray(size: Int): Array<CarBd?> {
			return arrayOfNulls(size)
		}
	}
}
