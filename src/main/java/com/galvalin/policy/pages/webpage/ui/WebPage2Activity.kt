/*
 * Shows one web page, whose address comes from the intent's "url" extra, inside an AgentWeb view
 * that fills the webParent layout. A loading overlay is made visible before the load starts, and
 * the WebViewClient hides it when a page finishes. Link taps load into the same view, certificate
 * errors cancel the load, and the finish button closes the screen. The status bar is styled white
 * with dark icons.
 */
package com.galvalin.policy.pages.webpage.ui

import android.net.http.SslError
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
import com.galvalin.policy.utilcode.util.LogUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class WebPage2Activity : AppCompatActivity() {
    lateinit var mAgentWeb: AgentWeb//webView加载控件
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page2)
        startImmersionBar()//状态栏
        findViewById<ImageView>(R.id.finish).onClick {
            finish()
        }
        val loadingView = findViewById<FrameLayout>(R.id.loadingView)
        loadingView.visibility=View.VISIBLE
        LogUtils.v(intent.getStringExtra("url"))
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills
        // webParent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webParent), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(object :WebViewClient(){
                    // Loading the tapped address here and returning true keeps navigation inside
                    // this view instead of handing it to another app.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            view?.loadUrl(request?.getUrl().toString())
                        } else {
                            view?.loadUrl(request.toString())
                        }
                        return true
                    }
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // This only hides the overlay; nothing shows it again for later
                        // navigations.
                        loadingView.visibility=View.GONE
                        super.onPageFinished(view, url)

                    }
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        super.onReceivedSslError(view, handler, error)
                        // Cancelling the handler refuses a page whose certificate check fails, so
                        // that page is not shown.
                        handler?.cancel()
                    }
                })
                .setWebChromeClient(WebChromeClient())
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
    }
    private fun startImmersionBar(){
        immersionBar {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true,0.2f)
            fitsSystemWindows(true)
        }
    }
}
