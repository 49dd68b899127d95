/*
 * Brings user data from the server into local stores and keeps local subsystems in line with it.
 * refresh creates the suggestion state and a main-looper handler, posts the periodic task and
 * applies remote settings; shutdown undoes the posting, ends the sync configuration and empties
 * the DayNightManager listeners. syncUserData sends an optional voice request, then
 * SyncManager.requestSync, then a catalog request. Its reply updates catalog entries, rebuilds
 * section limits, saves sounds and prunes media. refresh must run before applyRemoteSettings,
 * syncUserData or shutdown, since suggestionState and handler start null.
 */
package app.core2;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import account.sync.SynchronizationHandler;
import app.bridge.Bridge;
import app.bridge.LibraryBridgeLoader;
import app.callbacks.PointStore;
import app.chunk.Callback;
import app.chunk.CatalogSet;
import app.chunk.DataChunk;
import app.errors.ResponseErrorException;
import app.geo.tiles.LimitList;
import app.geo.tiles.SectionLimit;
import app.icons.IconFiles;
import app.jobs.JobExecutor;
import app.light.DeferredTask;
import app.log.ReleaseLogHolder;
import app.model.DataDecoder;
import app.model.HashedReference;
import app.model.ItemParser;
import app.model.PlannerMessage;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.VersionDigest;
import app.model.WarningTypes;
import app.navigation2.IconSizes;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import app.places.cache.PlaceCache;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;
import app.speedlimit.SpeedLimitCache;
import app.support.ArrayIterator;
import collect.ItemMap;
import com.welrira.net.protocol.request.HeartbeatRequest;
import com.welrira.net.protocol.response.ProtocolResponse131077;
import com.welrira.net.protocol.response.Response131098;
import com.welrira.net.protocol.response.Response131172;
import debug.DebugLog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.settings.prefs.PoiGroupsState;
import kotlin.jvm.internal.Intrinsics;
import search.SearchDependencies;
import suggest.SuggestionState;

import java.io.IOException;
import java.util.Timer;

/**
 * Coordinates the flow of user data. Manages subsystem lifecycle.
 */
