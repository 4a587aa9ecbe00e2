// Stand-in for AgentWeb (com.just.agentweb): calls JavaScript functions of the page.
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Runs method('param', ...) in the page, on the UI thread (JS bridge calls come from another). */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) js.append(',');
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        js.append(')');
        webView.post(() -> webView.evaluateJavascript(js.toString(), null));
    }
}
