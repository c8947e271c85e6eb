package com.galvalin.policy.pages.notice.bean

/**
 * Common base of the notice row beans (NoticeBean, Notice2Bean).
 */
open class NBean
