/*
 * Plain mutable holder for token response fields; every string starts null and expires_in starts
 * at 0.
 */
package com.galvalin.policy.pages.login.bean

class WxAccess_Token {

    var access_token: String? = null
    var expires_in: Int = 0
    var refresh_token: String? = null
    var openid: String? = null
    var scope: String? = null
    var unionid: String? = null


}
