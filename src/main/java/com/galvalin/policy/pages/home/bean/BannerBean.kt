/*
 * Mutable data holder with one url string, defaulting to empty.
 */
package com.galvalin.policy.pages.home.bean

data class BannerBean(var url: String = "")
