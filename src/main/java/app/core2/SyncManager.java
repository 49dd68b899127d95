/*
 * Loads each user-data store (settings, route history, saved locations, category filter, messages,
 * voice data, driving statistics, vehicles, remote map data, stored routes, media cache) from its
 * own stored chunk in refresh, and hands the new objects to the collaborators passed to the
 * constructor. It also keeps these stores in step with a server session. requestSync first sends a
 * request built by buildSyncRequest and compares the server's hashes with the local ones. Unless
 * only a hash check is left, it calls applySyncResponse, which sends a second request and writes
 * every returned section back into the stores. The store fields are set in refresh, and
 * refreshShortcuts and the sync methods dereference them, so refresh must run first.
 */
package app.core2;

import app.actions.ActionType;
import app.analytics2.FirebaseEvent;
import app.attention.AttentionManager;
import app.attention.NotificationConsentType;
import app.badge.NaviMessageBadge;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.codec.ChunkCodec;
import app.collections.CollectionsFirst;
import kotlin.collections.CollectionsKt;
import android.util.Pair;
import app.compose.ActionRunner;
import app.debug.DebugLog;
import app.errors.ResponseErrorException;
import app.flow.LastLocationStore;
import app.poi2.GeoMath;
import app.hints.Sentinel;
import app.hints.ShortcutPublisher;
import app.history.History;
import app.history.RouteRanker;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.mediacache.CacheEntry;
import app.mediacache.MediaCache;
import app.model.ApplicationSettings;
import app.model.MessageStore;
import app.model.CategoryFilter;
import app.model.FavoriteLocation;
import app.model.Itinerary;
import app.model.LocationList;
import app.model.MediaPayload;
import app.model.Odometer;
import app.model.SavedRoute;
import app.model.VersionDigest;
import app.navigation2.DebugFlags;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import androidx.core.content.ContextCompat;
import app.poi.CategoryFilterStore;
import app.poi.LabelMatcher;
import app.poi.LocationStore;
import app.poi.RouteWaypointDelegate;
import app.poi.PoiRepository;
import app.poi.PoiMarker;
import app.poi.RouteWaypointStore;
import app.poi.ShortcutMatcher;
import app.poi.Tagged;
import app.route5.ListenerSet;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;
import app.settings.prefs.SettingsSnapshot;
import app.sms.ThemeUtils;
import app.support.AppVersionStatus;
import app.support.ApplicationUpdatedListener;
import app.support.ChunkArray;
import app.support.DateFormatter;
import app.support.PacketFilter;
import app.support.StringUtils;
import app.support.Switchable;
import app.sync.SyncRequest;
import analytics.EventTracker;
import app.ui3.UiHelpers;
import app.vehicles.MyVehicles;
import app.vehicles.VehicleManager;
import concurrent.executors.NamedThreadFactory;
import frequency.FrequencyPreferences;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.provider.Settings;

import com.welrira.bluetooth.BluetoothRegistry;
import com.welrira.common.objects.FloatingIconMode;
import com.welrira.net.protocol.request.RouteHistoryRequest;
import com.welrira.net.protocol.response.SyncHashesResponse;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.CrashEvent;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.widget.providers.WelriRaWidgetProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * onApplicationUpdated writes sessionActive and refresh reads it, so an update notice only changes
 * what refresh loads when it arrives before refresh.
 */
public final class SyncManager implements Refreshable, ApplicationUpdatedListener {
    /**
     * Assigned in refresh and null until then; it shares one instance with waypointStore and is
     * also handed to the trip store delegate.
     */
    public RouteWaypointStore userLocations;
    /** The waypoint store (the same as userLocations), as the place lists name it. */
    public RouteWaypointStore waypointStore;
    /**
     * Built in refresh from the category filter chunk; pruneMediaCache then overwrites its
     * categories and filter with the ones from remoteData.
     */
    public DataModule categoryFilter;
    /** Names of place categories by id, read from the category tree this manager holds. */
    public final PlaceCategoryStore placeCategoryStore = new PlaceCategoryStore(this);
    /**
     * Built in refresh from the server messages chunk together with the context.
     */
    public NaviMessageBadge serverMessages;
    /**
     * Replaced by a new cached pool on every refresh.
     */
    public ExecutorService executor;
    /**
     * Built before userLocations in refresh because the waypoint store constructor takes it; sync
     * methods read and replace its history and hash.
     */
    public RouteRanker routeHistory;
    public VoiceManager voiceData;
    /** The same voice manager as {@link #voiceData}, as the voice screens reach it. */
    public VoiceManager voiceManager;
    /**
     * Created only while still null, so a later refresh keeps the instance and its data; it is
     * also shared with the PoiRepository behind syncStore.
     */
    public MapDataModule remoteData;
    /**
     * Holds the stored routes; its store carries the routes hash that both sync directions read
     * under the store's lock.
     */
    public RouteManager userRoutes;
    /**
     * Checked against its files on disk by pruneMediaCache right after refresh creates it.
     */
    public MediaCache mediaCache;
    /**
     * Built first in refresh; the sync code writes received settings through its preference stores
     * and reads its hash for requests.
     */
    public SettingsSnapshot settings;
    /**
     * True only when the last onApplicationUpdated call reported installTimeUpdated; refresh then
     * starts remote data empty and may track the custom slow-down sound event.
     */
    public boolean sessionActive = false;
    /**
     * Set to true only as the last step of refresh, so it stays false if any earlier step throws.
     */
    public boolean initialized = false;
    public final Context context;
    /**
     * Passed unchanged to the VoiceManager built in refresh.
     */
    public final String[] voicePackNames;
    /**
     * Cast to DataLoader in refresh, so the object passed in must be a DataLoader.
     */
    public final Marker storageProvider;
    /**
     * Taken from the first element of the constructor's Pair.
     */
    public final PackagePreferenceStore preferences;
    public final AppPreferenceStore privacyPrefs;
    public final BluetoothRegistry bluetoothManager;
    public final EventTracker eventBus;
    /**
     * Cast to RouteWaypointDelegate in refresh to receive the new waypoint store.
     */
    public final Tagged tripStore;
    /**
     * Cast to PoiRepository in refresh to receive the remote data module.
     */
    public final PoiMarker syncStore;
    public final PositionTracker positionTracker;
    public final VehicleManager myVehicles;
    /**
     * Cast to EventBus wherever a log event is posted.
     */
    public final ApiService logger;
    public final LabelMatcher routeCache;
    public final LabelMatcher locationCache;
    /**
     * Cast to ShortcutPublisher in refreshShortcuts.
     */
    public final Sentinel shortcutFactory;
    public final AttentionManager alertManager;
    public final LastLocationStore routeFavorites;
    public final SessionState syncConfig;
    public final ListenerSet declarationStore;
    /**
     * Its isEnabled value chooses the shortcut mode, and a sync may switch it when the user
     * override preference is set.
     */
    public final Switchable layoutController;

