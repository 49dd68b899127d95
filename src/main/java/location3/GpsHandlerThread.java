/*
 * Runs a dedicated looper thread that takes in GPS and fallback (fused or network) locations,
 * turns them into speed, bearing and a current LocationFix, and publishes the result to callbacks,
 * status listeners and data collectors. Platform callbacks arrive through LocationForwarder in
 * onLocationChanged. That method sends network fixes to setFallbackLocation and the rest to
 * handleGpsLocation, and both paths reach publishLocation via updateCurrentFix. Motion state is
 * kept in locationState, while the latest fix sits in atomic references for readers on other
 * threads. GPS stop events and long gaps between fixes restart the GPS request, and stop-event
 * restarts are throttled per minute.
 */
package location3;

import accelerometer.AccelerationPackager;

import accident.detection.AccidentService;

import app.gps2.DeferredActionRunner;

import ubi.drivinganalysis.LifecycleManager;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import app.collections.WeakHashSet;

import collector.DataCollector;

import app.navigation2.DebugFlags;

import widgets.UiComponents;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

import geo.FixedCoordinate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.model.LocationFix;

import queue.GpsTracker;

import app.route5.LocationHelper;

import sampling.LocationSample;

import location3.ImplementationTask;

import gps.GpsSample;

import app.tiles.LocationListener2;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.GpsLocationUpdatedEvent;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;
import com.welrira.telematics_data_collector.protocol.LocationDTOsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class GpsHandlerThread extends HandlerThread implements GpsListener {
    /**
     * Indexed by the GPS status event number; onGpsStatus maps out-of-range events to "-".
     */
    public static final String[] GPS_STATUS_NAMES = {"-", "GpsStatus#GPS_EVENT_STARTED", "GpsStatus#GPS_EVENT_STOPPED", "GpsStatus#GPS_EVENT_FIRST_FIX", "GpsStatus#GPS_EVENT_SATELLITE_STATUS"};
    public static final String TAG = GpsHandlerThread.class.getSimpleName();
    public static final Logger LOG = LoggerFactory.getLogger(GpsHandlerThread.class);
    public final FallbackLocationController fallbackController;
    /**
     * Latest inaccurate fallback location. updateCurrentFix uses it only while locationState has
     * no accepted point. handleGpsLocation clears it on every call, and onProviderDisabled clears
     * it when the network provider goes away.
     */
    public Location fallbackLocation;
    public final LocationHelper fixFactory;
    /**
     * Null until the first fix reaches the motion logic, then TRUE.
     */
    public Boolean firstFixSeen;
    public final Handler handler;
    /**
     * elapsedRealtime in ms of the last moving GPS fix or of the last stale restart;
     * restartIfStale measures the gap from this value.
     */
    public long lastFixTime;
    public final LocationManager locationManager;
    public final LocationHandler sampleBuffer;
    public final LocationManagerImpl services;
    /**
     * Set after a stale-fix restart so the next GPS stop event does not trigger a second restart;
     * a GPS started event clears it.
     */
    public volatile boolean needsRestart = false;
    /**
     * restartCount, lastOmitTime and firstResetTime throttle stop-event restarts in onGpsStatus;
     * the two times are elapsedRealtime ms.
     */
    public int restartCount = 0;
    public long lastOmitTime = 0;
    public long firstResetTime = 0;
    /**
     * currentFix is rebuilt by updateCurrentFix; getCurrentFix reads fallbackFix only when
     * currentFix is null.
     */
    public final AtomicReference<LocationFix> fallbackFix = new AtomicReference<>();
    public final AtomicReference<LocationFix> currentFix = new AtomicReference<>();
    public final LocationForwarder locationListener = new LocationForwarder(this);
    public final LocationState locationState = new LocationState();
    public final AtomicReference<Location> lastLocation = new AtomicReference<>(new Location(""));
    /**
     * Null accepts every provider; otherwise fixes from providers outside the set are dropped on
     * arrival.
     */
    public final AtomicReference<Set<String>> allowedProviders = new AtomicReference<>(null);
    /**
     * GPS request interval in seconds, turned into 1000 ms in registerGpsListener.
     */
    public final int updateIntervalSec = 1;

    public GpsHandlerThread(Context context, LocationHelper fixFactory, LocationManagerImpl services, LocationHandler sampleBuffer) {
        super("GPS handler", 7);
        // NaN marks the bearing as unknown, so handleGpsLocation skips bearing smoothing until a
        // first fix sets it.
        this.locationState.bearing = Float.NaN;
        this.locationState.smoothedBearing = Float.NaN;
        this.fixFactory = fixFactory;
        this.services = services;
        this.sampleBuffer = sampleBuffer;
        // start must come before getLooper, which waits for a started thread's looper and returns
        // null for an unstarted one; the handler, GNSS callbacks and both fallback providers use
        // this looper.
        start();
        Looper looper = getLooper();
        this.handler = new Handler(looper);
        this.locationManager = (LocationManager) context.getSystemService("location");
        // Starts the staleness clock at construction, so a restart needs a full threshold without
        // fixes after start-up.
        this.lastFixTime = SystemClock.elapsedRealtime();
        LocationProvider2 fallbackProvider;
        // A result of 0 is ConnectionResult.SUCCESS, meaning Play services are usable and the
        // fused provider is chosen; otherwise the network provider is used through
        // LocationManager.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
            LOG.debug("Fallback: fused");
            fallbackProvider = new FusedLocationProvider(context, services, looper, fixFactory);
        } else {
            LOG.debug("Fallback: network");
            fallbackProvider = new NetworkLocationProvider(this.locationManager, services, looper, fixFactory);
        }
        this.fallbackController = new FallbackLocationController(fallbackProvider);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ALMI rGPSL via construct");
        // Both calls are overridable and run from the constructor, so subclass overrides already
        // apply here, before the subclass's own fields are set.
        registerGpsListener();
        this.handler.post(new ImplementationTask(this, 1));
        scheduleStartupCheck();
    }

    /**
     * Wraps a message as a legacy log event tagged with the class name under the GPS category.
     */
    public static LegacyLogEvent createLogEvent(String message) {
        LogCategory category = LogCategory.SYSTEM;
        String TAG2 = TAG;
        LogCategory category2 = LogCategory.GPS;
        return new LegacyLogEvent(TAG2, category2, message);
    }

    public final void onGpsStatus(int event) {
        // Satellite status events (4) are never logged; other events are logged only in debug
        // mode.
        if (event != 4 && DebugFlags.debugMode) {
            String[] strArr = GPS_STATUS_NAMES;
            String status = (event < 0 || event >= strArr.length) ? "-" : strArr[event];
            ((EventBus) this.services.eventLog).post(createLogEvent("On gps status: " + event + " " + status));
            LOG.debug("On gps status: {}", status);
        }
        long now = SystemClock.elapsedRealtime();
        switch (event) {
            case 1:
                // GPS started: any stale-fix restart has taken effect, so later stop events may
                // restart again.
                this.needsRestart = false;
                return;
            case 2:
                // GPS stopped: the task is posted to the handler whatever the restart decision
                // below.
                this.handler.post(new ImplementationTask(this, 2));
                // Restart only when no stale-fix restart is outstanding and location permission is
                // held.
                if (!this.needsRestart && this.services.hasLocationPermission()) {
                    // Trace: stops at 0 s, 10 s and 20 s restart with counts 1, 2 and 3. A stop at
                    // 30 s finds count 3, sets lastOmitTime and is skipped, as is any stop before
                    // 90 s. The count also resets once a minute has passed since the first counted
                    // restart.
                    if (now > this.firstResetTime + 60000 && this.restartCount != 0) {
                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        DebugLog.log("ALMI hGPSSC reset count");
                        this.restartCount = 0;
                    }
                    if (now < this.lastOmitTime + 60000) {
                        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                        DebugLog.log("ALMI hGPSSC omit res 2");
                        return;
                    }
                    long count = this.restartCount;
                    // At most three restarts per minute, then a minute's pause
                    if (count >= 3) {
                        this.restartCount = 0;
                        this.lastOmitTime = now;
                        ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                        DebugLog.log("ALMI hGPSSC omit res 3");
                        return;
                    }
                    if (count == 0) {
                        this.firstResetTime = now;
                    }
                    this.restartCount++;
                    ReleaseLog releaseLog4 = ReleaseLogHolder.releaseLog;
                    DebugLog.log("ALMI hGPSSC res with count: " + this.restartCount);
                    restartGps();
                    return;
                }
                ReleaseLog releaseLog5 = ReleaseLogHolder.releaseLog;
                DebugLog.log("ALMI hGPSSC omit res 1");
                return;
            default:
                return;
        }
    }

    /**
     * The base version negates; NoOpGpsHandler returns the flag unchanged.
     */
    public boolean invertFlag(boolean flag) {
        return !flag;
    }

    /**
     * Reuses the GnssCallback cached on services, creating it only once, so destroy can unregister
     * the same instance. Callbacks are delivered on this handler thread, and nothing is registered
     * without permission.
     */
    public void registerGnssCallback() {
        LocationManagerImpl locationManagerImpl = this.services;
        if (locationManagerImpl.hasLocationPermission()) {
            Object callback = locationManagerImpl.gnssCallback;
            if (callback == null) {
                callback = new GnssCallback(locationManagerImpl);
            }
            locationManagerImpl.gnssCallback = callback;
            GnssStatus.Callback gnssCallback = (GnssStatus.Callback) callback;
            this.locationManager.registerGnssStatusCallback(gnssCallback, this.handler);
        }
    }

    /**
     * Restarts GPS when no qualifying fix arrived for longer than staleThresholdMs. Resetting
     * lastFixTime to now means the next restart needs another full threshold, so with 60000 ms
     * this path restarts at most once a minute.
     */
    public final void restartIfStale(long now, long staleThresholdMs) {
        if (now > this.lastFixTime + staleThresholdMs && this.services.hasLocationPermission()) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("ALMI cGPST");
            restartGps();
            this.needsRestart = true;
            this.lastFixTime = now;
        }
    }

    /**
     * Defers the work to the handler thread through a DeferredActionRunner; NoOpGpsHandler
     * overrides this with nothing.
     */
    public void addSubscriber(final LocationCallback2 subscriber) {
        this.handler.post(new DeferredActionRunner(3, this, subscriber));
    }

    /**
     * Called when the GPS provider is disabled. It forgets all motion state, so the next fix is
     * treated as a first fix, and then tells every callback it is idle.
     */
    public final void clearGpsLocation2() {
        LocationManagerImpl locationManagerImpl = this.services;
        LegacyLogEvent legacyLogEvent = createLogEvent("ALMI clearGpsLocation()");
        ApiService eventLog = locationManagerImpl.eventLog;
        ((EventBus) eventLog).post(legacyLogEvent);
        LocationState state = this.locationState;
        state.speed = 0.0f;
        state.bearing = Float.NaN;
        state.smoothedBearing = Float.NaN;
        state.bearingHoldCount = 0;
        state.lastLocation = null;
        state.anchorLocation = null;
        state.distance = 0.0f;
        LocationManagerImpl.LOG.info("notifyAccuracyLost");
        ArrayList<LocationCallback2> callbacks;
        // The listener set is copied under its lock and the callbacks run outside it, so a
        // callback is never invoked while that lock is held.
        synchronized (locationManagerImpl.listeners) {
            callbacks = new ArrayList<>(locationManagerImpl.listeners);
        }
        for (LocationCallback2 callback : callbacks) {
            callback.onIdle();
        }
    }

    /**
     * Undoes the registrations in turn: the GNSS callback, GPS updates and the fallback
     * controller. It then quits the looper, which discards pending handler tasks and ends the
     * thread.
     */
    public void destroy() {
        LocationManagerImpl locationManagerImpl = this.services;
        LegacyLogEvent legacyLogEvent = createLogEvent("onDestroy");
        ApiService eventLog = locationManagerImpl.eventLog;
        ((EventBus) eventLog).post(legacyLogEvent);
        // Fetches the cached callback, or creates it, so the instance registered by
        // registerGnssCallback is the one passed to unregister.
        Object callback = locationManagerImpl.gnssCallback;
        if (callback == null) {
            callback = new GnssCallback(locationManagerImpl);
        }
        locationManagerImpl.gnssCallback = callback;
        GnssStatus.Callback gnssCallback = (GnssStatus.Callback) callback;
        LocationManager locationManager = this.locationManager;
        locationManager.unregisterGnssStatusCallback(gnssCallback);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ALMI urGPSL via destroy");
        locationManager.removeUpdates(this.locationListener);
        this.fallbackController.setEnabled(false);
        Looper looper = getLooper();
        // getLooper returns null once the thread is no longer alive.
        if (looper != null) {
            looper.quit();
        }
    }

    /**
     * Prefers the fix built from received locations and falls back to fallbackFix only when there
     * is none.
     */
    public final LocationFix getCurrentFix() {
        LocationFix locationFix = this.currentFix.get();
        return locationFix == null ? this.fallbackFix.get() : locationFix;
    }

    /**
     * Core motion step for GPS fixes and accurate fallback fixes. It filters the fix and updates
     * locationState: speed in km/h, smoothed bearing and distance since the last accepted point.
     * It then refreshes the staleness clock, publishes the rebuilt fix and feeds started data
     * collectors. isGps is passed through to publishLocation, and isHurry forces notification.
     */
    public final void handleGpsLocation(final Boolean isGps, Location location, final boolean isHurry) {
        // A fix on this path supersedes any inaccurate fallback location.
        this.fallbackLocation = null;
        long now = SystemClock.elapsedRealtime();
        // A missing fix, including 0,0 coordinates that onLocationChanged maps to null, only
        // counts towards the 60 s stale restart.
        if (location == null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("ALMI hGPS nFT");
            restartIfStale(now, 60000L);
            return;
        }
        // GPS fixes pass whatever their accuracy; other providers need an accuracy under 16 m.
        if (!"gps".equals(location.getProvider()) && !(location.getAccuracy() < 16.0f)) {
            ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
            DebugLog.log("ALMI hGPS nGE");
            return;
        }
        // Stays 1 for a first fix or a move beyond the distance threshold and drops to 0 for a
        // shorter move; only in the latter case does notification depend on isHurry alone.
        int accuracyLostThreshold = 1;
        if (this.firstFixSeen == null) {
            this.firstFixSeen = Boolean.TRUE;
        }
        final Location finalLocation = location;
        LocationState state = this.locationState;
        long nowMs = SystemClock.elapsedRealtime();
        Location previous = state.lastLocation;
        // First fix since start or since GPS was disabled: seeds both reference points and takes
        // bearing and speed from the fix itself. getSpeed is m/s, so the factor 3.6 gives km/h.
        if (previous == null) {
            state.lastLocation = finalLocation;
            state.anchorLocation = finalLocation;
            state.anchorTime = nowMs;
            float bearing = LocationState.normalizeAngle(finalLocation.getBearing());
            state.smoothedBearing = bearing;
            state.bearing = bearing;
            state.speed = finalLocation.getSpeed() * 3.6f;
        } else {
            // Measured from lastLocation, the last point that moved past the threshold, so short
            // steps add up until they exceed it.
            float distance = previous.distanceTo(location);
            Location previous2 = state.anchorLocation;
            boolean sameLocation;
            // anchorLocation is the last fix with different coordinates and anchorTime is when it
            // was reached; equality must be exact, so any change in either coordinate counts as
            // movement.
            if (previous2.getLatitude() == location.getLatitude() && previous2.getLongitude() == location.getLongitude()) {
                sameLocation = true;
            } else {
                sameLocation = false;
            }
            state.stationary = sameLocation;
            if (!sameLocation) {
                state.anchorLocation = finalLocation;
                state.anchorTime = nowMs;
            }
            // Speed drops to zero when the position has not moved
            float speed = location.getSpeed() * 3.6f;
            // For example, a reported 2 m/s gives 7.2 km/h. The speed becomes 0 instead if the
            // coordinates have not changed for over 3000 ms, or if the fix equals lastLocation.
            if (state.stationary && nowMs - state.anchorTime > 3000) {
                speed = 0.0f;
            } else {
                Location last = state.lastLocation;
                if (last.getLatitude() == finalLocation.getLatitude() && last.getLongitude() == finalLocation.getLongitude()) {
                    speed = 0.0f;
                }
            }
            state.speed = speed;
            // Minimum move for a new bearing: 3 m when the reported speed is over 12 km/h, else 13
            // m. At 5 m/s (18 km/h) a 4 m step updates the bearing; at 2 m/s (7.2 km/h) it does
            // not.
            float threshold = location.getSpeed() * 3.6f > 12.0f ? 3.0f : 13.0f;
            if (distance > threshold) {
                // The bearing is the course from the last accepted point to this fix, not the
                // fix's own bearing.
                float bearing2 = LocationState.normalizeAngle(state.lastLocation.bearingTo(finalLocation));
                if (!Float.isNaN(state.smoothedBearing)) {
                    // Small bearing changes keep the previous bearing, up to ten times in a row
                    float normalized = LocationState.normalizeAngle(bearing2);
                    float delta = Math.abs(normalized - state.smoothedBearing);
                    // Wraps the difference across north. A smoothed 355 and a new 3 give 352,
                    // taken as 8, so 355 is kept.
                    if (delta > 180.0f) {
                        delta = 360.0f - delta;
                    }
                    // The counter grows on every update past the threshold. The eleventh small
                    // change in a row (i = 10) is taken as it is and resets the counter, as does a
                    // change of exactly 0.
                    int i = state.bearingHoldCount;
                    state.bearingHoldCount = i + 1;
                    if (i < 10 && delta > 0.0f && delta < 10.0f) {
                        bearing2 = state.smoothedBearing;
                    } else {
                        state.bearingHoldCount = 0;
                        bearing2 = normalized;
                    }
                }
                state.smoothedBearing = bearing2;
                state.bearing = bearing2;
                state.lastLocation = finalLocation;
                state.distance = distance;
            } else {
                // lastLocation stays put, so the next distance is still measured from the last
                // accepted point.
                state.bearingHoldCount = 0;
                state.distance = 0.0f;
                accuracyLostThreshold = 0;
            }
        }
        // Only moving GPS fixes refresh lastFixTime. While stationary, GPS is restarted once 150 s
        // pass without a refresh, and fallback fixes refresh nothing here.
        if (this.locationState.stationary) {
            ((EventBus) this.services.eventLog).post(createLogEvent("ALMI hGPS fT"));
            restartIfStale(now, 150000L);
        } else if ("gps".equals(location.getProvider())) {
            ((EventBus) this.services.eventLog).post(createLogEvent("ALMI hGPS lCT"));
            this.lastFixTime = now;
        }
        // force is true for a first fix, a move past the threshold or an isHurry call.
        final boolean force = isHurry || accuracyLostThreshold != 0;
        final LocationFix latest = updateCurrentFix();
        // True while the position changed less than 10 s ago; passed as publishLocation's
        // fallbackPublish argument.
        final boolean isHurry2 = SystemClock.elapsedRealtime() - this.locationState.anchorTime < 10000L;
        publishLocation(force, latest, isHurry2, finalLocation, isGps);
        LocationManagerImpl locationManagerImpl = this.services;
        WeakHashMap<Object, Object> weakHashMap;
        // The weak collector set is copied under its lock and processed outside it.
        synchronized (locationManagerImpl.cache) {
            WeakHashSet snapshot = locationManagerImpl.cache;
            WeakHashMap<Object, Object> anyToAny = new WeakHashMap<>();
            weakHashMap = new WeakHashMap<>();
            for (Object obj : snapshot) {
                weakHashMap.put(obj, null);
            }
        }
        for (Object obj2 : weakHashMap.keySet()) {
            LifecycleManager lifecycleManager = (LifecycleManager) obj2;
            GpsPositionDTO gps = UiComponents.toGpsPositionDto(finalLocation);
            // Only started managers that have a data collector receive the position.
            if (lifecycleManager.started.get()) {
                DataCollector collector = lifecycleManager.dataCollector;
                if (collector != null) {
                    AccidentService accidents = collector.accidentsManager;
                    if (accidents != null) {
                        GpsSample sample = LocationDTOsKt.toPosition(gps);
                        synchronized (accidents.lock) {
                            // The accident service is started on its first GPS sample; the check
                            // and the push share its lock.
                            if (!accidents.running) {
                                accidents.start();
                            }
                            accidents.gpsHistory.push(sample);
                        }
                    }
                    Iterator<GpsTracker> it = collector.sensorAnalysers.iterator();
                    while (it.hasNext()) {
                        it.next().onGpsPosition(gps);
                    }
                    long time = gps.getTimestamp();
                    AccelerationPackager accelerationStorage = collector.storage;
                    if (accelerationStorage != null) {
                        synchronized (accelerationStorage.buffer) {
                            // Newest buffered acceleration entry. With an empty buffer this
                            // manager is done, since the flush check is its last step.
                            Object first = kotlin.collections.CollectionsKt.lastOrNull(accelerationStorage.buffer);
                            if (first == null) {
                                continue;
                            }
                            // Flushes when that entry is over 60 s older than the GPS timestamp,
                            // e.g. an entry at 100000 and GPS at 170000.
                            if (accelerationStorage.getTimestamp(first) + 60000L < time) {
                                accelerationStorage.flush();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When GPS is switched on, replays the last known GPS location as an urgent fix, unless it is
     * at 0,0 or matches the current fix.
     */
    @Override
    public final void onProviderEnabled(String provider) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ALMI oPE " + provider);
        LocationManagerImpl locationManagerImpl = this.services;
        ((EventBus) locationManagerImpl.eventLog).post(createLogEvent("onProviderEnabled(" + provider + ")"));
        if ("gps".equals(provider) && locationManagerImpl.hasLocationPermission()) {
            LocationManager locationManager = this.locationManager;
            Location lastKnown = locationManager.getLastKnownLocation("gps");
            if (lastKnown != null && (lastKnown.getLatitude() != 0.0d || lastKnown.getLongitude() != 0.0d)) {
                LocationFix prev = this.currentFix.get();
                if (prev != null && lastKnown != null) {
                    long time = prev.gpsTime.getTime();
                    long time1 = lastKnown.getTime();
                    boolean samePosition = prev.position.isEquivalentTo(new FixedCoordinate(lastKnown.getLatitude(), lastKnown.getLongitude()));
                    // Skipped if the current fix has an equivalent position or a GPS time within
                    // 1000 ms, so the same fix is not published twice.
                    if (samePosition || Math.abs(time1 - time) <= 1000) {
                        return;
                    }
                }
                handleGpsLocation(Boolean.TRUE, lastKnown, true);
            }
        }
    }

    /**
     * Does nothing for a null fix. isGps selects the fallback bookkeeping: null asks an enabled
     * controller to check the fallback, TRUE stops a pending fallback and records the GPS time,
     * and FALSE records the fallback request time. Callbacks and then status listeners are
     * notified.
     */
    public final void publishLocation(final boolean forceNotify, final LocationFix fix, final boolean fallbackPublish, final Location sourceLocation, final Boolean isGps) {
        if (fix != null) {
            if (isGps == null) {
                ((EventBus) this.services.eventLog).post(createLogEvent("ALMI nPU backup"));
                FallbackLocationController fallbackLocationController = this.fallbackController;
                boolean enabled;
                synchronized (fallbackLocationController.lock) {
                    enabled = fallbackLocationController.enabled;
                }
                if (enabled) {
                    fallbackLocationController.checkFallback();
                }
            } else if (isGps.booleanValue()) {
                ((EventBus) this.services.eventLog).post(createLogEvent("ALMI nPU gps"));
                FallbackLocationController fallbackLocationController = this.fallbackController;
                synchronized (fallbackLocationController.lock) {
                    // A queued FallbackAction with id 0 stops the fallback provider; the queue is
                    // drained after the lock is released.
                    if (fallbackLocationController.pending) {
                        fallbackLocationController.queue.add(new FallbackAction(fallbackLocationController, 0));
                        fallbackLocationController.pending = false;
                    }
                    fallbackLocationController.lastFixTime = System.currentTimeMillis();
                }
                fallbackLocationController.drainQueue();
            } else {
                ((EventBus) this.services.eventLog).post(createLogEvent("ALMI nPU fallback"));
                FallbackLocationController fallbackLocationController2 = this.fallbackController;
                synchronized (fallbackLocationController2.lock) {
                    fallbackLocationController2.lastRequestTime = System.currentTimeMillis();
                }
            }
            // Holds the raw source location, not the smoothed fix.
            this.lastLocation.set(sourceLocation);
            String desc = fix.position.describe();
            // Removing parentheses and splitting on ", " yields the two text coordinates used by
            // the event, so describe must produce at least two such parts.
            String[] split = desc.replaceAll("[()]", "").split(", ");
            String provider = fix.provider.name();
            ((EventBus) this.services.eventLog).post(new GpsLocationUpdatedEvent(fix.gpsTime, split[0], Double.valueOf(fix.position.getLatitude()), split[1], Double.valueOf(fix.position.getLongitude()), Double.valueOf(fix.speed.floatValue()), Double.valueOf(fix.course.floatValue()), Double.valueOf(fix.accuracy.floatValue()), String.valueOf(fix.gpsTime), provider, "Location updated " + fix));
            ArrayList<LocationCallback2> callbacks;
            synchronized (this.services.listeners) {
                callbacks = new ArrayList<>(this.services.listeners);
            }
            for (LocationCallback2 locationCallback : callbacks) {
                locationCallback.onLocation(forceNotify, fix, this.locationState.distance, fallbackPublish, sourceLocation);
            }
            FixedCoordinate position = fix.position;
            ArrayList<LocationListener2> statusListeners;
            synchronized (this.services.statusListeners) {
                statusListeners = new ArrayList<>(this.services.statusListeners);
            }
            for (LocationListener2 locationListener2 : statusListeners) {
                locationListener2.onLocationChanged(position);
            }
        }
    }

    /**
     * Requests GPS updates every 1000 ms with no minimum distance, delivered on this thread's
     * looper. The fallback controller is enabled only when the request succeeds; any exception,
     * such as missing permission, leaves it disabled.
     */
    public void registerGpsListener() {
        FallbackLocationController fallbackLocationController = this.fallbackController;
        boolean registered = true;
        try {
            this.locationManager.requestLocationUpdates("gps", this.updateIntervalSec * 1000L, 0.0f, this.locationListener, getLooper());
        } catch (Exception e) {
            LOG.error("Unable to register GPS listener", e);
            registered = false;
        } finally {
            fallbackLocationController.setEnabled(registered);
        }
    }

    /**
     * May be called from any thread; the delayed task runs on the handler thread.
     */
    public void restartGps() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ALMI urGPSL via restart");
        LocationManagerImpl locationManagerImpl = this.services;
        ((EventBus) locationManagerImpl.eventLog).post(createLogEvent("Restart Gps"));
        LOG.info("Restart gps");
        LocationForwarder locationForwarder = this.locationListener;
        this.locationManager.removeUpdates(locationForwarder);
        // GPS is re-registered 250 ms later by an ImplementationTask, after the old updates have
        // been removed.
        this.fallbackController.setEnabled(false);
        this.handler.postDelayed(new ImplementationTask(this, 0), 250L);
    }

    /**
     * Posts ImplementationTask id 4 to run 3000 ms later on the handler thread.
     */
    public void scheduleStartupCheck() {
        this.handler.postDelayed(new ImplementationTask(this, 4), 3000L);
    }

    /**
     * Handles a fix from the fallback or network provider. Accurate fixes (under 16 m) take the
     * full motion path with isGps FALSE; the others are kept as fallbackLocation and published
     * directly.
     */
    public final void setFallbackLocation(final Location location) {
        Set<String> allowed = this.allowedProviders.get();
        if (allowed != null && !allowed.contains(location.getProvider())) {
            return;
        }
        ((EventBus) this.services.eventLog).post(createLogEvent("ALMI Setting fallback location: " + location));
        // Stamps the arrival time, so age checks on this location measure from receipt.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // A fallback fix that arrives after GPS has been silent for a minute triggers a GPS
        // restart.
        restartIfStale(SystemClock.elapsedRealtime(), 60000L);
        if (location.getAccuracy() < 16.0f) {
            LocationHandler locationHandler = this.sampleBuffer;
            LocationSample locationSample = new LocationSample(location, true, 10);
            synchronized (locationHandler) {
                locationHandler.handleNewLocation(locationSample);
            }
            handleGpsLocation(Boolean.FALSE, location, false);
            return;
        }
        LocationHandler locationHandler2 = this.sampleBuffer;
        LocationSample locationSample2 = new LocationSample(location, false, 10);
        synchronized (locationHandler2) {
            long now = SystemClock.elapsedRealtime();
            // Inaccurate fixes reach the sample buffer only if it received nothing for more than
            // 30 s.
            if (now - locationHandler2.lastLocationTime > 30000) {
                locationHandler2.handleNewLocation(locationSample2);
            }
        }
        this.fallbackLocation = location;
        // updateCurrentFix uses locationState's last point whenever one exists, so
        // fallbackLocation shapes the published fix only when there is none.
        publishLocation(true, updateCurrentFix(), true, location, Boolean.FALSE);
    }

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("(");
        sb.append(simpleName);
        sb.append("@");
        String valueHex = Integer.toHexString(hashCode());
        sb.append(valueHex);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds currentFix from the last accepted point with smoothed speed and bearing; the last
     * argument is true once the position has not changed for over 180000 ms. Without such a point
     * it uses fallbackLocation with its raw speed in km/h and its raw bearing. The result is null
     * when neither exists, leaving getCurrentFix to fallbackFix.
     */
    public final LocationFix updateCurrentFix() {
        LocationFix next2;
        LocationState locationState = this.locationState;
        Location location = locationState.lastLocation;
        if (location != null) {
            next2 = LocationHelper.toLocationFix(new LocationSample(location, !"gps".equals(location.getProvider()), 10), locationState.speed, locationState.bearing, true, SystemClock.elapsedRealtime() - locationState.anchorTime > 180000L);
        } else {
            Location location2 = this.fallbackLocation;
            if (location2 == null) {
                next2 = null;
            } else {
                next2 = LocationHelper.toLocationFix(new LocationSample(location2, false, 10), location2.getSpeed() * 3.6f, location2.getBearing(), false, false);
            }
        }
        this.currentFix.set(next2);
        if (next2 != null) {
            this.fallbackFix.set(null);
        }
        return next2;
    }

    /**
     * Entry point for platform fixes. It filters by allowedProviders, buffers every accepted fix
     * as a sample and stamps the arrival time. Network fixes then go to setFallbackLocation and
     * all others to handleGpsLocation.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Set<String> allowed = this.allowedProviders.get();
        if (allowed != null && !allowed.contains(location.getProvider())) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("ALMI oLC discard");
            return;
        }
        LocationHandler locationHandler = this.sampleBuffer;
        LocationSample locationSample = new LocationSample(location, false, 10);
        synchronized (locationHandler) {
            locationHandler.handleNewLocation(locationSample);
        }
        ((EventBus) this.services.eventLog).post(createLogEvent(String.format(Locale.getDefault(), "ALMI onLocationChanged(%s), lon=%s; lat=%s", location, Double.valueOf(location.getLongitude()), Double.valueOf(location.getLatitude()))));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        if ("network".equals(location.getProvider())) {
            ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
            DebugLog.log("ALMI iNL");
            setFallbackLocation(location);
            return;
        }
        // Coordinates of exactly 0,0 are treated as no fix.
        handleGpsLocation(Boolean.TRUE, location.getLatitude() == 0.0d && location.getLongitude() == 0.0d ? null : location, false);
    }

    /**
     * Losing GPS clears motion state and idles callbacks, and losing network drops
     * fallbackLocation; the recomputed fix is null when neither source remains.
     */
    @Override
    public final void onProviderDisabled(String provider) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ALMI oPD " + provider);
        ((EventBus) this.services.eventLog).post(createLogEvent("onProviderDisabled(" + provider + ")"));
        if ("gps".equals(provider)) {
            clearGpsLocation2();
        } else if ("network".equals(provider)) {
            this.fallbackLocation = null;
        }
        updateCurrentFix();
    }
}
