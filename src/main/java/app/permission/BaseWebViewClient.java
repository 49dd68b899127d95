/*
 * Base WebViewClient that reports page lifecycle to the owning NavigationSession and guards each
 * load with a watchdog. onPageStarted marks loading and arms a PageLoadTimeout on a main-looper
 * Handler with the page URL and view. onPageFinished disarms it and reports the URL unless the
 * watchdog already fired. The timer object is shared per client, so one client times one load at a
 * time.
 */
package app.permission;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseWebViewClient extends WebViewClient {
    public static final Logger logger = LoggerFactory.getLogger(BaseWebViewClient.class);
    public final ServiceBoundActivity owner;
    public final PageLoadTimeout timeoutTask = new PageLoadTimeout();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseWebViewClient(NavigationSession navigationSession) {
        // The session passed in must be a ServiceBoundActivity, and every callback casts the
        // stored owner back to NavigationSession.
        this.owner = (ServiceBoundActivity) navigationSession;
    }

    public final void onPageFinished(WebView webView, String str) {
        // Disarms the watchdog first so it cannot reload a page that finished in time.
        this.handler.removeCallbacks(this.timeoutTask);
        // Once the watchdog has fired, the finish of the abandoned load is not reported; the
        // reload's own onPageStarted clears the flag so its finish is.
        if (!this.timeoutTask.timedOut) {
            ((NavigationSession) this.owner).onPageLoaded(str);
            super.onPageFinished(webView, str);
        }
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ((NavigationSession) this.owner).onLoadingChanged(true);
        // Cancels any watchdog from an earlier start so only the latest load is timed.
        this.handler.removeCallbacks(this.timeoutTask);
        // Reloads the page if loading has not finished within 20 seconds.
        PageLoadTimeout pageLoadTimeout = this.timeoutTask;
        pageLoadTimeout.url = str;
        pageLoadTimeout.webView = webView;
        pageLoadTimeout.timedOut = false;
        this.handler.postDelayed(this.timeoutTask, 20000);
        super.onPageStarted(webView, str, bitmap);
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        logger.error("Received Error2: <{}>, URL {}", webResourceRequest, webResourceError);
        int errorCode = webResourceError.getErrorCode();
        webResourceError.getDescription().toString();
        webResourceRequest.getUrl().toString();
        ((NavigationSession) this.owner).onProgressChanged(errorCode);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        logger.error("Received Error3: <{}>, URL {}", webResourceRequest.getUrl(), webResourceResponse.getStatusCode());
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        logger.error("Received Error4: <{}>, URL {}", sslErrorHandler, sslError);
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        logger.warn("Received Error: <{}> Description: {}, URL {}", new Object[]{Integer.valueOf(i), str, str2});
        ((NavigationSession) this.owner).onProgressChanged(i);
    }
}
