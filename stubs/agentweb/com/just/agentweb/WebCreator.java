// Stand-in for AgentWeb's WebCreator (com.just.agentweb): hands out the WebView the page runs in.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
