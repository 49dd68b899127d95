/*
 * Receives URIs from a LinkHandler and records a recommendation token when the path carries one.
 * It then resumes startup through a pending callback that fires once per assignment.
 */
package app.deeplink;

import android.net.Uri;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.map.startup.CallbackDispatcher;
import app.permission.StartupActivity;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.ui.UiUtils;
import app.uri.DeepLinkTarget;
import app.uri.LinkHandler;
import app.uri.UriCallback;

import kotlin.text.StringsKt;

public final class RecommendationLinkHandler implements DeepLinkTarget, UriCallback {
    public static final Logger logger;
    public final LinkHandler linkHandler;
    /**
     * Its target must be a StartupActivity. It is cleared after each onUri, so the screen opens at
     * most once per assignment.
     */
    public CallbackDispatcher pendingCallback;
    public final PackagePreferenceStore tracker;

    static {
        logger = LoggerFactory.getLogger(RecommendationLinkHandler.class);
    }

    public RecommendationLinkHandler(LinkHandler linkHandler, PackagePreferenceStore tracker) {
        this.linkHandler = linkHandler;
        this.tracker = tracker;
    }

    @Override
    public final void onUri(Uri uri) {
        if(uri != null) {
            String path = uri.getPath();
            // The last path segment of a recommendation link is the token.
            if(path != null && StringsKt.startsWith(path, "/recommendation", false)) {
                // For /recommendation/abc123 the token is abc123. A bare /recommendation stores
                // "recommendation", and the prefix test also accepts paths such as
                // /recommendations/x.
                String lastPathSegment = uri.getLastPathSegment();
                String message = UiUtils.concat("recommendation token: ", lastPathSegment);
                RecommendationLinkHandler.logger.debug(message);
                this.tracker.putString2(SettingKey2.RECOMMENDATION_TOKEN, lastPathSegment);
            }
        }

        // Runs on every call, including for a null URI or a path that is not a recommendation.
        CallbackDispatcher dispatcher = this.pendingCallback;
        if(dispatcher != null) {
            ((StartupActivity) dispatcher.target).openCurrentStateScreen();
        }

        this.pendingCallback = null;
    }
}
