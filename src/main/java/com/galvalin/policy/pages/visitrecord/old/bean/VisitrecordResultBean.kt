/*
 * Holds paging counters plus a list of visit-record rows, and lets each row and its images be
 * written to and rebuilt from an Android Parcel. ListBean writes its scalar fields in a fixed
 * order, then a presence flag, a count and each image through ImgListBean; its Creator must read
 * back in exactly that order. ImgListBean writes four fields, and both its Parcel constructor and
 * its Creator read them back in the same order.
 */
package com.galvalin.policy.pages.visitrecord.old.bean

import android.os.Parcel
import android.os.Parcelable

class VisitrecordResultBean {
    var endRow: Int = 0
    var firstPage: Int = 0
    var hasNextPage: Boolean = false
    var hasPreviousPage: Boolean = false
    var isFirstPage: Boolean = false
    var isLastPage: Boolean = false
    var lastPage: Int = 0
    var navigateFirstPage: Int = 0
    var navigateLastPage: Int = 0
    var navigatePages: Int = 0
    var nextPage: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0
    var prePage: Int = 0
    var size: Int = 0
    var startRow: Int = 0
    var total: Int = 0
    var list: ArrayList<ListBean>? = null
    var navigatepageNums: List<Int>? = null

    data class ListBean(
        var content: String? = null,
        var id: String = "",
        var createTime: Long = 0,
        var familyId: String? = null,
        var userId: String? = null,
        var userName: String? = null,
        var visitTime: String? = null,
        var imgList: ArrayList<ImgListBean>? = ArrayList()
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel step by step; a row with two images ends
         * with 1, then 2, then two four-field image records.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(id)
            dest.writeLong(createTime)
            dest.writeString(familyId)
            dest.writeString(userId)
            dest.writeString(userName)
            dest.writeString(visitTime)
            // A leading 1/0 marks whether the image list is present
            if (imgList != null) {
                dest.writeInt(1)
                // The count goes before the elements so the reader knows how many image records
                // follow and can size its list.
                dest.writeInt(imgList!!.size)
                for (i in imgList!!.indices) {
                    // Each image writes its fields inline with no type marker, so the reader must
                    // call ImgListBean.CREATOR directly rather than a generic parcelable read.
                    imgList!![i].writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }

        }

        class Creator : Parcelable.Creator<ListBean> {
            override fun createFromParcel(`in`: Parcel): ListBean {
                val content = `in`.readString()
                // The id property is non-null, so writeToParcel always stores a string here and
                // the assertion holds for parcels this class wrote.
                val id = `in`.readString()!!
                val createTime = `in`.readLong()
                val familyId = `in`.readString()
                val userId = `in`.readString()
                val userName = `in`.readString()
                val visitTime = `in`.readString()
                val tmpImgList: ArrayList<ImgListBean>?
                if (`in`.readInt() != 0) {
                    val len = `in`.readInt()
                    tmpImgList = ArrayList(len)
                    var index1 = len
                    // Counts down from len, so len 3 reads exactly three image records and len 0
                    // reads none.
                    while (index1 != 0) {
                        tmpImgList.add(ImgListBean.CREATOR.createFromParcel(`in`))
                        index1--
                    }
                } else {
                    tmpImgList = null
                }
                return ListBean(content, id, createTime, familyId, userId, userName, visitTime, tmpImgList)
            }

            override fun newArray(size: Int): Array<ListBean?> {
                return arrayOfNulls(size)
            }
        }

        class ImgListBean(
            var id: String? = null,
            var imgUrl: String? = null,
            var visitRecordId: String? = null,
            var showOrder: Int = 0
        ) : Parcelable {

            /**
             * Reads the fields in the same order writeToParcel wrote them.
             */
            constructor(`in`: Parcel) : this() {
                id = `in`.readString()
                imgUrl = `in`.readString()
                visitRecordId = `in`.readString()
                showOrder = `in`.readInt()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(imgUrl)
                dest.writeString(visitRecordId)
                dest.writeInt(showOrder)
            }

            class Creator : Parcelable.Creator<ImgListBean> {
                override fun createFromParcel(`in`: Parcel): ImgListBean {
                    // Kotlin evaluates arguments left to right, so the three strings and the int
                    // are read in write order.
                    return ImgListBean(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readInt())
                }

                override fun newArray(size: Int): Array<ImgListBean?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ImgListBean> = Creator()
            }
        }

        companion object {

            /**
             * Exposed as a static field for the same reason as ImgListBean's CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ListBean> = Creator()
        }
    }
}
