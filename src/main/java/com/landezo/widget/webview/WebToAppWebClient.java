package com.landezo.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands every navigation to the app instead of the WebView: the WebViewInterface decides, and
 * loads the URL itself if it should be shown.
 */
public class WebToAppWebClient extends WebViewClient {

    private final WebViewInterface webViewInterface;

    public WebToAppWebClient(WebViewInterface webViewInterface) {
        this.webViewInterface = webViewInterface;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webViewInterface.shouldOverrideUrlLoading(view, url);
        return true;
    }
}
