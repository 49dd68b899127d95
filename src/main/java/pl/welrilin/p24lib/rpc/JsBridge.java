/*
 * Exposes two JavaScript-callable methods to the payment web page, each forwarding to the owning
 * PaymentActivity so the page can end it with success or an error code.
 */
package pl.welrilin.p24lib.rpc;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.web.JsConstants;

class JsBridge extends JsConstants {

    private PaymentActivity activity;

    public JsBridge(PaymentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @JavascriptInterface
    public void paymentError(String errorCode) {
        activity.finishWithError(errorCode);
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void paymentFinished() {
        activity.finishWithSuccess();
    }

}
