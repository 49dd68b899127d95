package app.crashlog;

import analytics.AnalyticsLogger;
import analytics.EventTracker;
import app.settings.prefs.PackagePreferenceStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ParkingLocation {
    public final PackagePreferenceStore packagePreferenceStore;
    public final EventTracker eventTracker;
    public final AnalyticsLogger analyticsLogger;
    public final int kind;
    /** The user-entered parking level (SettingKey2.USER_ENTERED_PARKING_LOCATION_LEVEL); null or empty when none. */
    public String first;
    /** The user-entered parking spot (SettingKey2.USER_ENTERED_PARKING_LOCATION_SPOT); null or empty when none. */
    public String second;
    /** The user-entered parking level as the parking panel clears it ("" once cleared). */
    public String level;
    /** The user-entered parking spot as the parking panel clears it ("" once cleared). */
    public String spot;
    /** Edits the stored parking level and spot. */
    public final app.settings.DefaultPreferenceManager preferences;

    public ParkingLocation(PackagePreferenceStore packagePreferenceStore, EventTracker eventTracker, AnalyticsLogger analyticsLogger, int kind) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.eventTracker = eventTracker;
        this.analyticsLogger = analyticsLogger;
        this.kind = kind;
        this.preferences = new app.settings.DefaultPreferenceManager(packagePreferenceStore);
    }

    /**
     * The parking location as the service start-up builds it, once its settings store is up: with
     * the app's package settings, event tracker and analytics logger (the Koin singles, as the
     * Koin definition passes them) and kind 18, the kind that definition gives it.
     */
    public ParkingLocation(app.dispatch.SettingsStore settingsStore) {
        this(org.koin.java.KoinJavaComponent.get(PackagePreferenceStore.class),
                org.koin.java.KoinJavaComponent.get(EventTracker.class),
                org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class),
                18);
    }
}
