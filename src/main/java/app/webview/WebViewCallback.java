package app.webview;

import android.webkit.WebView;

/**
 * Waits for a web view that is made later (the banner of a map panel): run once it exists, before
 * its page starts loading.
 */
public interface WebViewCallback {
    void invoke(WebView view);
}
