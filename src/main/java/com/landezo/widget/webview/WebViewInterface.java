package com.landezo.widget.webview;

import android.webkit.WebView;

/**
 * Receives the navigations of a WebView that uses WebToAppWebClient.
 */
public interface WebViewInterface {
    void shouldOverrideUrlLoading(WebView view, String url);
}
