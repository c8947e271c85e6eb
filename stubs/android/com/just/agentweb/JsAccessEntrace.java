// Stand-in for AgentWeb (not served by the registry): calls a JavaScript function of the loaded page.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);
}
