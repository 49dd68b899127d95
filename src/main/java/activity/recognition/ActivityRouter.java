package activity.recognition;

import app.cache.scope.NcsScope;
import app.core2.Refreshable;
import app.model.DetectedActivities;

import java.util.HashMap;

import debug.DebugLog;

public final class ActivityRouter implements Refreshable {

    public static final String persistentBufferKey = PersistentActivityBuffer.class.getName();
    public static final String simpleBufferKey = SimpleActivityBuffer.class.getName();

    public final HashMap delegates = new HashMap();

    public ActivityRouter(PersistentActivityBuffer persistentActivityBuffer, SimpleActivityBuffer simpleActivityBuffer) {
        delegates.put(persistentBufferKey, persistentActivityBuffer);
        delegates.put(simpleBufferKey, simpleActivityBuffer);
    }

    /**
     * Only re-saves when no restore index is known or it does not exceed lastStart; the flag is
     * cleared before the save is queued.
     */
    public final void onServiceStarted(Integer lastStart) {
        PersistentActivityBuffer persistentDetectedActivities = ((PersistentActivityBuffer) delegates.get(persistentBufferKey));
        // Holding the buffer's monitor keeps the list from changing while it is copied into the
        // save task.
        synchronized (persistentDetectedActivities) {
            DebugLog.debug("DAH s lastStart: " + lastStart + ", restoreIndex: " + persistentDetectedActivities.restoreIndex + ", init: " + persistentDetectedActivities.initialized);
            if (persistentDetectedActivities.restoreIndex == null || (persistentDetectedActivities.restoreIndex <= lastStart)) {
                persistentDetectedActivities.initialized = false;
                // The array is copied here, so activities added after this point are not part of
                // this save.
                NcsScope.launchInScope(new NcsScope(kotlinx.coroutines.Dispatchers.getDefault()), null, new ActivitySaveContinuation(new ActivityRecordStore(persistentDetectedActivities.contentEncryptor, persistentDetectedActivities.streamsProvider), (DetectedActivities[]) persistentDetectedActivities.detectedActivities.toArray(new DetectedActivities[persistentDetectedActivities.detectedActivities.size()]), null), 3);
            }
        }
    }

    /**
     * A refresh reloads persisted activities into the persistent buffer; the simple buffer is
     * never touched.
     */
    @Override
    public final void refresh() {
        ((PersistentActivityBuffer) this.delegates.get(persistentBufferKey)).saveActivities();
    }

    /** Key of the buffer the status reports read (the persistent one); same as persistentBufferKey. */
    public static final String KEY = persistentBufferKey;

    /** The buffers by key; the same map as {@link #delegates}. */
    public final HashMap buffers = delegates;

    /**
     * Told after a status report carried the final status of a session; the persistent buffer is
     * saved as on a service start with that index. GUESS: same handling as onServiceStarted.
     */
    public final void onFinalStatus(Integer status) {
        onServiceStarted(status);
    }

    /** Services the service-side router reports to (set by the nine-argument constructor). */
    public java.util.List<Object> collaborators = java.util.Collections.emptyList();

    /** Time of the last clock or time zone change seen by {@link #timeReceiver}, or 0. */
    public volatile long lastTimeChange;

    /** Receives TIME_SET and TIMEZONE_CHANGED and records when the clock changed. */
    public final android.content.BroadcastReceiver timeReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            lastTimeChange = System.currentTimeMillis();
            DebugLog.debug("AR time changed: " + (intent != null ? intent.getAction() : null));
        }
    };

    /**
     * Service-side router built at startup from the service's collaborators; it has no activity
     * buffers of its own. GUESS: argument roles from the startup call.
     */
    public ActivityRouter(Object mapController, Object trafficService, Object permissionChecker, Object viewState,
            Object positionProvider, Object scribeLogger, Object poiSearch, Object speedLimits, Object messenger) {
        this.collaborators = java.util.Arrays.asList(mapController, trafficService, permissionChecker, viewState,
                positionProvider, scribeLogger, poiSearch, speedLimits, messenger);
    }
}
