/*
 * Mutable image entry holding a URL, a visit-record id and an integer display order.
 */
package com.galvalin.policy.pages.visitrecord.bean

data class Img(var id: String = "",
               var imgUrl: String = "",
               var visitRecordId: String = "",
               var showOrder: Int = 0)
