/*
 * Pairs a check-API URL with a version string, both defaulting to empty.
 */
package com.galvalin.policy.pages.launch.bean

data class CheckVersionBean(var checkApiUrl: String = "",
                            var version: String = ""
)