    /**
     * Only stores its arguments; no store is built until refresh. The Pair must hold a
     * PackagePreferenceStore first and an AppPreferenceStore second, or the casts throw
     * ClassCastException.
     */
    public SyncManager(Context context, String[] voicePackNames, Marker storageProvider, Pair preferences, BluetoothRegistry bluetoothManager, EventTracker eventBus, Tagged tripStore, PoiMarker syncStore, PositionTracker positionTracker, VehicleManager myVehicles, ApiService logger, LabelMatcher routeCache, LabelMatcher locationCache, Sentinel shortcutFactory, AttentionManager alertManager, LastLocationStore routeFavorites, SessionState syncConfig, ListenerSet declarationStore, Switchable layoutController) {
        this.context = context;
        this.voicePackNames = voicePackNames;
        this.storageProvider = storageProvider;
        this.preferences = (PackagePreferenceStore) preferences.first;
        this.privacyPrefs = (AppPreferenceStore) preferences.second;
        this.bluetoothManager = bluetoothManager;
        this.eventBus = eventBus;
        this.tripStore = tripStore;
        this.syncStore = syncStore;
        this.positionTracker = positionTracker;
        this.myVehicles = myVehicles;
        this.logger = logger;
        this.routeCache = routeCache;
        this.locationCache = locationCache;
        this.shortcutFactory = shortcutFactory;
        this.alertManager = alertManager;
        this.routeFavorites = routeFavorites;
        this.syncConfig = syncConfig;
        this.declarationStore = declarationStore;
        this.layoutController = layoutController;
    }

    @Override
    public final void onApplicationUpdated(AppVersionStatus status) {
        DebugLog.log("SM oAVS " + status);
        // Overwritten on each notice, so an update notice without an install time update clears a
        // value set by an earlier notice.
        this.sessionActive = status.installTimeUpdated;
        if (this.sessionActive) {
            this.userLocations.enqueueUnscheduledWork(this.routeFavorites);
        }
        // Example: a previous version code of 151105999 runs updateEndpoints, while 151106000 or
        // higher skips it; neither runs unless sessionActive is true.
        if (this.sessionActive && status.previousVersionCode < 151106000) {
            this.userLocations.updateEndpoints();
        }
    }

