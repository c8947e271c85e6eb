// Stand-in for AgentWeb (not served by the registry): the WebChromeClient callers pass; plain android.webkit behaviour.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
