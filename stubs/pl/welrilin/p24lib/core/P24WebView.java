package pl.welrilin.p24lib.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the web view of the Przelewy24 (P24) payment SDK, a payment gateway that is not
 * part of this build: a plain WebView with JavaScript on, which the SDK's script injection and
 * JavaScript bridges need.
 */
public class P24WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public P24WebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
