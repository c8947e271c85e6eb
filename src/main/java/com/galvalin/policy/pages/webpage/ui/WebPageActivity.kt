/*
 * Shows a configured web page chosen by the intent's "vNo" extra and lets the user share it
 * through WeChat. The page list is read as JSON from MMKV under "h5Urls" and indexed by vNo; the
 * matching entry supplies the title and the address loaded into AgentWeb. Tapping share downloads
 * the entry's share image on a background task, scales it to a thumbnail and opens ShareDialog,
 * whose choice picks one of two ShareUtils calls. The loading overlay is shown around page loads,
 * image downloads and shares, and the shareback flag lets onResume hide it after returning from
 * WeChat.
 */
package com.galvalin.policy.pages.webpage.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.galvalin.policy.R
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.pages.home.bean.H5Url
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import common.log.util.LogUtils2
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class WebPageActivity : AppCompatActivity() {
    lateinit var mAgentWeb: AgentWeb//webView加载控件
    /**
     * Entry picked in onCreate and read again by the share click and by ImageLoadTask; it is null
     * when vNo has no match.
     */
    var h5b: H5Url?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webpage)
        startImmersionBar()//状态栏
        findViewById<ImageView>(R.id.finish).onClick {
            finish()
        }
        val share = findViewById<ImageView>(R.id.share)
        // Stays disabled when no page list is stored, since only the branch below enables it.
        share.isEnabled=false
        // A missing key yields the empty default, which skips everything below: no page loads and
        // mAgentWeb stays uninitialised.
        val utils=MMKV.defaultMMKV().decodeString("h5Urls", "")
        if (!utils.isNullOrEmpty()) {
            val loadingView = findViewById<FrameLayout>(R.id.loadingView)
            loadingView.visibility = View.VISIBLE
            val utilsList = GsonUtil.jsonToArrayList(
                    utils,
                    H5Url::class.java
            )
            // Keyed by vNo; if two entries share a vNo, the later one in the list wins.
            var utilsMap = HashMap<String, H5Url>()
            for (h5:H5Url in utilsList){
                utilsMap[h5.vNo] = h5
            }
            // An unknown or absent vNo leaves h5b null, so the title is blank and go receives a
            // null address.
            h5b = utilsMap[intent.getStringExtra("vNo")]
            val pageTitle = findViewById<TitleTextView>(R.id.pageTitle)
            pageTitle.text = h5b?.name
            val share = findViewById<ImageView>(R.id.share)
            share.isEnabled=true
            val url = h5b?.url
            LogUtils2.log(h5b?.name.toString())
            LogUtils2.log(url.toString())
            // equals on a nullable String is false when the extra is missing, so the button then
            // stays visible.
            if (intent.getStringExtra("vNo").equals("xieyi") || intent.getStringExtra("vNo").equals("zsyd")) {
                share.visibility=View.GONE
            }
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(findViewById<LinearLayout>(R.id.webParent), LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(object : WebViewClient() {
                        // Returning true after loading the address here keeps link taps inside
                        // this view.
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                view?.loadUrl(request?.getUrl().toString())
                            } else {
                                view?.loadUrl(request.toString())
                            }
                            return true
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            // Hides the overlay shown before the load; later navigations do not
                            // show it again.
                            loadingView.visibility = View.GONE
                            super.onPageFinished(view, url)
                        }

                        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                            super.onReceivedSslError(view, handler, error)
                            // Cancelling refuses pages whose certificate check fails.
                            handler?.cancel()
                        }
                    })
                    .setWebChromeClient(WebChromeClient())
                    .createAgentWeb()
                    .ready()
                    .go(h5b?.url)
            share.onClick {
                // Without a share image the click does nothing, and no overlay is shown.
                val shareImg = h5b?.shareImg ?: return@onClick
                val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                loadingView.visibility = View.VISIBLE
                // The download runs off the main thread, and onPostExecute hides the overlay
                // again.
                ImageLoadTask().execute(shareImg)
            }
        }
    }
    private fun startImmersionBar(){
        immersionBar {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true,0.2f)
            fitsSystemWindows(true)
        }
    }
    override fun finish() {
        super.finish()
    }

    /**
     * Declared inner so it can reach the activity's findViewById, h5b, getImage and
     * supportFragmentManager.
     */
    inner class ImageLoadTask : AsyncTask<String, Void, Bitmap>() {

        /**
         * Only the first argument is used; execute is called with exactly one image address.
         */
        override fun doInBackground(vararg params: String): Bitmap? {
            return getImage(params[0])
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            val loadingView = findViewById<FrameLayout>(R.id.loadingView)
            loadingView.visibility = View.GONE
            // A failed download just hides the overlay, and no dialog appears.
            if (bitmap == null) return
            val api = WXAPIFactory.createWXAPI(this@WebPageActivity, "YOUR_WECHAT_APP_ID", true)
            // Makes a fixed 100x100 thumbnail without keeping the aspect ratio, so a 400x200 image
            // is squeezed to 100x100.
            val m = Bitmap.createScaledBitmap(bitmap,100,100,false)
            val shareIns = ShareBean()
            // Kotlin's toString on a null value gives the text "null", so a missing field is sent
            // as that word.
            shareIns.shareContent = h5b?.shareContent.toString()
            shareIns.shareUrl = h5b?.url.toString()
            shareIns.shareTitle = h5b?.shareTitle.toString()
            ShareDialog.newInstance(true, false).apply {
                this.setShareListener {
                    // A choice of 1 uses shareToWX; any other value uses shareToWXST.
                    if (it == 1) {
                        if (api.isWXAppInstalled()) {
                            val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                            loadingView.visibility = View.VISIBLE
                            ShareUtils.shareToWX(api, shareIns, m)
                            // Marks a share in progress so onResume hides the overlay when the
                            // user comes back from WeChat.
                            shareback=0
                        } else {
                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                        }
                    } else {
                        if (api.isWXAppInstalled()) {
                            val loadingView = findViewById<FrameLayout>(R.id.loadingView)
                            loadingView.visibility = View.VISIBLE
                            ShareUtils.shareToWXST(api, shareIns, m)
                            shareback=0
                        } else {
                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                        }
                    }
                }
                show(supportFragmentManager, "share")
            }
        }
    }
    /**
     * Blocking download called from doInBackground; it returns null for a malformed address, for
     * an IOException, or for data BitmapFactory cannot decode.
     */
    fun getImage(url: String): Bitmap? {
        var bm: Bitmap? = null
        val imgUrl: URL? = try {
            URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
        if (imgUrl == null) return bm
        try {
            val conn: HttpURLConnection = imgUrl!!.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val `is`: InputStream = conn.inputStream
            bm = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bm
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * A value of -1 means no pending share and 0 means a share was started; onResume resets it to
     * -1.
     */
    var shareback=-1
    override fun onResume() {
        super.onResume()
        // This also runs on first start, where shareback is -1, so the overlay shown for the page
        // load is left alone.
        if (shareback==0){
            val loadingView = findViewById<FrameLayout>(R.id.loadingView)
            loadingView.visibility= View.GONE
            shareback=-1
        }
    }
}
