/*
 * Whether trip planning asks for alternative routes, with a numeric code and a setting key per
 * mode.
 */
package trip;

import app.settings.prefs.SettingKey2;

public enum TripAlternativesMode {
    ALWAYS(2, SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_ALWAYS),
    NEVER(0, SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_NEVER);

    /**
     * ALWAYS is 2 and NEVER is 0, and TripOptions writes this code into its parcel.
     */
    public final int code;

    public final SettingKey2 titleKey;

    TripAlternativesMode(int code, SettingKey2 titleKey) {
        this.code = code;
        this.titleKey = titleKey;
    }

    @Override
    public final String toString() {
        // ALWAYS prints as "2, SETTINGS_TRIP_SUGGEST_ALTERNATIVES_ALWAYS".
        return this.code + ", " + this.titleKey.name();
    }
}
