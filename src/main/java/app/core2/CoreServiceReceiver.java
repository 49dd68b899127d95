/*
 * Routes broadcasts to a navigation service, and the mode given at construction picks the
 * behaviour. Mode 0 forwards locale changes to the service's connector, and mode 1 shuts the
 * service down. Any other mode maps the intent action to a ServiceAction and runs the matching
 * handler. Handlers reach into the shared service object and its stores, take the locks those
 * stores use, then call notifyChanged so observers see the update. Reset requests arrive as a
 * bitmask that handleResetFlags applies bit by bit.
 */
package app.core2;

import app.common.Logger2;
import builders.WorkRequestBuilder;
import app.chunk.DataChunkable;
import androidx.work.impl.model.WorkSpec;
import compat.IntentExtras;
import debug.DebugLog;
import events.SystemEvents;
import geo.FixedCoordinate;
import app.gps.FrequentlyUsedPointsAdapter;
import app.gps.NotificationPresenter;
import app.gps.TelematicsNotification;
import app.settings.prefs.PoiGroupsState;
import history.RecentLocations;
import app.jobs.JobExecutor;
import app.jobs.JobProgressDialog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import app.model.RouteType;
import model.SyncQueues;
import app.model.VersionDigest;
import app.poi.LocationStore;
import app.poi.RouteWaypointStore;
import push.FirebaseRegistrationHelper;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.ExistingWorkPolicy;
import app.net.server.CheckStatusTask;
import app.net.server.ServerConnector;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.settings.prefs.PoiGroupsState;
import app.support.IntentStrings;
import app.support.ParcelableChunk;
import account.sync.CancellableTask;
import app.model.VersionDigest;
import app.vehicles.MyVehicles;
import app.vehicles.VehicleManager;
import androidx.work.WorkRequest;
import androidx.work.Data;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrira.services.context.ContextService;
import com.welrira.services.context.ContextServiceCloseWorker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One receiver instance serves a single mode, and the service it acts on is fixed for its
 * lifetime.
 */
public final class CoreServiceReceiver extends BroadcastReceiver {

    /**
     * Every handler reads or changes components of this service. Several handlers cast it to
     * ContextService, so those paths need that subtype.
     */
    public final NaviServiceBase service;
    /**
     * Selects the handler in onReceive: 0, 1, or any other value for action dispatch.
     */
    public final int mode;

