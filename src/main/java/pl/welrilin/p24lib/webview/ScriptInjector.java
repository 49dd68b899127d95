/*
 * A per-bank hook, matched to page URLs, that injects scripts and exposes a JS interface.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.WebView;

import java.io.Serializable;

public interface ScriptInjector extends Serializable {
    String getBankId();

    String getKey();

    void setWebView(WebView webView);

    String getUrlPrefix();

    void injectScripts();

    void exposeInterface();
}
