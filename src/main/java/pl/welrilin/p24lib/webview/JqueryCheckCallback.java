/*
 * Receives the result of evaluating the utils script and ignores it, then asks the page for
 * hasJquery() and passes the answer to JqueryResultCallback, which reads this object's fields.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

class JqueryCheckCallback implements ValueCallback<String> {
    final JqueryInjectingClient owner;
    final WebView webView;

    public JqueryCheckCallback(JqueryInjectingClient client, WebView webView) {
        this.owner = client;
        this.webView = webView;
    }

    public final void checkJquery(String result) {
        webView.evaluateJavascript("hasJquery();", new JqueryResultCallback(this));
    }

    @Override
    public final void onReceiveValue(String value) {
        checkJquery(value);
    }
}
