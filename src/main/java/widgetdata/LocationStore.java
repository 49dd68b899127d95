package widgetdata;

import android.content.Context;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import geo.FixedCoordinate;

/**
 * The widget's last known location, kept in the LAST_WIDGET_LOCATION preference by the widget
 * location services, and the lock that guards it together with the widget route cache table.
 */
public final class LocationStore {
    /** Held while the widget location or the widget_route_info_cache table is read or wiped. */
    public static final Object lock = AgreementsData.instance;

    private LocationStore() {
    }

    /**
     * The stored widget location, or null when none was stored yet. The services store it either
     * packed into a long or as the text of {@link FixedCoordinate#serialize()}; both are read.
     */
    public static FixedCoordinate currentLocation(Context context) {
        PackagePreferenceStore settings = new PackagePreferenceStore(context);
        String name = settings.resources.getResourceEntryName(SettingKey2.LAST_WIDGET_LOCATION.resourceId);
        Object stored = settings.preferences.getAll().get(name);
        if (stored instanceof Long) {
            return FixedCoordinate.fromPacked((Long) stored);
        }
        return stored instanceof String ? FixedCoordinate.parse((String) stored) : null;
    }
}
