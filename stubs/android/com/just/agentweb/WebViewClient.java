// Stand-in for AgentWeb (not served by the registry): the WebViewClient callers subclass; plain android.webkit behaviour.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
