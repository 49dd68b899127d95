/*
 * Storage kinds, each pairing a class with a file-name string. The string does not always follow
 * the constant's name: USER_ROUTES uses "stored_routes" and MY_VEHICLES uses "my_vehicle". Code
 * must therefore read fileName rather than derive it from the constant.
 */
package app.core2;

import app.poi.RouteWaypointStore;
import app.badge.NaviMessageBadge;
import app.history.RouteRanker;
import app.mediacache.MediaCache;
import app.settings.prefs.SettingsSnapshot;
import app.vehicles.VehicleManager;

public enum StorageKind
{
    USER_LOCATIONS(
            RouteWaypointStore.class,
            "user_locations"
    ),
    CATEGORY_FILTER(
            DataModule.class,
            "category_filter"
    ),
    SERVER_MESSAGES(
            NaviMessageBadge.class,
            "server_messages"
    ),
    ROUTE_HISTORY(
            RouteRanker.class,
            "route_history"
    ),
    VOICE_DATA(
            VoiceManager.class,
            "voice_data"
    ),
    DRIVING_STATS(
            PositionTracker.class,
            "driving_stats"
    ),
    TRANSFER_DATA(
            SessionState.class,
            "transfer_data"
    ),
    REMOTE_DATA(
            MapDataModule.class,
            "remote_data"
    ),

    USER_ROUTES(
            RouteManager.class,
            "stored_routes"
    ),

    MEDIA_CACHE(
            MediaCache.class,
            "media_cache"
    ),

    APPLICATION_SETTINGS(
            SettingsSnapshot.class,
            "application_settings"
    ),
    PZU_DRIVE_IMAGE(
            AbstractModule.class,
            "pzu_drive_image"
    ),
    MY_VEHICLES(
            VehicleManager.class,
            "my_vehicle"

    );

    /**
     * Class paired with the kind, held as a raw Class.
     */
    public final Class type;
    /**
     * Fixed string given per constant; no two constants above share the same value.
     */
    public final String fileName;

    private StorageKind(final Class type, final String fileName) {
        this.type = type;
        this.fileName = fileName;
    }
}
