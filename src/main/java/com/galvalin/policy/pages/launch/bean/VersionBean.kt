/*
 * Mutable data holder with defaults for a new-version flag, download URL, mustUpdate, remark and
 * version string.
 */
package com.galvalin.policy.pages.launch.bean

data class VersionBean(
    var hasNewVersion: Boolean = false,
    var downloadUrl: String = "",
    var mustUpdate: Int = 0,
    var remark: String = "",
    var version: String = ""
)
