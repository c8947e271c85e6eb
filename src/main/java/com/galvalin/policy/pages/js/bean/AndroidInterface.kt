/*
 * Bridges a web page's JavaScript to native code. Each @JavascriptInterface method reads the keys
 * it needs from the JSON text the page passes and hands the values to a matching nullable callback
 * that the hosting screen assigns, so a call whose callback is unset does nothing. view_load is
 * the one method that acts itself, by switching the view model's loading visibility. The extension
 * function answers a user-info request by calling back into the page, but only when the page has
 * the same scheme and authority as the app's network base URL.
 */
package com.galvalin.policy.pages.js.bean

import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface

import common.log.util.LogUtils2

import cn.solreza.mvvmbath.base.BaseViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.newweb.bean.bean.Suif
import com.just.agentweb.AgentWeb
import com.tencent.mmkv.MMKV

/**
 * WebView invokes the annotated methods on its own bridge thread, not the main thread, so each
 * assigned callback runs there and must move to the main thread itself before touching views.
 */
class AndroidInterface(val viewModel: BaseViewModel) {

    // get_user_info()
    var get_user_info: (() -> Unit)? = null

    @JavascriptInterface
    fun get_user_info() {
        get_user_info?.invoke()
    }

    // view_load(true)
    @JavascriptInterface
    fun view_load(show: String) {
        LogUtils.v(show)
        // Expects an object such as {"show":true}; when the key is missing or the text cannot be
        // read as JSON, getBoolean yields false and the loading view is hidden.
        if (JsonUtils.getBoolean(show, "show")) {
            viewModel.loadingVisibility.set(View.VISIBLE)
        } else {
            viewModel.loadingVisibility.set(View.GONE)
        }
    }

    // set_navigation_title(name)
    var setNavigationitle: ((title: String) -> Unit)? = null

    @JavascriptInterface
    fun set_navigation_title(parameter: String) {
        setNavigationitle?.invoke(JsonUtils.getString(parameter, "title"))
    }

    // navigation_native(right)
    var navigation_native: ((right: String) -> Unit)? = null

    @JavascriptInterface
    fun navigation_native(parameter: String) {
        navigation_native?.invoke(parameter)
    }

    // native_share(shareTitle,shareContent,shareImg,shareUrl)
    var native_share: ((ShareBean) -> Unit)? = null
    /**
     * Receives only the fullUrl value; the plain share fields are not read on this path.
     */
    var native_encryption_share: ((String) -> Unit)? = null

    @JavascriptInterface
    fun native_share(parameter: String) {
        // Only an isCrypto of exactly 1 selects the encrypted share; 0, a missing key or any other
        // number takes the plain share branch.
        if (JsonUtils.getInt(parameter, "isCrypto") == 1) {
            native_encryption_share?.invoke(
                JsonUtils.getString(
                    parameter,
                    "fullUrl"
                )
            ) //加密{fullUrl:...}
        } else {
            // Arguments are positional, so their order must match the ShareBean constructor:
            // content, title, url, then image.
            native_share?.invoke(
                ShareBean(
                    JsonUtils.getString(parameter, "shareContent"),
                    JsonUtils.getString(parameter, "shareTitle"),
                    JsonUtils.getString(parameter, "shareUrl"),
                    JsonUtils.getString(parameter, "shareImg")
                )
            )//普通分享
        }
    }

    // play_video(url)
    var playVideo: ((videoUrl: String) -> Unit)? = null

    @JavascriptInterface
    fun play_video(parameter: String) {
        playVideo?.invoke(JsonUtils.getString(parameter, "url"))
    }

    // call_phone(phone)
    var call_phone: ((phone: String) -> Unit)? = null

    @JavascriptInterface
    fun call_phone(parameter: String) {
        call_phone?.invoke(JsonUtils.getString(parameter, "phone"))
    }

    // preview_image (parameter)
    var previewImage: ((index: Int, data: String) -> Unit)? = null

    @JavascriptInterface
    fun preview_image(parameter: String) {
        LogUtils2.log(parameter)
        // urls is forwarded as raw text, leaving the receiver to parse the list; current is the
        // index of the image to open first.
        previewImage?.invoke(
            JsonUtils.getInt(parameter, "current"),
            JsonUtils.getString(
                parameter,
                "urls"
            )
        )
    }

    // view_push(url,direction)
    var viewPush: ((url: String, direction: String, title: String, showNavigation: Boolean, rightNavType: Int) -> Unit)? =
        null

    @JavascriptInterface
    fun view_push(parameter: String) {
        LogUtils.v(parameter)
        // The five values follow the viewPush signature by position: url, direction, title,
        // whether to show a navigation bar, and the right-hand button type.
        viewPush?.invoke(
            JsonUtils.getString(
                parameter,
                "url"
            ),
            JsonUtils.getString(
                parameter,
                "direction"
            ),
            JsonUtils.getString(
                parameter,
                "title"
            ),  //标题
            JsonUtils.getBoolean(
                parameter,
                "isShowNavigation"
            ), //是否需要导航栏
            JsonUtils.getInt(parameter, "rightNavType")
        )
    }


    // edit_family_report(url, familyId);
    var edit_family_report: ((url: String, familyId: String) -> Unit)? = null

    @JavascriptInterface
    fun edit_family_report(parameter: String) {
        edit_family_report?.invoke(
            JsonUtils.getString(
                parameter,
                "url"
            ),
            JsonUtils.getString(
                parameter,
                "familyId"
            )
        )
    }

    //view_excel(url, familyId)
    var viewExcel: ((url: String, familyId: String) -> Unit)? = null

    @JavascriptInterface
    fun view_excel(parameter: String) {
        viewExcel?.invoke(
            JsonUtils.getString(parameter, "url"),
            JsonUtils.getString(parameter, "familyId")
        )
    }

    //view_pop()
    var view_pop: (() -> Unit)? = null

    @JavascriptInterface
    fun view_pop() {
        LogUtils2.log("view_pop()")
        view_pop?.invoke()
    }


    //copy_text
    var copy_text: ((text: String) -> Unit)? = null

    @JavascriptInterface
    fun copy_text(parameter: String) {
        copy_text?.invoke(
            JsonUtils.getString(parameter, "text")
        )
    }

    //点查看pdf
    var view_pdf: ((url: String) -> Unit)? = null

    @JavascriptInterface
    fun view_pdf(parameter: String) {
        view_pdf?.invoke(JsonUtils.getString(parameter, "url"))
    }

}

/**
 * Answers get_user_info with the stored user, on the main thread where the web view may be read,
 * and only while it shows a page of the app's own server: a page of any other site gets no answer.
 */
fun AgentWeb.sendUserInfoToOwnServerPage() {
    // The bridge call that triggers this arrives off the main thread, so the URL check and the
    // JavaScript call are queued onto the web view's thread.
    webCreator.webView.post {
        // Compares scheme and authority as a pair, so the same host over another scheme does not
        // match, nor does another port, since authority includes the port.
        if (Uri.parse(webCreator.webView.url ?: "").run { scheme to authority } == Uri.parse(RetrofitFactory.BASEURL).run { scheme to authority }) {
            val user = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java)
            // quickCallJs runs the page function webviewJsBridge.sendUserInfo with one argument,
            // the JSON of a Suif built from 200 and the stored user.
            jsAccessEntrace.quickCallJs("webviewJsBridge.sendUserInfo", GsonUtils.toJson(Suif(200, user)))
        }
    }
}
