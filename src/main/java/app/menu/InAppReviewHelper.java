package app.menu;

import app.core2.CacheWrapper;
import app.dispatch2.TaskCallbacks;
import app.permission.ServiceBoundActivity;
import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.util3.MultiModeCallback;
import app.util4.AppHelpers;
import remoteconfig.ConfigStore;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Carries out the In-App Review logic.
 *
 * Google provides this API to show product's feedback form in the app, without the need to redirect user to Play Store.
 * The form can be displayed again after one week from the last time it was shown.
 */
public final class InAppReviewHelper {

    public final ConfigStore settings;
    public final PackagePreferenceStore preferences;
    public final CacheWrapper featureFlags;
    /**
     * Set on every call, including early exits, so each instance attempts a review only once.
     */
    public boolean reviewRequested;

    public InAppReviewHelper(ConfigStore settings, PackagePreferenceStore preferenceStore, CacheWrapper featureFlags) {
        this.settings = settings;
        this.preferences = preferenceStore;
        this.featureFlags = featureFlags;
    }

    /**
     * Requests the (asynchronous) In-App Review logic.
     * Returns immediately.
     * Early exit may happen if:
     * - this method was called earlier on this instance
     * - last time when user saw this form was less than a week ago
     * - feature flag is disabled
     */
    public boolean requestReview(ServiceBoundActivity activity) {
        // Both the remote exclusion and the feature flag are evaluated before the
        // once-per-instance check.
        boolean canRequestReview = !settings.remoteConfig.getBoolean("ExcludedFromInAppReview") && featureFlags.isEnabled(FeatureFlag.CAN_SHOW_GOOGLE_APP_REVIEW);

        Context context = activity.getApplicationContext();
        // Location permission is also required, though the Javadoc does not list it.
        if (!this.reviewRequested && AppHelpers.hasLocationPermission(context)) {
            long now = new Date().getTime();
            long reviewLastShownAt = this.preferences.getLong(SettingKey2.GOOGLE_IN_APP_REVIEW_LAST_SHOWN);
            // 604,800,000 ms is 7 × 24 × 3600 × 1000, one week since the last shown time.
            if (now - reviewLastShownAt > 604_800_000L && canRequestReview) {
                Context requestContext = activity.getApplicationContext();
                // Falls back to the activity itself when there is no application context.
                if (requestContext == null) {
                    requestContext = activity;
                }
                // The Play In-App Review library: with no (official) Play Store app the request
                // fails at once with a ReviewException carrying error code -1.
                ReviewManager reviewManager = ReviewManagerFactory.create(requestContext);
                Task request = reviewManager.requestReviewFlow();
                // The completion callback receives the manager and the activity so it can continue
                // the review flow.
                request.addOnCompleteListener(new TaskCallbacks(reviewManager, activity, this, 12));
                request.addOnCanceledListener(new androidx.car.app.z_2(24));
                request.addOnFailureListener(new MultiModeCallback(25));
                this.reviewRequested = true;
                return true;
            }
        }

        // Reached on any early exit; later calls then return false at once.
        this.reviewRequested = true;
        return false;
    }

    /**
     * Whether requestReview would ask for a review now: not asked yet on this instance, allowed by
     * the remote config and the feature flag, location permission granted, and more than a week
     * since the form was last shown. Changes nothing.
     */
    public boolean shouldRequestReview(Context activity) {
        if (this.reviewRequested) {
            return false;
        }
        boolean canRequestReview = !settings.remoteConfig.getBoolean("ExcludedFromInAppReview") && featureFlags.isEnabled(FeatureFlag.CAN_SHOW_GOOGLE_APP_REVIEW);
        if (!canRequestReview || !AppHelpers.hasLocationPermission(activity.getApplicationContext())) {
            return false;
        }
        long reviewLastShownAt = this.preferences.getLong(SettingKey2.GOOGLE_IN_APP_REVIEW_LAST_SHOWN);
        return new Date().getTime() - reviewLastShownAt > 604_800_000L;
    }
}
