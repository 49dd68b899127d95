package app.permission;

import analytics.AnalyticsLogger;
import app.settings.prefs.PackagePreferenceStore;
import analytics.EventTracker;

/**
 * Makes a new permission helper for each activity registered in the ContextHolder; the helpers
 * share the preference store and the two analytics sinks.
 */
public final class PermissionHelperFactory implements ListenerProvider {
    public final PackagePreferenceStore preferences;
    public final EventTracker eventTracker;
    public final AnalyticsLogger analyticsLogger;

    public PermissionHelperFactory(PackagePreferenceStore preferences, EventTracker eventTracker, AnalyticsLogger analyticsLogger) {
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final DialogListener create() {
        return new PermissionHelper(this.preferences, this.eventTracker, this.analyticsLogger);
    }
}
