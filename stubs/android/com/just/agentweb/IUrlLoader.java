// Stand-in for AgentWeb (not served by the registry): loads or reloads pages in the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
