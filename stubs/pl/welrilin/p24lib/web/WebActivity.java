package pl.welrilin.p24lib.web;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import pl.welrilin.p24lib.webview.ConfigId;
import pl.welrilin.p24lib.webview.PageReadyListener;

/**
 * Stand-in for the base web screen of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build. No gateway page is ever shown: a request to load one ends the screen as
 * cancelled. A result is handed back under "extraResultData", the extra the app reads.
 */
public class WebActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_DATA = "extraResultData";

    /** Title of the screen; none unless a subclass gives one. */
    public String getScreenTitle() {
        return null;
    }

    /** There is no page container to set up, so the listener hears at once that it is ready. */
    public void initWebView(PageReadyListener listener, ConfigId configId) {
        listener.onReady();
    }

    /** The gateway page cannot be reached, so the screen ends as cancelled. */
    public void loadUrl(String url, JsConstants bridge) {
        finishCancelled();
    }

    /** The gateway page cannot be reached, so the screen ends as cancelled. */
    public void loadUrlWithClient(String url, JsConstants bridge, PageLoadListener listener) {
        finishCancelled();
    }

    /** The gateway cannot be reached, so posting a form to it ends the screen as cancelled. */
    public void postData(String url, byte[] postData, JsConstants bridge) {
        finishCancelled();
    }

    /** No page is ever shown, so there is no page history to go back in. */
    public boolean canWebViewGoBack() {
        return false;
    }

    /** No page history exists, so there is nothing to go back to. */
    public void goBackInWebView() {
    }

    public void finishWithResult(Serializable result) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT_DATA, result));
        finish();
    }

    private void finishCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
