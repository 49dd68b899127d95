/*
 * Routes every link the message WebView tries to open through the activity's deep-link dispatcher,
 * and hides the progress indicator once a page finishes loading.
 */
package app.permission;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrira.R;
import com.welrira.ui.activity.core.NaviMessageUrlActivity;

public final class NaviMessageWebViewClient extends WebViewClient {

    public final NaviMessageUrlActivity activity;


    public NaviMessageWebViewClient(NaviMessageUrlActivity activity) {
        super();
        this.activity = activity;
    }


    /**
     * String-based callback. Both overloads turn the URL into a Uri and share one dispatcher, so
     * links are handled the same on all API levels; a true return stops the WebView from loading
     * the URL itself.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        return NaviMessageUrlActivity.dispatchDeepLink(this.activity, uri);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri = webResourceRequest.getUrl();
        return NaviMessageUrlActivity.dispatchDeepLink(this.activity, uri);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The activity layout must contain messageProgress, or this throws on a null view.
        this.activity.findViewById(R.id.messageProgress).setVisibility(View.GONE);
    }
}