    public CoreServiceReceiver(NaviServiceBase service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * True only when every bit of flag is set in flags. For example, hasFlag(6, 2) is true and
     * hasFlag(6, 3) is false.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Other actions reaching a mode 0 receiver are ignored, and a null connector also
                // makes this a no-op.
                if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
                    ServerConnector connector = this.service.activityTracker;
                    if (connector != null) {
                        connector.onLocaleChanged();
                    }
                }
                break;
            case 1:
                this.handleCloseRequest(context, intent);
                break;
            default: {
                String message = "ACS CBR oRI start " + this + ", " + IntentStrings.intentToString(intent);
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log(message);
                String action = intent.getAction();
                // Finds the ServiceAction whose actionName equals the intent action. The switch
                // below works on its ordinal, so reordering the enum changes which handler runs.
                for (ServiceAction serviceAction : ServiceAction.values()) {
                    if (serviceAction.actionName.equals(action)) {
                        // Ordinals without a case here, such as 13, fall to the default branch and
                        // only log a warning.
                        switch (serviceAction.ordinal()) {
                            case 0: {
                                // A missing timestamp extra is stored as -1.
                                long timestamp = intent.getLongExtra("extra.timestamp", -1L);
                                boolean disabled = intent.getBooleanExtra("extra.disabled", false);
                                CheckStatusTask statusTask = this.service.powerReceiver;
                                // Written under the task's own monitor, the same lock
                                // handleCloseRequest takes when it sets finalStatus.
                                synchronized (statusTask) {
                                    statusTask.pendingTime = timestamp;
                                }
                                // This can only turn the setting off; a false or missing extra
                                // leaves it unchanged.
                                if (disabled) {
                                    this.service.sensorService.putBoolean2(SettingKey2.WEBTRIP_ALLOWED, false);
                                }
                                break;
                            }
                            case 1:
                                // A missing extra gives 0, so no bit matches and nothing is reset.
                                this.handleResetFlags(intent.getIntExtra("extra.reset_flags", 0));
                                break;
                            case 2: {
                                NaviServiceBase base = this.service;
                                Logger2 chunkLog = ParcelableChunk.LOG;
                                // The location extra is unwrapped from a ParcelableChunk into a
                                // FavoriteLocation before the context change.
                                base.onContextChanged(FavoriteLocation.ofNullable((ParcelableChunk) IntentExtras.getParcelable(intent, "extra.location", ParcelableChunk.class)));
                                break;
                            }
                            case 3: {
                                RecentLocations recentLocations = this.service.taskService.appData.recentLocations;
                                Logger2 chunkLog = ParcelableChunk.LOG;
                                recentLocations.addLocation(FavoriteLocation.ofNullable((ParcelableChunk) IntentExtras.getParcelable(intent, "extra.location", ParcelableChunk.class)));
                                // The points adapter is reloaded after the location has been added
                                // to the recent list.
                                this.service.featureFlags.reload();
                                break;
                            }
                            case 4: {
                                FrequentlyUsedPointsAdapter adapter = this.service.featureFlags;
                                Logger2 chunkLog = ParcelableChunk.LOG;
                                FavoriteLocation location = FavoriteLocation.ofNullable((ParcelableChunk) IntentExtras.getParcelable(intent, "extra.location", ParcelableChunk.class));
                                // Adds this location's coordinate to the adapter's shown keys,
                                // then update() refreshes the adapter with that key set.
                                adapter.shownKeys.add(FixedCoordinate.from(location.location.getLocation()));
                                adapter.update();
                                break;
                            }
                            case 5: {
                                // Each queue is reset under the lock of the queues object. After
                                // both resets, the timestamp is zeroed and listeners are notified
                                // once.
                                ResettableStore syncStore = this.service.taskService.appData.syncStore;
                                SyncQueues queues = syncStore.queues;
                                synchronized (queues) {
                                    queues.primary.reset();
                                }
                                SyncQueues queues2 = syncStore.queues;
                                synchronized (queues2) {
                                    queues2.secondary.reset();
                                }
                                syncStore.timestamp = 0L;
                                syncStore.notifyChanged();
                                break;
                            }
                            case 6:
                                this.service.taskService.appData.summaryStore.reload();
                                break;
                            case 7: {
                                CachedStore cacheStore = this.service.taskService.appData.cacheStore;
                                // Clears the cache contents first, then notifies listeners of the
                                // change.
                                cacheStore.cache.clear();
                                cacheStore.notifyChanged();
                                break;
                            }
                            case 8: {
                                // Only logs; this action changes no state.
                                ReleaseLog killLog = ReleaseLogHolder.releaseLog;
                                DebugLog.log("ACS oR KILL_ALL");
                                break;
                            }
                            // These actions are accepted with nothing to do, and they return
                            // without the missing-case warning.
                            case 9:
                            case 14:
                                break;
                            case 10: {
                                JobExecutor jobExecutor = this.service.jobService;
                                long jobId = intent.getLongExtra("extra.job_id", -1L);
                                // The progress dialog is dismissed only if this job id is not
                                // among the submitted jobs. A missing extra gives -1.
                                if (!jobExecutor.getJobMembers().submittedJobs.containsKey(jobId)) {
                                    JobProgressDialog.dismissForJob(context, jobId);
                                }
                                break;
                            }
                            case 11: {
                                JobExecutor jobExecutor = this.service.jobService;
                                long jobId = intent.getLongExtra("extra.job_id", -1L);
                                // The entry is removed before it is cancelled, so a second cancel
                                // for the same id finds nothing and does nothing.
                                CancellableTask task = (CancellableTask) jobExecutor.getJobMembers().submittedJobs.remove(Long.valueOf(jobId));
                                if (task != null) {
                                    task.cancel();
                                }
                                break;
                            }
                            case 12:
                                // Boolean OR: the flag becomes true when the request did not come
                                // from settings, and once true it stays true here.
                                this.service.stateFlag |= !intent.getBooleanExtra("extra.from_settings", false);
                                break;
                            case 15: {
                                RouteWaypointStore waypointStore = this.service.taskService.appData.userLocations;
                                int version = VersionDigest.EMPTY_REVISION;
                                Logger2 chunkLog = ParcelableChunk.LOG;
                                // Replaces the favorites digest with the one from the hash extra
                                // and drops every stored location, so the store restarts from that
                                // digest.
                                VersionDigest digest = VersionDigest.fromChunk((ParcelableChunk) IntentExtras.getParcelable(intent, "extra.hash", ParcelableChunk.class));
                                LocationStore store = waypointStore.store;
                                store.favorites = digest;
                                store.locations.clear();
                                waypointStore.notifyChanged();
                                break;
                            }
                            case 16: {
                                // Casts to ContextService, so this action needs the service to be
                                // one.
                                NaviServiceBase contextService = (ContextService) this.service;
                                FirebaseRegistrationHelper.registerFirebaseToken(new AppPreferenceStore(contextService), new PackagePreferenceStore(contextService), contextService.jobService);
                                break;
                            }
                            default:
                                NaviServiceBase.LOG.warn("Missing case for {}", intent);
                                break;
                        }
                        // Returns after the first matching action, so only one handler runs per
                        // intent.
                        return;
                    }
                }
                // Reached only when no ServiceAction name matches the action, including when the
                // action is null.
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Shuts the service down once; a service already marked destroyed is left alone. If the
     * service is initialized and the intent names a start id, it stops for that id. If it is only
     * initialized, it tears down foreground state and schedules a delayed close worker. Otherwise
     * it just calls stopSelf.
     */
    private void handleCloseRequest(Context context, Intent intent) {
        String message = "ACS CR oRI " + this.service.destroyed + ", " + this.service.initialized;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        NaviServiceBase base = this.service;
        if (!base.destroyed) {
            // These flags are set before any branch, so every shutdown path below sees the exit
            // flag and the closing state.
            base.exitOnDestroy = true;
            base.floatingIconController.closing.set(true);
            this.service.diagnosticsService.logWarnings();
            boolean hasStartId = intent.hasExtra("extra.perform_service_close_for_start_id");
            NaviServiceBase current = this.service;
            boolean initialized = current.initialized;
            if (initialized && hasStartId) {
                DebugLog.log("ACS CR oRI hasStartId");
                int startId = intent.getIntExtra("extra.perform_service_close_for_start_id", 0);
                Service closingService = (ContextService) this.service;
                DebugLog.log("ACS sSP " + startId);
                DebugLog.log("CS sSP " + startId);
                // Per Service.stopSelfResult, the service stops only if startId is still its
                // latest start id; a newer start keeps it running.
                closingService.stopSelfResult(startId);
                return;
            }
            if (initialized) {
                ContextService contextService = (ContextService) current;
                DebugLog.log("CS rSS");
                ServiceDestroyTracker tracker = contextService.cacheNotifier;
                // The destroy time is written under the tracker's monitor, the same one
                // getTimeSinceDestroy synchronizes on.
                synchronized (tracker) {
                    DebugLog.log("TSCSS oCSRS");
                    tracker.markDestroyed();
                }
                // Notifications 10, 9 and 7 are cancelled below by number, so these ids must match
                // the ones used when the notifications were posted.
                NotificationManager notificationManager = (NotificationManager) contextService.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(10);
                }
                // Read before teardown; this value becomes the start id carried by the close
                // worker.
                int lastStartId = contextService.lastStartId;
                NotificationPresenter presenter = contextService.notificationPresenter;
                // Detaches the presenter from its prompt source before the foreground notification
                // is removed.
                presenter.promptSource.removeListener(presenter);
                // Passing true also removes the foreground notification.
                contextService.stopForeground(true);
                NotificationManager foregroundManager = (NotificationManager) contextService.getSystemService("notification");
                if (foregroundManager != null) {
                    foregroundManager.cancel(9);
                }
                TelematicsNotification telematics = contextService.params;
                if (telematics != null) {
                    DebugLog.log("TW d " + telematics.receiverRegistered + ", " + telematics);
                    telematics.notificationShown = false;
                    ((NotificationManager) telematics.context.getSystemService("notification")).cancel(7);
                    // Unregisters only when registered, because unregistering a receiver that is
                    // not registered throws IllegalArgumentException.
                    if (telematics.receiverRegistered) {
                        telematics.context.unregisterReceiver(telematics.receiver);
                        telematics.receiverRegistered = false;
                    }
                }
                CheckStatusTask checker = contextService.powerReceiver;
                if (checker != null) {
                    // Records the last start id as the task's final status, under the same lock
                    // the timestamp handler uses.
                    int finalStatus = contextService.lastStartId;
                    synchronized (checker) {
                        checker.finalStatus = finalStatus;
                    }
                }
                contextService.networkMonitor.close(true);
                TimeUnit delayUnit = ContextServiceCloseWorker.timeUnit;
                DebugLog.log("CSCW eR " + lastStartId);
                LinkedHashMap map = new LinkedHashMap<>();
                // Uses the same key that the start id branch above reads, with the last start id
                // as its value.
                map.put("extra.perform_service_close_for_start_id", lastStartId);
                Data workData = new Data(map);
                Data.toByteArrayInternalV1(workData);
                WorkRequestBuilder builder = new WorkRequestBuilder(ContextServiceCloseWorker.class);
                TimeUnit timeUnit = ContextServiceCloseWorker.timeUnit;
                ((WorkSpec) builder.spec).initialDelay = timeUnit.toMillis(15L);
                // Rejects a delay that would overflow when added to the current time in
                // milliseconds.
                long remaining = Long.MAX_VALUE - System.currentTimeMillis();
                WorkSpec spec = (WorkSpec) builder.spec;
                if (remaining <= spec.initialDelay) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                }
                spec.input = workData;
                WorkRequest request = builder.build();
                WorkManagerImpl scheduler = WorkManagerImpl.getInstance(contextService);
                List requests = java.util.Collections.singletonList(request);
                // Enqueued as unique work under a fixed name with KEEP. If a close job with this
                // name is still pending, this request is dropped and the earlier one stands.
                new WorkContinuationImpl(scheduler, "com.welrira.services.context.ContextServiceCloseWorker", ExistingWorkPolicy.KEEP, requests).enqueue();
                return;
            }
            // A service that is not initialized is stopped directly, without the teardown above.
            current.stopSelf();
        }
    }

    /**
     * Applies each set bit of resetFlags independently. For example, 6 (2 | 4) clears recent and
     * received locations and leaves everything else. Bits are checked in the order 1, 2, 4, 8, 16,
     * 32, 128, then 64, so the preferences wipe runs after the other resets.
     */
    public void handleResetFlags(int resetFlags) {
        if (hasFlag(resetFlags, 1)) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UL rem hard favorites by ACS.usr");
            // Bit 1 removes the empty-favorites-groups setting, clears both group lists, drops
            // temporary locations and clears one preference entry.
            this.service.sensorService.remove(SettingKey2.EMPTY_FAVORITES_GROUPS);
            this.service.memoryService.setPrimaryGroups(null);
            this.service.memoryService.setSecondaryGroups(null);
            RouteWaypointStore waypointStore = this.service.locationService.userLocations;
            LocationStore store = waypointStore.store;
            // Each store change here is made under the store's own lock, and notifyChanged is
            // called only after the lock is released.
            synchronized (store) {
                store.removeTemporary(true);
            }
            waypointStore.notifyChanged();
            SystemEvents systemEvents = this.service.systemEventService;
            String[] keys = new String[0];
            PreferenceStore preferences = systemEvents.preferences;
            // The preference name comes from a resource id resolved at runtime.
            preferences.removeValues(preferences.resources.getResourceEntryName(2131953680), keys);
        }

        if (hasFlag(resetFlags, 2)) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UL rem hard recent by ACS.usr");
            // Bit 2 removes the saved-location setting, drops unnamed stored locations and empties
            // the recent list.
            new PackagePreferenceStore(this.service).remove(SettingKey2.MY_SAVED_LOCATION);
            RouteWaypointStore waypointStore = this.service.locationService.userLocations;
            LocationStore store = waypointStore.store;
            synchronized (store) {
                store.removeUnnamed(true);
            }
            waypointStore.notifyChanged();
            this.service.locationService.recentLocations.clearAll();
        }

        if (hasFlag(resetFlags, 4)) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UL rem hard received by ACS.usr");
            RouteWaypointStore waypointStore = this.service.locationService.userLocations;
            LocationStore store = waypointStore.store;
            synchronized (store) {
                // Bit 4 drops only the named stored locations.
                store.removeNamed(true);
            }
            waypointStore.notifyChanged();
        }

        if (hasFlag(resetFlags, 8)) {
            // Bits 8, 16 and 32 each reset one store: the timer, the route history and the sync
            // store.
            this.service.timerService.reset();
        }

        if (hasFlag(resetFlags, 16)) {
            this.service.locationService.routeHistory.clearEntries();
        }

        if (hasFlag(resetFlags, 32)) {
            this.service.locationService.syncStore.resetAll();
        }

        if (hasFlag(resetFlags, 128)) {
            VehicleManager vehicleManager = this.service.reportingService;
            MyVehicles myVehicles = vehicleManager.myVehicles;
            synchronized (myVehicles.lock) {
                VersionDigest hash = myVehicles.hash;
                Long id = hash.id;
                Integer revision = hash.revision;
                // A null revision counts as 0, so the new revision is 1, and revision 4 becomes 5.
                // The id is kept and the digest is emptied.
                Integer nextRevision = (revision != null ? revision.intValue() : 0) + 1;
                byte[] digest = new byte[0];
                myVehicles.hash = new VersionDigest(id, nextRevision, digest);
                myVehicles.vehicles.clear();
            }
            // Selection is cleared after the lock is released. Then the list and selection states
            // are updated and listeners are notified.
            vehicleManager.selectedVehicle = null;
            vehicleManager.selectedDetails = null;
            vehicleManager.listState.update(true, true);
            vehicleManager.selectionState.update(vehicleManager.currentVehicles(), vehicleManager.currentSelection());
            vehicleManager.notifyChanged();
        }

        // Bit 64 wipes every preference in this store except the stored email and the marketing
        // acknowledgement. Both are read before the clear and written back after it.
        if (hasFlag(resetFlags, 64)) {
            PreferenceStore store = this.service.sensorService;
            SettingKey2 emailKey = SettingKey2.STORED_EMAIL;
            String storedEmail = store.getString(emailKey);
            PreferenceStore ackStore = this.service.sensorService;
            SettingKey2 ackKey = SettingKey2.MARKETING_ACK;
            boolean marketingAck = ackStore.getBoolean(ackKey);
            // commit() applies the clear synchronously, before the two saved values are written
            // back.
            this.service.sensorService.preferences.edit().clear().commit();
            this.service.sensorService.putString2(emailKey, storedEmail);
            this.service.sensorService.putBoolean2(ackKey, marketingAck);
            com.google.gson.Gson gson = PoiGroupsState.gson;
            NaviServiceBase base = this.service;
            // Reapplies the POI group defaults from the trip types into the cleared store.
            PoiGroupsState.applyDefaults(base.locationService.tripTypes, base.sensorService);
            DataChunkable[] tripTypes = this.service.locationService.remoteData.getRouteTypes().items;
            // With no route types the trip-type setting stays unset. Otherwise the first type's
            // identifier is stored as a string, so identifier 3 becomes "3".
            if (tripTypes.length > 0) {
                this.service.sensorService.putString2(SettingKey2.SETTINGS_TRIP_TYPE, Integer.toString(((RouteType) tripTypes[0]).identifier));
            }

            // The cache and summary stores return to their defaults last, after the preferences
            // are rebuilt.
            this.service.locationService.cacheStore.restoreDefaults();
            this.service.locationService.summaryStore.reload();
        }
    }
}
