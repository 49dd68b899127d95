package pl.welrilin.p24lib.web;

import android.webkit.WebView;

/**
 * Stand-in for the page-loaded callback of the Przelewy24 (P24) payment SDK, a payment gateway
 * that is not part of this build: a web screen calls it when a page has finished loading.
 */
public interface PageLoadListener {
    void onPageLoaded(WebView view);
}
