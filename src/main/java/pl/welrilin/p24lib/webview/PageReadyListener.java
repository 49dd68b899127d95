/*
 * Callback fired after a ConfiguredWebView has loaded its config and installed its client.
 */
package pl.welrilin.p24lib.webview;

public interface PageReadyListener {
    void onReady();
}
