package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.navigation.SegmentResult;
import app.util.BitmapPool;

import kotlin.jvm.functions.Function1;

/**
 * Makes the web view of a banner (PaddedContentLambda, kind 5): a full-size WebView that runs
 * scripts (with DOM storage) only when the banner's options ask for it, and loads the banner's
 * url. A WebViewClient given as the first argument handles its pages; the pool, when given, is
 * the lock the view is published under.
 */
public final class ViewFactoryLambda implements Function1<Object, Object> {
    public final Object client;
    public final SegmentResult options;
    public final BitmapPool pool;
    public final String url;
    public final int kind;

    public ViewFactoryLambda(Object client, SegmentResult options, BitmapPool pool, String url, int kind) {
        this.client = client;
        this.options = options;
        this.pool = pool;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        WebView webView = new WebView((Context) context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (this.client instanceof WebViewClient) {
            webView.setWebViewClient((WebViewClient) this.client);
        }
        if (this.options != null && this.options.scriptsEnabled) {
            WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
        }
        if (this.url != null) {
            webView.loadUrl(this.url);
        }
        return webView;
    }
}
