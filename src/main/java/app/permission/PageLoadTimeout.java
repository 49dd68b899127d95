/*
 * Watchdog posted by BaseWebViewClient: running it flags the load as timed out, stops it and
 * reloads the same URL.
 */
package app.permission;

import android.webkit.WebView;

public final class PageLoadTimeout implements Runnable {
    public String url;
    public WebView webView;
    public volatile boolean timedOut;

    public final void run() {
        this.timedOut = true;
        this.webView.stopLoading();
        this.webView.loadUrl(this.url);
    }
}
