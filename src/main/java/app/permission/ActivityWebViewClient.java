package app.permission;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * Web view client bound to the activity that shows the page, for clients that hand some links
 * (mail, phone) to other apps through that activity.
 */
public abstract class ActivityWebViewClient extends WebViewClient {
    /** The activity the web view lives in. */
    public final Activity hostActivity;

    protected ActivityWebViewClient(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
