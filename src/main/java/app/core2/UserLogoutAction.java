/*
 * Logs the user out by tearing down state in a fixed order. First it unregisters and disconnects,
 * then clears synced data under the SyncManager lock. Next it clears navigation, analytics and
 * dashboard state. It then wipes preferences while carrying a few values over. logout changes
 * every collaborator passed to the constructor and calls the given task only after all steps have
 * run.
 */
package app.core2;

import app.dispatch4.DispatchTask;
import app.events.EventDispatch;
import app.history.History;
import app.net.server.IdleServerConnector;
import app.route5.LastRouteStore;
import ubi.drivinganalysis.LifecycleManager;
import belvador.ui.DashboardStore;
import app.lannetra.BelvaDorBanner;
import app.lannetra.TripConfig;
import nickname.NicknameAddPresenter;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;
import app.chunk.DataChunkable;
import app.model.RouteType;
import app.support.ChunkArray;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.poi.RouteWaypointStore;
import app.poi.LocationStore;
import app.model.VersionDigest;
import app.telemetry.AnalyticsSource;
import app.telematics.AppStatusReporter;
import telematics.EventSink;

import kotlin.jvm.internal.Intrinsics;

public class UserLogoutAction
{
    public final RegistrationStore appState;
    public final IdleServerConnector sync;
    public final SyncManager dataHolder;
    public final LastRouteStore navigator;
    public final PackagePreferenceStore preferences;
    public final AppPreferenceStore userPrefsCleaner;
    public final LifecycleManager accountManager;
    public final DashboardStore lockHolder;
    public final TripConfig deviceState;
    public final NicknameAddPresenter cleaner;

    public UserLogoutAction (final RegistrationStore appState, final IdleServerConnector sync, final SyncManager dataHolder, final LastRouteStore navigator, final PackagePreferenceStore preferences, final AppPreferenceStore userPrefsCleaner, final LifecycleManager accountManager, final DashboardStore lockHolder, final TripConfig deviceState, final NicknameAddPresenter cleaner) {
        this.appState = appState;
        this.sync = sync;
        this.dataHolder = dataHolder;
        this.navigator = navigator;
        this.preferences = preferences;
        this.userPrefsCleaner = userPrefsCleaner;
        this.accountManager = accountManager;
        this.lockHolder = lockHolder;
        this.deviceState = deviceState;
        this.cleaner = cleaner;
    }

    public void logout (final DispatchTask dispatchTask) {
        this.appState.unregister(true);
        this.sync.disconnect();
        final SyncManager dataHolder = this.dataHolder;
        // Holding the data holder's monitor keeps the clearing steps below as one block for any
        // other code that synchronizes on it.
        synchronized (dataHolder) {
            dataHolder.positionTracker.clearTrips();
            dataHolder.syncConfig.clearConfig();
            dataHolder.routeHistory.clearEntries();
            final History historyIndex = dataHolder.routeHistory.history;
            synchronized (historyIndex) {
                // The new version digest has no id and empty bytes; its revision is -1 when the
                // history is empty and 1 otherwise.
                historyIndex.hash = new VersionDigest(null, historyIndex.entries.isEmpty() ? -1 : 1, new byte[0]);
            }
            dataHolder.voiceData.saveFrequencySettings();
            dataHolder.userRoutes.clearEntries();
            final RecentLocationStore routeIndex = dataHolder.userRoutes.store;
            synchronized (routeIndex) {
                // Same digest reset, applied to the stored-routes index.
                routeIndex.hash = new VersionDigest(null, routeIndex.entries.isEmpty() ? -1 : 1, new byte[0]);
            }
            final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            app.debug.DebugLog.log("UL rem lite all by SM.rud");
            final RouteWaypointStore userLocations = dataHolder.userLocations;
            // Temporary, named and unnamed locations are removed in turn, and the cache is cleared
            // after each removal.
            userLocations.store.removeTemporary(false);
            userLocations.clearCache();
            userLocations.store.removeNamed(false);
            userLocations.clearCache();
            userLocations.store.removeUnnamed(false);
            userLocations.clearCache();
            final LocationStore store = userLocations.store;
            // The favorites digest is reset to revision -1 with no id, whatever the store still
            // holds.
            store.favorites = new VersionDigest(null, -1, new byte[0]);
            // The change notice goes out once, after every reset above.
            dataHolder.notifyDataChanged();
        }
        this.navigator.clear();
        final LifecycleManager accountManager = this.accountManager;
        // The event sink must be an AppStatusReporter. The logout event is recorded with an empty
        // map and flushed before data collection stops.
        final EventSink eventSink = accountManager.eventSink;
        ((AppStatusReporter) eventSink).recordEvent("User logout", AnalyticsSource.USER_ACTION, kotlin.collections.MapsKt.emptyMap());
        EventDispatch.flush(eventSink);
        accountManager.dataCollector.stop();
        accountManager.configured.set(false);
        accountManager.finish();
        // deviceState must be a BelvaDorBanner for this cast to succeed; the banner's data and
        // loading flag are then reset.
        final BelvaDorBanner belvaDorBanner = (BelvaDorBanner)this.deviceState;
        belvaDorBanner.bannerData.set(null);
        belvaDorBanner.isLoading.set(false);
        final DashboardStore lockHolder = this.lockHolder;
        // Dashboard and trips are cleared together under the store's lock.
        synchronized (lockHolder.lock) {
            lockHolder.setDashboard(null);
            lockHolder.setTrips(null);
        }
        this.cleaner.reset();
        // Wipe all preferences but keep the stored e-mail and the marketing consent
        final PreferenceStore prefs = this.preferences;
        final SettingKey2 emailKey = SettingKey2.STORED_EMAIL;
        // Both values must be read before clear(), because commit() erases them synchronously.
        final String string = prefs.getString(emailKey);
        final SettingKey2 ackKey = SettingKey2.MARKETING_ACK;
        final boolean boolean1 = prefs.getBoolean(ackKey);
        prefs.preferences.edit().clear().commit();
        prefs.putString2(emailKey, string
        );
        prefs.putBoolean2(ackKey, boolean1
        );
        final ChunkArray items = this.dataHolder.remoteData.getItems();
        Intrinsics.checkNotNull(items);
        final DataChunkable[] items2 = items.items;
        // When there is at least one remote route type, the first one's identifier becomes the
        // trip-type setting, stored as a string (identifier 2 is written as "2").
        if (items2.length > 0) {
            prefs.putString2(SettingKey2.SETTINGS_TRIP_TYPE,
                    Integer.toString(((RouteType)items2[0]).identifier)
            );
        }
        final PrefKey[] values = {
                PrefKey.REGISTRATION_ID, PrefKey.REGISTRATION_EMAIL, PrefKey.REGISTRATION_EMAIL_SOURCE,
                PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED, PrefKey.FACEBOOK_ANALYTICS_ENABLED,
                PrefKey.GOOGLE_ANALYTICS_ENABLED
        };
        // The loop bound matches the six keys listed. They are removed from the separate user
        // preference store, not from the one just cleared.
        for (int i = 0; i < 6; ++i) {
            final PrefKey key = values[i];
            this.userPrefsCleaner.removeValue(key);
        }
        // Written after clear(), so this flag is kept in the fresh preferences.
        prefs.putBoolean2(SettingKey2.SHOULD_RESET_USER_DATA, true
        );
        // The caller's task runs last, after every reset has been applied.
        dispatchTask.run();
    }
}
