package app.core.ui.screens.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the OAuth sign-in screen (outside sign-in service): opens the provider URL in the browser when one is given, else does nothing.
 */
public final class OAuthLauncher {
    private OAuthLauncher() {
    }

    public static void start(Activity activity, String url, boolean forceLogin, OAuthPrompt.Mode mode, int requestCode) {
        if (url != null) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
        }
    }
}