public final class UserDataSynchronizer
        implements SynchronizationHandler, PersistableRecord, Refreshable {
    public static final Logger log = LoggerFactory.getLogger(UserDataSynchronizer.class);

    /** Companion instance; reading it (as the DI module does) forces the class and its logger to initialise. */
    public static final Companion INSTANCE = new Companion();

    /** Static-side holder of the class, as the Kotlin companion it stands for. */
    public static final class Companion {
        public Logger getLog() {
            return log;
        }
    }

    public final Context context;
    public final IconSizes requestSender;

    public final SearchDependencies searchDependencies;
    /**
     * The sync manager whose remoteData, voiceData, privacyPrefs and preferences this class reads
     * and writes.
     */
    public final SyncManager appData;
    /** {@link #appData} under the name the map state handler reads (the place category store lives there). */
    public final SyncManager dataModule;
    public final PackagePreferenceStore settings;
    public final AppPreferenceStore preferenceStore;
    public final PlaceCache remoteDataCache;
    /**
     * Must be a SpeedLimitCache; applyRemoteSettings casts it to hand over the section-limit
     * lookup.
     */
    public final PointStore sessionHolder;
    public final DayNightManager dayNightManager;

    /**
     * Null until refresh builds it from the user locations and search dependencies.
     */
    public SuggestionState suggestionState;

    /** Route stores reached through this synchronizer (resolved from Koin on use). */
    public final UserDataComponents components = new UserDataComponents();
    /** Same holder, under the name the point-list screens use. */
    public final UserDataComponents routeService = components;

    /**
     * Null until refresh; shutdown dereferences it.
     */
    public Handler handler;
    /**
     * The same instance is posted by refresh and removed by shutdown, which is why it is built
     * once in the constructor.
     */
    public final DeferredTask periodicTask;
    /**
     * Replaced on every scheduleSettingsSend; the previous timer is cancelled first.
     */
    public Timer sendTimer;
    /**
     * Handed to each ReportTimerTask at scheduling time, so it must be set through setJobExecutor
     * before scheduleSettingsSend.
     */
    public JobExecutor sendFactory;

    public UserDataSynchronizer(Context context, SyncManager appData, IconSizes requestSender,
                                PlaceCache remoteDataCache, SearchDependencies searchDependencies, PointStore sessionHolder,
                                PackagePreferenceStore settings, AppPreferenceStore preferenceStore,
                                DayNightManager dayNightManager,
                                NoOpHolder suggestionPersistor//NOSONAR
    ) {
        this.periodicTask = new DeferredTask(this, 29);
        this.context = context;
        this.searchDependencies = searchDependencies;
        this.settings = settings;
        this.preferenceStore = preferenceStore;
        this.requestSender = requestSender;
        this.remoteDataCache = remoteDataCache;
        this.sessionHolder = sessionHolder;
        this.appData = appData;
        this.dayNightManager = dayNightManager;
        this.dataModule = appData;
    }

    public final void applyRemoteSettings() {
        // The SpeedLimitCache receives the very SparseArray that syncUserData clears and refills,
        // so later rebuilds reach it without another call.
        MapDataModule remoteDataManager = this.appData.remoteData;
        ((SpeedLimitCache) this.sessionHolder).cache.set(remoteDataManager.listeners);
        this.remoteDataCache.reset(remoteDataManager);
        // Needs suggestionState, so this fails if refresh has not run.
        this.suggestionState.configure(remoteDataManager.getSelection());
        SettingKey2 tripTypePref = SettingKey2.SETTINGS_TRIP_TYPE;
        RouteTypeList supportedRouteTypes = remoteDataManager.getRouteTypes();
        // An empty route-type list leaves the stored trip type alone. Otherwise a stored id that
        // the server no longer offers is replaced by the first offered id, stored as text: a
        // stored 7 with offered ids 1 and 3 becomes "1".
        if (supportedRouteTypes.items.length > 0) {
            boolean currentTripTypeStillActive = supportedRouteTypes.findById(
                    this.settings.getIntValue(tripTypePref)
            ) != null;

            if (!currentTripTypeStillActive) {
                this.settings.putString2(tripTypePref,
                        Integer.toString(((RouteType) supportedRouteTypes.items[0]).identifier));
            }
        }
    }

    @Override
    public final void refresh() {
        ReleaseLogHolder.releaseLog.getClass();
        DebugLog.print("US initialize");
        this.suggestionState = new SuggestionState(
                this.context, this.appData.userLocations, this.searchDependencies
        );

        // Each call makes a fresh handler and posts the task again; shutdown removes the task only
        // through the handler current at that time.
        this.handler = new Handler(this.context.getMainLooper());
        this.handler.post(this.periodicTask);
        // Runs after suggestionState is built, which applyRemoteSettings needs.
        this.applyRemoteSettings();
    }

    /**
     * Resets current scheduled task and creates new one
     */
    public final void scheduleSettingsSend() {
        // Debounce: a new call cancels the pending send and restarts the 15-second delay on a
        // fresh timer thread. For example, calls at 0 s and 10 s give a single send at 25 s.
        if (this.sendTimer != null) {
            sendTimer.cancel();
        }
        sendTimer = new Timer("TimerSendUserSettingsDelay");
        sendTimer.schedule(new ReportTimerTask(this.sendFactory, this), 15000);
    }

    public final void shutdown() {
        // Before refresh the handler is null and this throws.
        handler.removeCallbacks(periodicTask);
        appData.syncConfig.end();

        // Takes DayNightManager's own lock, so the clear cannot interleave with addListener or the
        // listener snapshot in setDayTime2.
        synchronized (dayNightManager.listenersLock) {
            dayNightManager.listeners.clear();
        }
    }

    /**
     * An IOException or ResponseErrorException from any exchange leaves SHOULD_RESET_USER_DATA
     * set, because the flag is cleared only as the last step. A failed run is therefore reset
     * again next time.
     */
    public final void syncUserData(ServerSession exchanger) throws IOException, ResponseErrorException {
        final SyncManager appData = this.appData;
        final IconSizes requestSender = this.requestSender;
        // Read once before any exchange and passed to requestSync.
        boolean shouldReset = this.settings.getBoolean(SettingKey2.SHOULD_RESET_USER_DATA);

        final VoiceManager voiceManager = appData.voiceData;
        // The voice request is sent only when no voice is selected; a reply of any other type is
        // ignored.
        if (voiceManager.voiceState.getCurrentVoice() == null) {
            Packet request = voiceManager.buildRequest();
            Packet response = exchanger.exchange(request);

            if (response instanceof Response131098) {
                voiceManager.handleResponse((Response131098) response);
            }
        }

        appData.requestSync(exchanger, shouldReset);

        final MapDataModule remoteData = appData.remoteData;

        VoiceManager voiceData = appData.voiceData;
        VoiceState voiceState = voiceData.voiceState;
        VersionDigest voiceHash2;
        synchronized (voiceState) {
            voiceHash2 = voiceState.voiceHash;
        }
        String voiceId;
        synchronized (voiceState) {
            voiceId = voiceState.voiceId;
        }
        // A voice state without a hash is sent with a freshly constructed VersionDigest.
        PlannerMessage plannerMessage = new PlannerMessage(VoiceManager.DEFAULT_FORMAT.name(),
                voiceHash2 != null ? voiceHash2 : new VersionDigest(), voiceId
        );
        CatalogSet catalog = remoteData.state;
        Packet request2;
        // The request is built under the catalog lock, so it reflects one consistent catalog
        // state.
        synchronized (catalog) {
            request2 = catalog.buildRequest(requestSender, plannerMessage);
        }
        Packet response2 = exchanger.exchange(request2);

        // Any other reply type skips all catalog, sound and settings updates, yet the reset flag
        // is still cleared at the end.
        if (response2 instanceof ProtocolResponse131077) {
            ProtocolResponse131077 resp = (ProtocolResponse131077) response2;

            // The warnings chunk is parsed here only to store whether warning type 40 exists; it
            // is parsed again below for the catalog.
            DataChunk warningsChunk = resp.getChunk2("warnings");
            ItemParser warnings = warningsChunk != null ? new ItemParser(warningsChunk, 17) : null;
            if (warnings != null) {
                boolean voiceWarningEnabled = ((WarningTypes) warnings.target).findWarningTypeById(40) != null;
                appData.privacyPrefs.putBoolean2(PrefKey.PZU_VOICE_WARNING_PREFERENCE_ENABLED,
                        voiceWarningEnabled);
            }

            // Each catalog entry is replaced only when its chunk is present; an absent chunk keeps
            // the old value. All replacements happen in one lock hold, so readers that lock the
            // catalog see either none or all of them.
            synchronized (catalog) {
                DataChunk placeCategoriesChunk = resp.getChunk2("plc.cat");
                ItemParser placeCategories = placeCategoriesChunk != null
                        ? new ItemParser(placeCategoriesChunk, 0) : null;
                if (placeCategories != null) {
                    catalog.plcCatalog = placeCategories;
                }
                DataChunk landmarkCategoriesChunk = resp.getChunk2("lnd.cat");
                ItemParser landmarkCategories = landmarkCategoriesChunk != null
                        ? new ItemParser(landmarkCategoriesChunk, 0) : null;
                if (landmarkCategories != null) {
                    catalog.lndCatalog = landmarkCategories;
                }
                ItemMap iconChunks = new ItemMap(1);
                String[] iconNames = IconFiles.iconFileNames;
                // Walks a fixed 15 names, so iconFileNames needs at least 15 entries; a missing
                // chunk is put into the map as null before the callback sees it.
                for (int i = 0; i < 15; i++) {
                    String iconName = iconNames[i];
                    DataChunk iconChunk = resp.getChunk2(iconName);
                    iconChunks.put(iconName, iconChunk != null ? new DataDecoder(iconChunk) : null);
                }
                iconChunks.forEachEntry(new Callback(catalog, 1));
                DataChunk dictionaryChunk = resp.getChunk2("dictionary");
                ItemParser dictionary = dictionaryChunk != null ? new ItemParser(dictionaryChunk, 1) : null;
                if (dictionary != null) {
                    catalog.dictionary = dictionary;
                }
                DataChunk roadCategoriesChunk = resp.getChunk2("road.cat");
                ItemParser roadCategories = roadCategoriesChunk != null
                        ? new ItemParser(roadCategoriesChunk, 8) : null;
                if (roadCategories != null) {
                    catalog.roadCatalog = roadCategories;
                }
                DataChunk speedLimitsChunk = resp.getChunk2("speed.lmt");
                ItemParser speedLimits = speedLimitsChunk != null ? new ItemParser(speedLimitsChunk, 13) : null;
                if (speedLimits != null) {
                    catalog.speedLimit = speedLimits;
                }
                DataChunk trafficLevelsChunk = resp.getChunk2("traffic.lvl");
                ItemParser trafficLevels = trafficLevelsChunk != null
                        ? new ItemParser(trafficLevelsChunk, 14) : null;
                if (trafficLevels != null) {
                    catalog.trafficLevel = trafficLevels;
                }
                DataChunk geometryBrushesChunk = resp.getChunk2("geometry.brs");
                ItemParser geometryBrushes = geometryBrushesChunk != null
                        ? new ItemParser(geometryBrushesChunk, 2) : null;
                if (geometryBrushes != null) {
                    catalog.geometryBrs = geometryBrushes;
                }
                DataChunk searchSortingChunk = resp.getChunk2("search.srt");
                ItemParser searchSorting = searchSortingChunk != null
                        ? new ItemParser(searchSortingChunk, 11) : null;
                if (searchSorting != null) {
                    catalog.searchSort = searchSorting;
                }
                DataChunk routesChunk = resp.getChunk2("routes");
                ItemParser routes = routesChunk != null ? new ItemParser(routesChunk, 10) : null;
                if (routes != null) {
                    catalog.routes = routes;
                }
                DataChunk warningCatalogChunk = resp.getChunk2("warnings");
                ItemParser warningCatalog = warningCatalogChunk != null
                        ? new ItemParser(warningCatalogChunk, 17) : null;
                if (warningCatalog != null) {
                    catalog.warnings = warningCatalog;
                }
                DataChunk roamingWizardChunk = resp.getChunk2("roaming.wiz");
                ItemParser roamingWizard = roamingWizardChunk != null
                        ? new ItemParser(roamingWizardChunk, 9) : null;
                if (roamingWizard != null) {
                    catalog.roamingWizard = roamingWizard;
                }
                DataChunk parkingPaymentChunk = resp.getChunk2("park.pay");
                ItemParser parkingPayment = parkingPaymentChunk != null
                        ? new ItemParser(parkingPaymentChunk, 5) : null;
                if (parkingPayment != null) {
                    catalog.parkPayment = parkingPayment;
                }
                DataChunk twitterCitiesChunk = resp.getChunk2("twtr.cities");
                ItemParser twitterCities = twitterCitiesChunk != null
                        ? new ItemParser(twitterCitiesChunk, 15) : null;
                if (twitterCities != null) {
                    catalog.twitterCities = twitterCities;
                }
                DataChunk poiDescriptorsChunk = resp.getChunk2("poi.descriptors");
                ItemParser poiDescriptors = poiDescriptorsChunk != null
                        ? new ItemParser(poiDescriptorsChunk, 6) : null;
                if (poiDescriptors != null) {
                    catalog.poiDescriptors = poiDescriptors;
                }
                DataChunk poiOnTripGroupsChunk = resp.getChunk2("poi.on.trip.groups");
                ItemParser poiOnTripGroups = poiOnTripGroupsChunk != null
                        ? new ItemParser(poiOnTripGroupsChunk, 7) : null;
                if (poiOnTripGroups != null) {
                    catalog.poiOnTripGroups = poiOnTripGroups;
                }
            }

            // rebuild the lookup of section limits by id
            SparseArray sectionLimits = remoteData.listeners;
            LimitList limits;
            synchronized (catalog) {
                ItemParser speedLimitData = catalog.speedLimit;
                limits = (LimitList) (speedLimitData != null ? speedLimitData.target : null);
                // With no speed-limit catalog the lookup is emptied rather than left stale.
                if (limits == null) {
                    limits = LimitList.EMPTY;
                }
            }
            // Cleared and refilled in place outside the catalog lock; when an identifier repeats,
            // the last limit wins.
            sectionLimits.clear();
            ArrayIterator limitIterator = new ArrayIterator(limits);
            while (limitIterator.hasNext()) {
                SectionLimit limit = (SectionLimit) limitIterator.next();
                sectionLimits.put(limit.identifier, limit);
            }

            // Marks the remote data as changed only after the lookup is rebuilt.
            remoteData.markChanged();

            app.poi2.GeoMath.syncPoiOnTripGroups(this.appData.remoteData, this.appData.preferences);

            DataChunk soundChunk = resp.getChunk2("sounds");
            if (soundChunk != null) {
                VoiceManager voiceManager2 = this.appData.voiceData;
                VoiceState voiceState2 = voiceManager2.voiceState;
                String currentVoiceId;
                synchronized (voiceState2) {
                    currentVoiceId = voiceState2.voiceId;
                }
                // Sounds are saved under the voice id current at this moment, read under the voice
                // state lock.
                voiceManager2.saveVoice(currentVoiceId, new ItemParser(soundChunk, 12));
            }

            this.appData.pruneMediaCache();

            // Runs again so the new route types, selection and section limits reach the caches and
            // the trip type setting.
            this.applyRemoteSettings();

            // Exact class comparison: any bridge whose class is not Bridge itself, subclasses
            // included, triggers the heartbeat exchange.
            if (LibraryBridgeLoader.bridge.getClass() != Bridge.class) {
                Packet msisdnResponse = exchanger.exchange(new HeartbeatRequest());
                if (msisdnResponse instanceof Response131172) {
                    String msisdn = (String) ((Response131172) msisdnResponse).getRootChunk().values.get("msisdn");
                    Intrinsics.checkNotNullExpressionValue(msisdn, "getMsisdn(...)");
                }
            }
        }

        // Reached after a successful run or a non-catalog reply; clearing the flag ends the reset
        // request.
        this.settings.putBoolean2(
                SettingKey2.SHOULD_RESET_USER_DATA,
                false
        );
    }

    /** Hints manager the map hints presenter reads. */
    public Object hintsManager;

    /** The executor sync jobs run on (alias of {@link #sendFactory}). */
    public JobExecutor getJobExecutor() {
        return sendFactory;
    }

    public void setJobExecutor(JobExecutor jobExecutor) {
        this.sendFactory = jobExecutor;
    }

    /** The app preferences (alias of {@link #preferenceStore}). */
    public AppPreferenceStore getPreferences() {
        return preferenceStore;
    }

    /** Place suggestions shared by the trip planner's point fields. */
    public final app.suggest.SuggestionState mapHelper = new app.suggest.SuggestionState();

    /** The synced user data as the screens read it (route types offered by the server). */
    public final UserDataRepository repository = new UserDataRepository(this);

    /** Same as {@link #repository}: the synced user data of this session. */
    public final UserDataRepository session = repository;
}
