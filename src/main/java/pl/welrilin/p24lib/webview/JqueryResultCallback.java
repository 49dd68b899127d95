/*
 * Acts on the hasJquery() result. evaluateJavascript hands back JSON text, so only a JS false
 * arrives as "false" and triggers loadJquery(); any other value, such as "true" or "null", runs
 * the split-payment script right away.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.ValueCallback;

class JqueryResultCallback implements ValueCallback<String> {
    final JqueryCheckCallback checkCallback;

    public JqueryResultCallback(JqueryCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    public final void onJqueryChecked(String result) {
        if ("false".equals(result)) {
            checkCallback.webView.evaluateJavascript("loadJquery();", null);
        } else {
            String script = JqueryInjectingClient.getSplitPaymentScript(checkCallback.owner);
            checkCallback.webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public final void onReceiveValue(String value) {
        onJqueryChecked(value);
    }
}
