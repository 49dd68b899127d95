/*
 * Exposes two methods to page JavaScript through @JavascriptInterface and forwards each one to its
 * BridgeListener; GooglePayActivity turns paymentError into a failure result and paymentFinished
 * into a success result.
 */
package pl.welrilin.p24lib.google_pay;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.web.JsConstants;

class JavascriptBridge extends JsConstants {
    private BridgeListener listener;

    public JavascriptBridge(BridgeListener listener) {
        super(0);
        this.listener = listener;
    }

    @JavascriptInterface
    public void paymentError(String errorCode) {
        listener.onError(errorCode);
    }

    @JavascriptInterface
    public void paymentFinished() {
        listener.onFinished();
    }

    public interface BridgeListener {
        void onError(String code);
        void onFinished();
    }
}
