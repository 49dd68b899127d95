/*
 * Shows the page at "extra.url" in a WebView whose link handling goes through UrlOverrideClient.
 * JavaScript and DOM storage are enabled only on request. The WebView's state is saved and
 * restored across recreation, and the spinner is hidden once a page loads. getLayoutResId is
 * overridable, but any layout it returns needs R.id.webview, which setupWebView and the state
 * methods look up.
 */
package com.welrira.ui.activity.core;

import app.uri.LinkHandler;
import app.deeplink.DeepLinkResolver;

import android.content.Intent;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.permission.ServiceBoundActivity;
import app.permission.NavigationSession;
import app.permission.UrlOverrideClient;

import app.support.DateFormatter;

import views.ViewUtils;

import com.welrira.R;

public class SimpleWebViewActivity extends ServiceBoundActivity implements NavigationSession {
    public static final int defaultValue = 0;
    public final LinkHandler analyticsTracker;
    public final DeepLinkResolver webViewConfig;

    public SimpleWebViewActivity() {
        this.analyticsTracker = (LinkHandler) KoinJavaComponent.get(LinkHandler.class);
        this.webViewConfig = (DeepLinkResolver) KoinJavaComponent.get(DeepLinkResolver.class);
    }

    public int getLayoutResId() {
        return R.layout.simple_web_view_activity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setContentLayout(this, this.getLayoutResId());
        this.setupWebView(savedInstanceState);
    }

    public final void setupWebView(final Bundle bundle) {
        final WebView webView = (WebView) this.findViewById(R.id.webview);
        // This activity is passed both as the activity and as the NavigationSession receiving page
        // events such as onPageLoaded.
        webView.setWebViewClient(new UrlOverrideClient(this, this));
        DateFormatter.applyTo(webView.getSettings());
        final Intent intent = this.getIntent();
        // JavaScript and DOM storage stay off unless the caller sets "extra.force.using.js" to
        // true; open never sets it.
        if (intent.getBooleanExtra("extra.force.using.js", false)) {
            final WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
        }
        // The URL is loaded only on a fresh start. On recreation onRestoreInstanceState, which
        // Android calls after onCreate, restores the WebView's saved pages instead.
        if (bundle == null) {
            webView.loadUrl(intent.getStringExtra("extra.url"));
        }
    }

    public void onOkClicked(final View view) {
        this.finish();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        ((WebView) this.findViewById(R.id.webview)).saveState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle bundle) {
        ((WebView) this.findViewById(R.id.webview)).restoreState(bundle);
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public final void onProgressChanged(final int n) {
    }

    @Override
    public final void onPageLoaded(final String s) {
        // The layout may lack a spinner, hence the null check; 8 is View.GONE.
        final View viewById = this.findViewById(R.id.spinner);
        if (viewById != null) {
            viewById.setVisibility(8);
        }
    }

    @Override
    public final void onLoadingChanged(final boolean b) {
    }

    /** Opens the web page at the address in this screen. */
    public static void open(android.content.Context context, String url) {
        context.startActivity(new android.content.Intent(context, SimpleWebViewActivity.class).putExtra("extra.url", url));
    }
}
