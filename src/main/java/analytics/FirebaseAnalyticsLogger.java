package analytics;

import android.os.Bundle;

import com.welrira.analytics.model.AnalyticsEventType;

import java.util.Locale;
import java.util.Map;

import app.settings.prefs.PrefKey;

/**
 * Logs the onboarding funnel events (splash, marketing, SSO, registration and the like) to
 * Firebase Analytics through the app's {@link EventTracker}, under the event type's lower-case
 * name with the properties as parameters. Like the tracker, it sends nothing while Google
 * analytics is disabled in the settings.
 */
public final class FirebaseAnalyticsLogger implements AnalyticsLogger {
    public final EventTracker tracker;

    public FirebaseAnalyticsLogger(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void logEvent(AnalyticsEventType type, Map<String, ?> properties, boolean flag) {
        if (!tracker.settings.getBoolean(PrefKey.GOOGLE_ANALYTICS_ENABLED)) {
            return;
        }
        Bundle parameters = new Bundle();
        if (properties != null) {
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Number) {
                    parameters.putDouble(entry.getKey(), ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    parameters.putString(entry.getKey(), value.toString());
                } else if (value != null) {
                    parameters.putString(entry.getKey(), String.valueOf(value));
                }
            }
        }
        tracker.firebase.getValue().logEvent(type.name().toLowerCase(Locale.ROOT), parameters);
    }
}
