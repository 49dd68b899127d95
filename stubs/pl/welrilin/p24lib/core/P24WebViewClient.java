package pl.welrilin.p24lib.core;

import android.app.Activity;
import android.webkit.WebView;

import pl.welrilin.p24lib.pinning.PinningWebViewClient;

/**
 * Stand-in for the web view client of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build. It keeps the screen and web view it serves for its subclasses, and
 * checks every request against the SDK's pinned certificates (PinningWebViewClient).
 */
public class P24WebViewClient extends PinningWebViewClient {
    protected final Activity activity;
    protected final WebView webView;

    public P24WebViewClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
