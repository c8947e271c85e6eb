/*
 * Carries two mutable Int values, both zero by default, so it needs no constructor arguments.
 */
package com.galvalin.policy.pages.home.bean

data class AdVideoWinDto(
        var advertVideoSettingId: Int = 0,
        var logType: Int = 0
)
