/*
 * Makes a WebView check each resource request with CertificatePinner.checkUri before loading it.
 * Both overloads, the WebResourceRequest one for Lollipop and later and the URL string one for
 * older versions, fall back to the default loading when the check passes.
 */
package pl.welrilin.p24lib.pinning;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PinningWebViewClient extends WebViewClient {

	public PinningWebViewClient() {
	}

	// empty response returned in place of a request that failed the pin check
	private WebResourceResponse blockedResponse() {
		return new WebResourceResponse(null, null, null);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		if (CertificatePinner.checkUri(request.getUrl())) {
			return super.shouldInterceptRequest(view, request);
		} else {
			return blockedResponse();
		}
	}

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		if (CertificatePinner.checkUri(Uri.parse(url))) {
			return super.shouldInterceptRequest(view, url);
		} else {
			return blockedResponse();
		}
	}

	public PinningWebViewClient(int i) {
	}

}
