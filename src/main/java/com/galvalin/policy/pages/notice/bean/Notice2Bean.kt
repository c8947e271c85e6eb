/*
 * Notice record extending NBean; every field defaults to an empty string or zero, including the
 * read flag and creation time.
 */
package com.galvalin.policy.pages.notice.bean

data class Notice2Bean (
	var id: String="",
	var title: String="",
	var linkVal: String="",
	var imgUrl: String="",
	var isHitiHome: Int=0,
	var createTime: Long=0,
	var userId: String="",
	var isRead: Int=0,
	var templateId: String="",
	var iconUrl: String="",
	var content: String = "",
	var linkType: Int=0,
	var pushTag: String=""
) : NBean()
