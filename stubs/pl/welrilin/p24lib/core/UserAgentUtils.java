package pl.welrilin.p24lib.core;

import android.webkit.WebSettings;
import android.webkit.WebView;

import pl.welrilin.p24lib.util.P24SdkVersion;

/**
 * Stand-in for the user-agent helper of the Przelewy24 (P24) payment SDK, a payment gateway that
 * is not part of this build: tags the web view's user agent with the SDK version.
 */
public final class UserAgentUtils {

    private UserAgentUtils() {
    }

    /** Appends " P24-Android-SDK/&lt;version&gt;" once to the web view's user agent. */
    public static void applyUserAgent(WebView webView) {
        WebSettings settings = webView.getSettings();
        String tag = " P24-Android-SDK/" + P24SdkVersion.value();
        String agent = settings.getUserAgentString();
        if (agent == null) {
            agent = "";
        }
        if (!agent.endsWith(tag)) {
            settings.setUserAgentString(agent + tag);
        }
    }
}
