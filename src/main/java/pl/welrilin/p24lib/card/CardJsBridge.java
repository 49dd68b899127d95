/*
 * Exposes two methods to page JavaScript through @JavascriptInterface; each finishes the given
 * WebActivity with a CardResult, success with the token the page returns or failure with its error
 * text.
 */
package pl.welrilin.p24lib.card;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.web.JsConstants;
import pl.welrilin.p24lib.web.WebActivity;

class CardJsBridge extends JsConstants {
    private WebActivity activity;

    public CardJsBridge(WebActivity activity) {
        super(0);
        this.activity = activity;
    }

    @JavascriptInterface
    public void newCardRegistrated(String token) {
        activity.finishWithResult(CardResult.success(token));
    }

    @JavascriptInterface
    public void paymentError(String error) {
        activity.finishWithResult(CardResult.failure(error));
    }
}
