/*
 * Web view client for SimpleWebViewActivity that lets the activity's DynamicLinkHandler decide
 * every URL navigation, inheriting page timing and error reporting from BaseWebViewClient.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.welrira.ui.activity.core.SimpleWebViewActivity;
import app.deeplink.DynamicLinkHandler;
import app.navigation.SearchTextHandler;

public final class UrlOverrideClient extends BaseWebViewClient {
    public final SimpleWebViewActivity activity;

    public UrlOverrideClient(SimpleWebViewActivity simpleWebViewActivity, SimpleWebViewActivity simpleWebViewActivity2) {
        // The second activity serves as the navigation session, the first as the link-handling
        // context.
        super(simpleWebViewActivity2);
        this.activity = simpleWebViewActivity;
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intent intent = new Intent();
        Uri parse = Uri.parse(str);
        intent.setData(parse);
        SimpleWebViewActivity simpleWebViewActivity = this.activity;
        // A true result stops the WebView from loading the URL itself.
        return ((DynamicLinkHandler) simpleWebViewActivity.analyticsTracker).handleDynamicLink(parse, intent, simpleWebViewActivity, new SearchTextHandler(21, simpleWebViewActivity, parse));
    }
}
