/*
 * Holds one vehicle's insurance record for data binding: two policy sets (jq and sy fields), a
 * combined total and a nested TbInsuredVO. It also turns amounts and end dates into display
 * strings, and moves the record between Android components through Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and with the same
 * types. The image list goes out as a count followed by its strings, and the nested TbInsuredVO is
 * written and read in place through its own Parcelable code.
 */
package com.galvalin.policy.pages.policydetails.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

data class CarBdInfo(
    var createTime: String="",
    var id: String="",
    var imgs: ArrayList<String> = ArrayList(),
    var jqCompanyName: String="",
    var jqEndTime: String="",
    var jqStandard: Double=0.0,
    var jqStatus: Int=0,
    var plateNumber: String="",
    var syCompanyName: String="",
    var syEndTime: String="",
    var syStandard: Double=0.0,
    var syPriceStr: String="",//上货商业保险保费标准
    var jqPriceStr: String="",//上货交强险保费标准

    var syStatus: Int=0,
    var tbInsuredId: String="",
    var tbInsuredVO: TbInsuredVO=TbInsuredVO(),
    var totalStandard: Double=0.0,
    var userId: String="",
    var remark: String=""
) : BaseObservable(), Parcelable {

    /**
     * Both total getters format totalStandard through DigitalUtils.decimalFormat2point;
     * allStandard2 adds the 元 suffix to that same text.
     */
    fun allStandard(): String = DigitalUtils.decimalFormat2point(totalStandard).toString()
    fun allStandard2(): String=DigitalUtils.decimalFormat2point(totalStandard)+"元"

    /**
     * Prefixes the formatted jqStandard with ¥.
     */
    fun getJqStandardStr(): String {
        return "¥${DigitalUtils.decimalFormat2point(jqStandard)}"
    }

    /**
     * Parses jqEndTime as yyyy-MM-dd and re-renders it as yyyy年MM月dd日. Any exception thrown during
     * that conversion gives an empty string instead of propagating.
     */
    fun getJqTimeStr(): String {
        val format = try {
            TimeUtils.date2String(
                TimeUtils.string2Date(jqEndTime, SimpleDateFormat("yyyy-MM-dd")),
                SimpleDateFormat("yyyy年MM月dd日")
            )

        } catch (e: Exception) {
            ""
        }
        return format
    }
    /**
     * Returns jqEndTime exactly as stored, with no reformatting.
     */
    fun getJqTimeStr2():String{
        return jqEndTime
    }
    /**
     * True only when jqStatus and syStatus are both 0.
     */
    fun getSs():Boolean=jqStatus==0&&syStatus==0

    fun getSyStandardStr(): String {
        return "¥${DigitalUtils.decimalFormat2point(syStandard)}"
    }

    /**
     * Same conversion as getJqTimeStr, applied to syEndTime, including the empty-string result
     * when it throws.
     */
    fun getSyTimeStr(): String {
        val format = try {
            TimeUtils.date2String(
                TimeUtils.string2Date(syEndTime, SimpleDateFormat("yyyy-MM-dd")),
                SimpleDateFormat("yyyy年MM月dd日")
            )

        } catch (e: Exception) {
            ""
        }
        return format
    }
    fun getSyTimeStr2():String{
        return syEndTime
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBdInfo> = object : Parcelable.Creator<CarBdInfo> {
            override fun createFromParcel(source: Parcel): CarBdInfo {
                val createTime = source.readString()
                val id = source.readString()
                // Reads the count that writeToParcel wrote before the strings, so the loop
                // consumes exactly that many entries; a count of 0 yields an empty list.
                var lmgsSize=source.readInt()
                val lmgs:ArrayList<String> = ArrayList(lmgsSize)
                while (lmgsSize!=0) {
                    lmgs.add(source.readString())
                    lmgsSize--
                }
                val jqCompanyName = source.readString()
                val jqEndTime = source.readString()
                val jqStandard = source.readDouble()
                val jqStatus = source.readInt()
                val plateNumber = source.readString()
                val syCompanyName = source.readString()
                val syEndTime = source.readString()
                val syStandard = source.readDouble()
                val syPriceStr = source.readString()
                val jqPriceStr = source.readString()
                val syStatus = source.readInt()
                val tbInsuredId = source.readString()
                // Reads TbInsuredVO in place with no marker, matching the direct writeToParcel
                // call on the write side; it must stay between tbInsuredId and totalStandard.
                val tb= TbInsuredVO.CREATOR.createFromParcel(source)
                val totalStandard = source.readDouble()
                val userId = source.readString()
                val remark = source.readString()

                // Arguments are positional and follow the constructor's parameter order, which
                // here matches the read order.
                return CarBdInfo(
                    createTime,
                    id,
                    lmgs,
                    jqCompanyName,
                    jqEndTime,
                    jqStandard,
                    jqStatus,
                    plateNumber,
                    syCompanyName,
                    syEndTime,
                    syStandard,
                    syPriceStr,
                    jqPriceStr,
                    syStatus,
                    tbInsuredId,
                    tb,
                    totalStandard,
                    userId,
                    remark

                )
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<CarBdInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the written content carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here mirrors a read in createFromParcel. Adding, removing or reordering a field
     * on one side without the other shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        writeString(id)
        writeInt(imgs.size)
        for (string in imgs){
            writeString(string)
        }
        writeString(jqCompanyName)
        writeString(jqEndTime)
        writeDouble(jqStandard)
        writeInt(jqStatus)
        writeString(plateNumber)
        writeString(syCompanyName)
        writeString(syEndTime)
        writeDouble(syStandard)
        writeString(syPriceStr)
        writeString(jqPriceStr)
        writeInt(syStatus)
        writeString(tbInsuredId)
        // Writes the nested object's fields straight into this same parcel, passing 0 as its
        // flags.
        tbInsuredVO.writeToParcel(dest,0)
        writeDouble(totalStandard)
        writeString(userId)
        writeString(remark)
    }
}
