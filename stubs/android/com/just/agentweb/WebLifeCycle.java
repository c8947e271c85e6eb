// Stand-in for AgentWeb (not served by the registry): passes the activity's life cycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