    @Override
    public final void refresh() {
        DebugLog.log("SM i " + this + ", " + this.sessionActive);
        this.executor = Executors.newCachedThreadPool(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "Settings", 6));
        DataLoader loader = (DataLoader) this.storageProvider;
        Context context = this.context;
        // Each store reads its own chunk, keyed by StorageKind; settings and route history load
        // before locations because the waypoint store needs routeHistory.
        DataChunk settingsChunk = loader.load(context, StorageKind.APPLICATION_SETTINGS);
        this.settings = new SettingsSnapshot(context, this.preferences, this.privacyPrefs, this, settingsChunk, this.bluetoothManager, this.logger, this.alertManager, this.routeFavorites);
        DataChunk historyChunk = loader.load(context, StorageKind.ROUTE_HISTORY);
        this.routeHistory = new RouteRanker(this, historyChunk, this.logger, this.declarationStore);
        DataChunk locationsChunk = loader.load(context, StorageKind.USER_LOCATIONS);
        RouteWaypointStore waypointStore = this.userLocations = new RouteWaypointStore(this, locationsChunk, this.routeCache, this.locationCache, this.routeHistory, this.routeFavorites);
        this.waypointStore = waypointStore;
        // hand the new store over and run any action that was waiting for it
        RouteWaypointDelegate holder = (RouteWaypointDelegate) this.tripStore;
        holder.target = waypointStore;
        ActionRunner pendingAction = holder.pendingAdd;
        if (pendingAction != null) {
            pendingAction.invoke();
        }
        // Cleared after running so the same pending action is not run again on a later refresh.
        holder.pendingAdd = null;
        DataChunk filterChunk = loader.load(context, StorageKind.CATEGORY_FILTER);
        this.categoryFilter = new DataModule(this, filterChunk);
        DataChunk messagesChunk = loader.load(context, StorageKind.SERVER_MESSAGES);
        this.serverMessages = new NaviMessageBadge(this, messagesChunk, context);
        this.voiceData = new VoiceManager(this, context, loader.load(context, StorageKind.VOICE_DATA), this.voicePackNames);
        this.voiceManager = this.voiceData;
        DataChunk drivingStatsChunk = loader.load(context, StorageKind.DRIVING_STATS);
        // The position tracker and vehicle manager are shared objects; refresh only sets their
        // owner and replaces their data.
        this.positionTracker.owner = this;
        this.positionTracker.statistics = new Odometer(drivingStatsChunk);
        DataChunk vehiclesChunk = loader.load(context, StorageKind.MY_VEHICLES);
        this.myVehicles.owner = this;
        MyVehicles vehicles;
        // A vehicles chunk that fails to parse falls back to an empty MyVehicles so that refresh
        // goes on; the vehicle manager then works from the empty list.
        try {
            vehicles = new MyVehicles(vehiclesChunk);
        } catch (Exception e) {
            vehicles = new MyVehicles(new DataChunk());
        }
        this.myVehicles.myVehicles = vehicles;
        this.myVehicles.selectVehicles(vehicles);
        if (this.remoteData == null) {
            // After an application update the remote data starts from an empty chunk instead of
            // the stored one.
            DataChunk remoteChunk = this.sessionActive ? new DataChunk() : loader.load(context, StorageKind.REMOTE_DATA);
            MapDataModule dataModule = this.remoteData = new MapDataModule(this, remoteChunk);
            ((PoiRepository) this.syncStore).dataModule = dataModule;
        }
        DataChunk routesChunk = loader.load(context, StorageKind.USER_ROUTES);
        this.userRoutes = new RouteManager(this, routesChunk);
        this.mediaCache = new MediaCache(this, loader.load(context, StorageKind.MEDIA_CACHE), context);
        TreeMap driveImage = loader.load(context, StorageKind.PZU_DRIVE_IMAGE).map;
        DataChunk imageChunk = (DataChunk) driveImage.get("image");
        if (imageChunk != null) {
            new MediaPayload(imageChunk, 0);
        }
        VersionDigest.fromChunk((DataChunk) driveImage.get("hash"));
        boolean active = this.sessionActive;
        File slowDownFile = VoiceManager.userRecordingFile(WarningType.SLOW_DOWN_WARNING, context);
        PrefKey checkedKey = PrefKey.CUSTOM_SLOW_DOWN_AFTER_UPDATE_CHECKED;
        PreferenceStore appPrefs = this.privacyPrefs;
        // The event needs an update in this session, an existing user recording for the slow-down
        // warning and the flag still unset. Because the flag is written true on every refresh
        // whatever the outcome, the event can only be tracked on a refresh that finds the flag
        // unset.
        if (active && slowDownFile.exists() && !appPrefs.getBoolean(checkedKey)) {
            FirebaseEvent event = new FirebaseEvent("customized_slow_down_sound", null, null, 28);
            this.eventBus.track(event);
        }
        appPrefs.putBoolean(checkedKey, true);
        // These run last because they read userLocations, remoteData, categoryFilter and
        // mediaCache, which are created above.
        refreshShortcuts();
        pruneMediaCache();
        this.initialized = true;
    }

    public final void clearSavedFiles() {
        // Goes through every StorageKind and removes both the data file and its backup; in-memory
        // stores are left as they are.
        for (StorageKind carrier : StorageKind.values()) {
            Context context = this.context;
            File dataFile = new File(context.getFilesDir(), carrier.fileName);
            File backupFile = DataLoader.getBackupFile(context, carrier);
            // Both deletions for one kind run while holding that kind's enum constant as the
            // monitor.
            synchronized (carrier) {
                try {
                    boolean deleted;
                    if (dataFile.exists()) {
                        deleted = dataFile.delete();
                    } else {
                        deleted = false;
                    }
                    boolean backupDeleted;
                    if (backupFile.exists()) {
                        backupDeleted = backupFile.delete();
                    } else {
                        backupDeleted = false;
                    }
                    // Also logs when a file simply did not exist, because a missing file leaves
                    // its flag false.
                    if (!deleted || !backupDeleted) {
                        DebugLog.log("UL rem delete file fail: " + deleted + " / " + backupDeleted);
                    }
                } catch (SecurityException e) {
                    if (carrier == StorageKind.USER_LOCATIONS) {
                        DebugLog.log("UL rem delete file fail.");
                    }
                    DataLoader.log.error("", e);
                }
            }
        }
    }

    public final void applySyncResponse(ServerSession session, SyncRequest request, boolean z) throws IOException, ResponseErrorException {
        // Anything other than a SyncHashesResponse is ignored, and nothing is applied in that
        // case.
        Packet packet = session.exchange(buildSyncRequest(request, z));
        if (packet instanceof SyncHashesResponse) {
            SyncHashesResponse response = (SyncHashesResponse) packet;
            // Each section is decoded up front; a section that the server did not send stays null
            // and its store is left unchanged.
            LocationList favoritesUpdated = LocationList.fromDataChunk((DataChunk) response.getRootChunk().map.get("favorites.updated"));
            Itinerary historyUpdated = response.getRouteHistoryUpdated();
            ChunkArray routesUpdated = response.getStoredDeclarationDataListUpdated();
            VersionDigest historyHash = response.getRouteHistoryHash();
            ApplicationSettings settingsUpdated = ApplicationSettings.fromDataChunk((DataChunk) response.getRootChunk().map.get("settings.updated"));
            DataChunk vehiclesChunk = (DataChunk) response.getRootChunk().map.get("my.cars.updated");
            LocationList vehiclesUpdated;
            if (vehiclesChunk != null) {
                vehiclesUpdated = new LocationList(vehiclesChunk, 4);
            } else {
                vehiclesUpdated = null;
            }
            int favoritesCount;
            // The new favorites replace the stored list: it is cleared and refilled under the
            // store's lock, and the favorites hash is replaced only when the response carries one.
            if (favoritesUpdated != null) {
                favoritesCount = favoritesUpdated.items.length;
                RouteWaypointStore locations = this.userLocations;
                VersionDigest favoritesHash = response.getFavoritesHash();
                LocationStore store = locations.store;
                synchronized (store) {
                    if (favoritesHash != null) {
                        synchronized (store) {
                            store.favorites = favoritesHash;
                        }
                    }
                    store.locations.clear();
                    store.addAll(favoritesUpdated);
                }
                // Listeners are told once all favorites are in, and shortcuts are rebuilt because
                // they are derived from the favorites.
                if (locations.needsUnscheduledWork()) {
                    locations.enqueueUnscheduledWork(locations.plannerSource);
                }
                locations.markChanged();
                refreshShortcuts();
            } else {
                favoritesCount = 0;
            }
            int historyEntries;
            int historyDestinations;
            // History is applied only when both the updated list and its hash were sent; either
            // one alone is skipped and counts as zero in the log.
            if (historyUpdated != null && historyHash != null) {
                historyEntries = historyUpdated.entries.length;
                historyDestinations = historyUpdated.getDestinations().size();
                RouteRanker ranker = this.routeHistory;
                VersionDigest newHistoryHash = response.getRouteHistoryHash();
                History history = ranker.history;
                synchronized (history) {
                    history.hash = newHistoryHash;
                }
                ranker.history.restore(historyUpdated);
                ranker.markChanged();
            } else {
                historyEntries = 0;
                historyDestinations = 0;
            }
            int routesCount;
            // The routes hash is stored as returned, even if null; the entries are then cleared
            // and re-added without per-entry notice and sorted with the store as comparator, and
            // listeners are told once.
            if (routesUpdated != null) {
                routesCount = routesUpdated.chunks.length;
                RouteManager routes = this.userRoutes;
                VersionDigest routesHash = response.getStoredDeclarationDataListHash();
                RecentLocationStore routeStore = routes.store;
                synchronized (routeStore) {
                    routeStore.hash = routesHash;
                }
                RecentLocationStore entriesStore = routes.store;
                synchronized (entriesStore) {
                    entriesStore.clear(false);
                    DataChunkable[] chunks = routesUpdated.chunks;
                    for (int i = 0; i < chunks.length; i++) {
                        entriesStore.addEntry((SavedRoute) chunks[i], false);
                    }
                    Collections.sort(entriesStore.entries, entriesStore);
                }
                routes.notifyChanged();
            } else {
                routesCount = 0;
            }
            // Sections that were not sent are logged with a count of zero next to whatever hash
            // the response carries.
            LegacyLogEvent event = new LegacyLogEvent("Synchronization", LogCategory.SYNCHRONIZATION,
                    String.format(Locale.getDefault(),
                    "Received %d favorite/recently used points (hash: %s), %d frequently used (%d entries, hash: %s), %d stored routes (hash: %s)",
                    Integer.valueOf(favoritesCount), response.getFavoritesHash(), Integer.valueOf(historyDestinations), Integer.valueOf(historyEntries), response.getRouteHistoryHash(),
                    Integer.valueOf(routesCount), response.getStoredDeclarationDataListHash()));
            ((EventBus) this.logger).post(event);
            // The settings hash is stored even when no settings body came with it.
            if (response.getSettingsHash() != null) {
                SettingsSnapshot snapshot = this.settings;
                snapshot.settingsChunk = response.getSettingsHash();
                snapshot.markChanged();
            }
            if (settingsUpdated != null) {
                SettingsSnapshot snapshot = this.settings;
                Switchable layout = this.layoutController;
                SettingKey devicesKey = SettingKey2.BLUETOOTH_DEVICES;
                PackagePreferenceStore prefs = snapshot.store;
                String storedDevices = prefs.getString(devicesKey);
                String receivedDevices = settingsUpdated.bluetoothDevices;
                // Received Bluetooth devices are merged with the stored ones. If the merge throws,
                // a crash event is posted and the stored value is kept, but in debug mode the
                // exception is thrown on out of the sync.
                if (StringUtils.isNotEmpty(receivedDevices)) {
                    try {
                        prefs.putString(devicesKey, snapshot.bluetoothManager.merge(receivedDevices, storedDevices));
                    } catch (Exception e) {
                        CrashEvent crash = new CrashEvent(LogCategory.SYSTEM, "", null, e);
                        ((EventBus) snapshot.dataStore).post(crash);
                        if (DebugFlags.debugMode) {
                            throw e;
                        }
                    }
                }
                Context snapshotContext = snapshot.context;
                boolean canDrawOverlays = Settings.canDrawOverlays(snapshotContext);
                // Below API 31 the Bluetooth permission counts as granted; from API 31
                // BLUETOOTH_CONNECT must be granted, since checkSelfPermission returns 0 for
                // granted.
                boolean hasBluetoothPermission = !(Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(snapshotContext, "android.permission.BLUETOOTH_CONNECT") != 0);
                SettingKey2 autostartKey = SettingKey2.BLUETOOTH_AUTOSTART_ENABLED;
                boolean autostartStored = SettingsSnapshot.getNullableBoolean(prefs, autostartKey) != null ? SettingsSnapshot.getNullableBoolean(prefs, autostartKey).booleanValue() : false;
                Boolean autostart = settingsUpdated.bluetoothAutostart;
                boolean autostartRequested = autostart != null ? autostart.booleanValue() : false;
                AttentionManager attention = snapshot.clockSource;
                // The received autostart value is written when overlays and Bluetooth are both
                // allowed, or when the server does not ask for autostart. Example: the server
                // sends true but overlays are denied. Nothing is written, and if autostart was not
                // already on, the AUTOSTART consent is raised instead.
                if (canDrawOverlays && hasBluetoothPermission || !autostartRequested) {
                    SettingsSnapshot.putNullableBoolean(prefs, autostartKey, autostart);
                } else if (!autostartStored) {
                    // autostart needs permissions that are missing, ask the user first
                    attention.markActive(NotificationConsentType.AUTOSTART);
                }
                AppPreferenceStore appPrefs = snapshot.appPreferences;
                // The three analytics flags are copied into the app preference store rather than
                // the package one.
                SettingsSnapshot.putNullableBoolean(appPrefs, PrefKey.GOOGLE_ANALYTICS_ENABLED, settingsUpdated.googleAnalyticsEnabled);
                SettingsSnapshot.putNullableBoolean(appPrefs, PrefKey.FACEBOOK_ANALYTICS_ENABLED, settingsUpdated.facebookAnalyticsEnabled);
                SettingsSnapshot.putNullableBoolean(appPrefs, PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED, settingsUpdated.adwordsConversionReporterEnabled);
                SettingKey2 floatingIconKey = SettingKey2.DISPLAY_FLOATING_ICON;
                boolean floatingIconStored = SettingsSnapshot.getNullableBoolean(prefs, floatingIconKey) != null ? SettingsSnapshot.getNullableBoolean(prefs, floatingIconKey).booleanValue() : false;
                Boolean floatingIcon = settingsUpdated.floatingIconEnabled;
                boolean floatingIconRequested = floatingIcon != null ? floatingIcon.booleanValue() : false;
                // When the server turns the floating icon on but overlays are denied, a stored
                // true is left as is. Otherwise the consent is raised, the flag is forced false
                // and the icon settings are reset. In all other cases the received value is
                // written, and its mode is stored as a string of its code or removed.
                if (!canDrawOverlays && floatingIconRequested) {
                    if (!floatingIconStored) {
                        attention.markActive(NotificationConsentType.FLOATING_ICON_MODE);
                        prefs.putBoolean(floatingIconKey, false);
                        ChunkCodec.resetFloatingIcon(prefs);
                    }
                } else {
                    SettingsSnapshot.putNullableBoolean(prefs, floatingIconKey, floatingIcon);
                    if (floatingIcon != null) {
                        if (!floatingIcon) {
                            ChunkCodec.resetFloatingIcon(prefs);
                        } else {
                            FloatingIconMode mode = settingsUpdated.floatingIconMode;
                            if (mode != null) {
                                int modeValue = mode.code;
                                prefs.putString(SettingKey2.FLOATING_ICON_MODE, Integer.toString(modeValue));
                            } else {
                                prefs.removeValue(SettingKey2.FLOATING_ICON_MODE);
                            }
                        }
                    } else {
                        prefs.removeValue(SettingKey2.FLOATING_ICON_MODE);
                    }
                }
                SettingKey trafficKey = SettingKey2.SETTINGS_TRAFFIC_MODE;
                int trafficMode = settingsUpdated.trafficMode;
                // A traffic mode of 0 keeps the stored value; any other value is converted by
                // ActionType.toValue before it is stored.
                if (trafficMode != 0) {
                    prefs.putInt(trafficKey, ActionType.toValue(trafficMode));
                }
                SettingsSnapshot.putNullableBoolean(prefs, SettingKey2.MDS_BANNER_ENABLED, settingsUpdated.mdsBannerEnabled);
                SettingKey volumeKey = SettingKey2.VOICE_VOLUME_LEVEL;
                Float volume = settingsUpdated.voiceVolumeLevel;
                if (volume != null) {
                    prefs.putFloat(volumeKey, volume);
                }
                // The received list replaces the stored one. Example: stored types 3 and 5 with
                // received 5 and 7 remove the key for 3 and write false for 5 and 7. Each edit is
                // committed at once.
                int[] disabledWarnings = settingsUpdated.disabledWarningTypes;
                if (disabledWarnings != null) {
                    int[] currentlyDisabled = SettingsSnapshot.getAllIntArray(prefs);
                    for (int type : currentlyDisabled) {
                        String key = strings.StringUtils.withPrefix(type, "warning.types.settings.");
                        prefs.preferences.edit().remove(key).commit();
                    }
                    for (int type : disabledWarnings) {
                        String key = strings.StringUtils.withPrefix(type, "warning.types.settings.");
                        prefs.preferences.edit().putBoolean(key, false).commit();
                    }
                }
                SettingKey warningFrequencyKey = SettingKey2.WARNING_FREQ_ENABLED;
                int[] warningFrequency = settingsUpdated.warningFrequency;
                if (warningFrequency != null) {
                    prefs.putIntArray(warningFrequencyKey, warningFrequency);
                }
                SettingKey maneuverFrequencyKey = SettingKey2.MANEUVER_FREQ_ENABLED;
                int[] maneuverFrequency = settingsUpdated.maneuverFrequency;
                if (maneuverFrequency != null) {
                    prefs.putIntArray(maneuverFrequencyKey, maneuverFrequency);
                }
                // Defaults are applied after the frequency arrays are written, and only then are
                // sound settings told to reload.
                FrequencyPreferences.applyFrequencyDefaults(prefs, snapshotContext.getResources());
                ServiceAction.sendBroadcast(snapshotContext, ServiceAction.UPDATE_SOUND_SETTINGS.createIntent());
                SettingKey poiOnTripKey = SettingKey2.POI_ON_TRIP_ENABLED;
                Boolean poiOnTrip = settingsUpdated.poiOnTripEnabled;
                SettingsSnapshot.putNullableBoolean(prefs, poiOnTripKey, poiOnTrip);
                SettingKey poiGroupsKey = SettingKey2.POI_ON_TRIP_GROUPS_LIST;
                String poiGroups = settingsUpdated.poiOnTripGroups;
                if (poiGroups != null) {
                    prefs.putString(poiGroupsKey, poiGroups);
                }
                // Both locations are passed on even when null.
                LastLocationStore locationStore = snapshot.locationSource;
                FavoriteLocation lastLocation = settingsUpdated.lastLocation;
                locationStore.setLastLocation(lastLocation);
                FavoriteLocation secondaryLocation = settingsUpdated.secondaryLocation;
                locationStore.setSecondaryLocation(secondaryLocation);
                // The new layout value is applied only when the override preference is set; the
                // layout is enabled only for an explicit TRUE, so null disables it.
                if (prefs.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED_OVERRIDE_BY_USER)) {
                    SettingKey newLayoutKey = SettingKey2.NEW_LAYOUT_ENABLED;
                    Boolean newLayout = settingsUpdated.newLayoutEnabled;
                    SettingsSnapshot.putNullableBoolean(prefs, newLayoutKey, newLayout);
                    layout.setEnabled(Boolean.TRUE.equals(newLayout));
                }
                SettingsSnapshot.putNullableBoolean(prefs, SettingKey2.TRUCK_ENABLED, settingsUpdated.truckEnabled);
                WelriRaWidgetProvider.refreshWidgetData(snapshotContext);
                String poiOnTripText = String.valueOf(poiOnTrip);
                String message = "ASM: uAS, pOTE: " + poiOnTripText + ", pOTG: " + GeoMath.summary(GeoMath.loadPoiGroups(poiGroups, prefs));
                DebugLog.log(message);
                DebugLog.log("ASM uAS " + lastLocation + ", " + secondaryLocation);
                // Settings listeners are told once, after every field has been written.
                snapshot.markChanged();
            }
            if (vehiclesUpdated != null) {
                VehicleManager vehicleManager = this.myVehicles;
                DataChunk vehiclesHashChunk = (DataChunk) response.getRootChunk().map.get("my.cars.hash");
                // The vehicles hash is taken from the my.cars.hash chunk, or null when that chunk
                // is absent.
                vehicleManager.loadVehicles(vehiclesHashChunk != null ? new VersionDigest(vehiclesHashChunk) : null, vehiclesUpdated);
            }
        }
    }

    /**
     * First copies the categories and filter from remoteData into categoryFilter, then drops every
     * media cache entry whose file is missing or has the wrong size.
     */
    public final void pruneMediaCache() {
        DataModule filterModule = this.categoryFilter;
        CategoryFilter filter = this.remoteData.getCategories();
        synchronized (filterModule) {
            filterModule.categories = filter.categories;
            CategoryFilterStore filterStore = filterModule.store;
            PacketFilter packetFilter = new PacketFilter(filter.filter);
            synchronized (filterStore) {
                filterStore.filter = packetFilter;
            }
        }
        MediaCache cache = this.mediaCache;
        boolean changed;
        synchronized (cache.index) {
            MessageStore index = cache.index;
            LinkedHashMap entries;
            synchronized (index) {
                // Iterates a copy taken under the index lock, so removeEntry inside the loop does
                // not change the map being walked.
                entries = new LinkedHashMap<>((LinkedHashMap) index.items);
            }
            boolean removed = false;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                CacheEntry value = (CacheEntry) entry.getValue();
                File file = new File(cache.cacheDir, value.fileName);
                boolean exists = file.exists();
                // keep entries whose file is present and complete
                if (exists && file.length() == value.fileSize) {
                    continue;
                }
                // A file that exists with the wrong size is deleted. Example: a recorded size of
                // 2048 and a file of 1000 bytes. The entry is removed even if the delete fails.
                if (exists) {
                    try {
                        Files.delete(file.toPath());
                    } catch (IOException e) {
                        DebugLog.log("MC pCS failed to delete " + file + ", " + e);
                    }
                }
                cache.index.removeEntry((Long) entry.getKey());
                removed = true;
            }
            // The non-short-circuit | makes clearFiles run even when entries were already removed.
            changed = cache.clearFiles() | removed;
        }
        if (changed) {
            cache.markChanged();
        }
    }

    public final void refreshShortcuts() {
        // With the layout enabled, up to two shortcuts are built, one each for the last and the
        // secondary location. Otherwise one shortcut is built per named favorite label.
        boolean enabled = this.layoutController.isEnabled();
        Sentinel sentinel = this.shortcutFactory;
        if (enabled) {
            ShortcutPublisher factory = (ShortcutPublisher) sentinel;
            LastLocationStore locationStore = factory.lastLocationStore;
            FavoriteLocation lastLocation = locationStore.getLastLocation();
            FavoriteLocation secondaryLocation = locationStore.getSecondaryLocation();
            ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
            if (lastLocation != null) {
                shortcuts.add(factory.createShortcut(lastLocation));
            }
            if (secondaryLocation != null) {
                shortcuts.add(factory.createShortcut(secondaryLocation));
            }
            ShortcutManager shortcutManager = factory.shortcutManager;
            // Removing all and then setting the list replaces the app's whole dynamic shortcut
            // set, so an empty list leaves none.
            shortcutManager.removeAllDynamicShortcuts();
            shortcutManager.setDynamicShortcuts(shortcuts);
            return;
        }
        List locations = this.userLocations.getLocations();
        ShortcutPublisher factory = (ShortcutPublisher) sentinel;
        ArrayList labeled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (FavoriteLocation location : (List<FavoriteLocation>) locations) {
            String label = location.label;
            String matchedLabel = factory.labelMatcher.matchLabel(label);
            labeled.add(new Pair(matchedLabel, location));
        }
        // one shortcut per distinct named label, keeping the first location of each
        LinkedHashMap grouped = new LinkedHashMap<>();
        ArrayList named = new ArrayList<>();
        for (Object item : labeled) {
            // Locations whose label matches to NONE_KEY get no shortcut.
            if (!Objects.equals(((Pair) item).first, ShortcutMatcher.NONE_KEY)) {
                named.add(item);
            }
        }
        // The LinkedHashMap keeps the order in which labels are first seen. Example: labels home,
        // work, home on locations A, B, C give groups home [A, C] and work [B], and so shortcuts
        // for A and B.
        for (Pair pair : (ArrayList<Pair>) named) {
            List group = (List) grouped.get(pair.first);
            if (group == null) {
                group = new ArrayList<>();
            }
            group.add(pair.second);
            grouped.put(pair.first, group);
        }
        ArrayList firstLocations = new ArrayList<>(grouped.size());
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            firstLocations.add((FavoriteLocation) CollectionsKt.firstOrNull((List) entry.getValue()));
        }
        ArrayList uniqueLocations = CollectionsFirst.copyList(firstLocations);
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueLocations, 10));
        for (FavoriteLocation location : (ArrayList<FavoriteLocation>) uniqueLocations) {
            String favoriteLabel = location.getFavoriteLabel();
            // Each shortcut comes from shortcutBuilder with the location and its favorite label,
            // and every one gets the same drawable resource as its icon.
            shortcuts.add(factory.shortcutBuilder.createShortcut(1, location, favoriteLabel).setIcon(Icon.createWithResource(factory.context, 2131232296)).build());
        }
        ShortcutManager shortcutManager = factory.shortcutManager;
        shortcutManager.removeAllDynamicShortcuts();
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    /**
     * Synchronized on this manager, so two request builds never interleave.
     */
    public final synchronized RouteHistoryRequest buildSyncRequest(SyncRequest request, boolean z) {
        // A true flag wipes the local data first: stored routes are cleaned up, temporary, named
        // and unnamed locations are removed with a notice after each, history is cleared and
        // vehicles are reset. The request then carries the same empty hash of revision -1 for all
        // five sections and no data.
        if (z) {
            this.userRoutes.cleanUp();
            DebugLog.log("UL rem lite all by SM.psdr");
            RouteWaypointStore locations = this.userLocations;
            locations.store.removeTemporary(false);
            locations.markChanged();
            locations.store.removeNamed(false);
            locations.markChanged();
            locations.store.removeUnnamed(false);
            locations.markChanged();
            this.routeHistory.clearHistory();
            this.myVehicles.resetVehicles();
            Integer revision = -1;
            byte[] digest = new byte[0];
            VersionDigest emptyHash = new VersionDigest(null, revision, digest);
            return new RouteHistoryRequest(emptyHash, null, emptyHash, null, emptyHash, null, emptyHash, null, emptyHash, null);
        }
        LocationList favoritesList = null;
        Itinerary history = null;
        LocationList storedRoutes = null;
        ApplicationSettings applicationSettings = null;
        LocationList vehicles = null;
        // Data is attached only for the categories listed in the request; ordinals 0, 1, 2, 3 and
        // 5 fill favorites, history, stored routes, settings and vehicles, and any other ordinal
        // adds nothing.
        for (DataCategory category : (ArrayList<DataCategory>) request.types) {
            switch (category.ordinal()) {
                case 0: {
                    LocationStore store = this.userLocations.store;
                    ArrayList list = new ArrayList<>();
                    // The locations are copied into an array, and the list is replaced by a
                    // repaired one only when DateFormatter reports it needs repair.
                    list.addAll(store.locations);
                    FavoriteLocation[] favorites = (FavoriteLocation[]) list.toArray(new FavoriteLocation[list.size()]);
                    favoritesList = new LocationList(favorites, 0);
                    if (DateFormatter.needsRepairList(favoritesList)) {
                        favoritesList = DateFormatter.repairList(favoritesList);
                    }
                    break;
                }
                case 1:
                    history = this.routeHistory.history.snapshot();
                    if (DateFormatter.needsRepair(history)) {
                        history = DateFormatter.repair(history);
                    }
                    break;
                case 2: {
                    RouteManager routes = this.userRoutes;
                    // The routes array is read while holding the route manager's lock.
                    synchronized (routes) {
                        SavedRoute[] entries = routes.store.entriesArray();
                        storedRoutes = new LocationList(entries, 7);
                    }
                    break;
                }
                case 3:
                    applicationSettings = this.settings.buildSettings();
                    break;
                case 5:
                    vehicles = this.myVehicles.getVehiclesArray();
                    break;
                default:
                    break;
            }
        }
        // All five local hashes are sent whether or not their data is attached, each read under
        // its store's lock where the store has one.
        LocationStore locationStore = this.userLocations.store;
        VersionDigest favoritesHash;
        synchronized (locationStore) {
            favoritesHash = locationStore.favorites;
        }
        VersionDigest historyHash = this.routeHistory.currentHash();
        RecentLocationStore routeStore = this.userRoutes.store;
        VersionDigest routesHash;
        synchronized (routeStore) {
            routesHash = routeStore.hash;
        }
        VersionDigest settingsHash = this.settings.getSettingsHashChunk();
        VersionDigest vehiclesHash = this.myVehicles.getMyVehiclesHash();
        RouteHistoryRequest syncRequest = new RouteHistoryRequest(favoritesHash, favoritesList, historyHash, history, routesHash, storedRoutes, settingsHash, applicationSettings, vehiclesHash, vehicles);
        // The logged counts and hashes are read back from the built request's root chunk, so the
        // log shows what was actually encoded.
        DataChunk favoritesHashChunk = (DataChunk) syncRequest.getRootChunk().map.get("favorites.hash");
        VersionDigest requestFavoritesHash = favoritesHashChunk != null ? new VersionDigest(favoritesHashChunk) : null;
        Integer favoritesCount = LocationList.fromDataChunk((DataChunk) syncRequest.getRootChunk().map.get("favorites")) != null
                ? LocationList.fromDataChunk((DataChunk) syncRequest.getRootChunk().map.get("favorites")).items.length : 0;
        DataChunk historyHashChunk = (DataChunk) syncRequest.getRootChunk().map.get("route.history.hash");
        VersionDigest requestHistoryHash = historyHashChunk != null ? new VersionDigest(historyHashChunk) : null;
        Integer historyDestinations = syncRequest.getRouteHistory() != null ? syncRequest.getRouteHistory().getDestinations().size() : 0;
        Integer historyEntries = syncRequest.getRouteHistory() != null ? syncRequest.getRouteHistory().entries.length : 0;
        DataChunk routesHashChunk = (DataChunk) syncRequest.getRootChunk().map.get("stored.declaration.data.list.hash");
        VersionDigest requestRoutesHash;
        if (routesHashChunk != null) {
            requestRoutesHash = new VersionDigest(routesHashChunk);
        } else {
            requestRoutesHash = null;
        }
        DataChunk routesChunk = (DataChunk) syncRequest.getRootChunk().map.get("stored.declaration.data.list");
        LocationList requestRoutes;
        if (routesChunk != null) {
            requestRoutes = new LocationList(routesChunk, 7);
        } else {
            requestRoutes = null;
        }
        int routesCount;
        if (requestRoutes != null) {
            DataChunk routesChunkAgain = (DataChunk) syncRequest.getRootChunk().map.get("stored.declaration.data.list");
            routesCount = (routesChunkAgain != null ? new LocationList(routesChunkAgain, 7) : null).items.length;
        } else {
            routesCount = 0;
        }
        Object[] args = new Object[7];
        args[0] = requestFavoritesHash;
        args[1] = favoritesCount;
        args[2] = requestHistoryHash;
        args[3] = historyDestinations;
        args[4] = historyEntries;
        Integer routesTotal = routesCount;
        args[5] = requestRoutesHash;
        args[6] = routesTotal;
        String message = String.format(Locale.getDefault(),
                "Prepared synchronisation request with favorites: %s(%d points), frequently used: %s(%d points/%d entries), routes: %s(%d routes)",
                args);
        LegacyLogEvent event = new LegacyLogEvent("Synchronization", LogCategory.SYNCHRONIZATION, message);
        ((EventBus) this.logger).post(event);
        return syncRequest;
    }

    public final void requestSync(ServerSession session, boolean z) throws IOException, ResponseErrorException {
        // With a true flag the hash check is skipped, and the default SyncRequest(9, false) goes
        // straight to applySyncResponse, which also wipes local data.
        SyncRequest request = new SyncRequest(9, false);
        boolean needsSync;
        if (!z) {
            // The first exchange sends hashes with a default request; its reply decides which
            // categories the second exchange in applySyncResponse asks for.
            Packet packet = session.exchange(buildSyncRequest(new SyncRequest(9, false), z));
            if (packet instanceof SyncHashesResponse) {
                SyncHashesResponse response = (SyncHashesResponse) packet;
                VersionDigest favoritesHash = response.getFavoritesHash();
                VersionDigest historyHash = response.getRouteHistoryHash();
                VersionDigest routesHash = response.getStoredDeclarationDataListHash();
                VersionDigest settingsHash = response.getSettingsHash();
                DataChunk vehiclesHashChunk = (DataChunk) response.getRootChunk().map.get("my.cars.hash");
                VersionDigest vehiclesHash = vehiclesHashChunk != null ? new VersionDigest(vehiclesHashChunk) : null;
                String message = String.format(Locale.getDefault(),
                        "Synchronization response with favorites: %s(%d points), frequently used: %s(%d points/%d entries), routes: %s(%d routes)",
                        response.getFavoritesHash(),
                        Integer.valueOf(LocationList.fromDataChunk((DataChunk) response.getRootChunk().map.get("favorites.updated")) != null
                        ? LocationList.fromDataChunk((DataChunk) response.getRootChunk().map.get("favorites.updated")).items.length : 0), response.getRouteHistoryHash(),
                        Integer.valueOf(response.getRouteHistoryUpdated() != null ? response.getRouteHistoryUpdated().getDestinations().size() : 0),
                        Integer.valueOf(response.getRouteHistoryUpdated() != null ? response.getRouteHistoryUpdated().entries.length : 0), response.getStoredDeclarationDataListHash(),
                        Integer.valueOf(response.getStoredDeclarationDataListUpdated() != null ? response.getStoredDeclarationDataListUpdated().chunks.length : 0));
                LegacyLogEvent event = new LegacyLogEvent("Synchronization", LogCategory.SYNCHRONIZATION, message);
                ((EventBus) this.logger).post(event);
                // the server is behind on route history: bump the local revision just above the server's
                if (historyHash != null && historyHash.revision.intValue() < this.routeHistory.currentHash().revision.intValue()) {
                    History history = this.routeHistory.history;
                    synchronized (history) {
                        if (historyHash.revision.intValue() < history.hash.revision.intValue()) {
                            Long id = history.hash.id;
                            Integer revision = historyHash.revision.intValue() + 1;
                            byte[] digest = history.hash.sha1;
                            history.hash = new VersionDigest(id, revision, digest);
                        }
                    }
                }
                LocationStore locationStore = this.userLocations.store;
                VersionDigest localFavoritesHash;
                synchronized (locationStore) {
                    localFavoritesHash = locationStore.favorites;
                }
                VersionDigest localHistoryHash = this.routeHistory.currentHash();
                RecentLocationStore routeStore = this.userRoutes.store;
                VersionDigest localRoutesHash;
                synchronized (routeStore) {
                    localRoutesHash = routeStore.hash;
                }
                VersionDigest localSettingsHash = this.settings.getSettingsHashChunk();
                VersionDigest localVehiclesHash = this.myVehicles.getMyVehiclesHash();
                // The new request is built from each server hash paired with its local one; its
                // types decide what the second exchange carries.
                request = new SyncRequest(favoritesHash, localFavoritesHash, historyHash, localHistoryHash, routesHash, localRoutesHash, settingsHash, localSettingsHash, vehiclesHash, localVehiclesHash);
            } else {
                // A reply that is not a SyncHashesResponse falls back to the default request,
                // whose types then decide whether to sync.
                request = new SyncRequest(9, false);
            }
            ArrayList types = request.types;
            // Syncing is skipped only when HASH_ONLY is the single category left; any other mix,
            // including an empty list, goes on to applySyncResponse.
            needsSync = !(types.contains(DataCategory.HASH_ONLY) && types.size() == 1);
        } else {
            needsSync = true;
        }
        if (needsSync) {
            applySyncResponse(session, request, z);
        }
    }

    /** Looks up the favourite (home/work) a waypoint stands for (MapSessionController's skip-waypoint message). */
    public final FavoriteResolver favorites = new FavoriteResolver(this);

    /**
     * Tells the listeners of every user-data store that its contents changed (after a bulk change
     * such as logout), the way a sync does, and refreshes the shortcuts built from them.
     */
    public final void notifyDataChanged() {
        // Each store is null-checked, so stores that refresh has not yet built are skipped.
        if (this.userLocations != null) {
            this.userLocations.markChanged();
        }
        if (this.routeHistory != null) {
            this.routeHistory.markChanged();
        }
        if (this.userRoutes != null) {
            this.userRoutes.notifyChanged();
        }
        refreshShortcuts();
    }

    /** The remote map data (alias of {@link #remoteData}). */
    public final MapDataModule getRemoteDataManager() {
        return remoteData;
    }

    /** The favorites (alias of {@link #favorites}). */
    public final FavoriteResolver getFavoritesRepository() {
        return favorites;
    }

    /** The voice data audio messages are filtered by (alias of {@link #voiceData}). GUESS. */
    public final VoiceManager getAudioMessageFilter() {
        return voiceData;
    }

    /** The saved locations as the suggestion lists read them (copies, see SavedLocationsView). */
    public final SavedLocationsView locations = new SavedLocationsView(this);
}
