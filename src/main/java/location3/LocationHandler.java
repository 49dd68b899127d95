/*
 * Turns incoming location samples into LocationFix records in a bounded buffer, and restores
 * earlier locations from a cache. handleNewLocation logs every sample to the event bus. It then
 * keeps the sample only when the owner's context state is null or 1 and initialized is set, and
 * the accuracy it reports depends on the sample's provider. restoreLocations launches a
 * CacheRestoreCoroutine on the IO dispatcher, which reads the cache through a LocationsPlugin that
 * pairs the cipher provider with the cache. NetworkLocationProvider also adds fixes to the buffer
 * while holding this handler's monitor.
 */
package location3;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import app.cache.scope.NcsScope;
import app.crypto.CipherProvider;
import debug.DebugLog;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import map.locationmenu.LocationMenuEventHandler;
import app.route5.LocationHelper;
import app.model.LocationFix;
import app.model.LocationProvider2;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.ui2.ContextHolder;
import sampling.LocationSample;
import app.support.BoundedLinkedList;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.Date;

public final class LocationHandler {
    public final BoundedLinkedList buffer;
    public final CipherProvider encryptor;
    public final LocationCache cache;
    /**
     * While false, samples are only logged, not stored. The field is volatile so that a write on
     * another thread is seen by the thread handling samples.
     */
    public volatile boolean initialized;
    public long lastLocationTime;
    public volatile Integer pendingStatus;
    public final ApiService logger;

    public volatile Integer lastPositionStatus;
    public final ContextHolder owner;

    public LocationHandler(ContextHolder owner, CipherProvider encryptor, Context context, ApiService logger) {
        // The buffer holds 10800 entries, which is three hours at one fix per second, the rate the
        // providers in this package request.
        this.buffer = new BoundedLinkedList(10800);
        this.lastPositionStatus = null;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print("LHM con");
        this.owner = owner;
        this.encryptor = encryptor;
        this.cache = new LocationCache(context);
        this.logger = logger;
    }

    public final void handleNewLocation(LocationSample locationSample) {
        ApiService logger = this.logger;
        LogCategory category = LogCategory.GPS;
        StringBuilder msg = new StringBuilder();
        // The logged isPositionReporting value follows the same rule as the gate below: reporting
        // when the state is null or 1.
        Integer reportingState = (Integer) ((ContextHolder) this.owner).contextRef.get();
        msg.append("handleNewLocation: isPositionReporting = ")
                .append(reportingState == null || reportingState.intValue() == 1)
                .append("; initialized = ")
                .append(this.initialized)
                .append("; location= ")
                .append(((Location)locationSample.location).getLatitude()).append(";")
                .append(((Location)locationSample.location).getLongitude());

        EventBus bus = (EventBus)logger;
        bus.send(new LegacyLogEvent("t", category, msg.toString()));

        // The state is read a second time rather than reusing reportingState, so a change made
        // while logging is seen by the gate.
        Integer contextState = (Integer) ((ContextHolder) this.owner).contextRef.get();

        if (!(contextState == null || contextState.intValue() == 1)) {
            return;
        }
        // Skipped samples are dropped, not queued, and they do not update lastLocationTime.
        if (!this.initialized) {
            return;
        }

        double latitude = ((Location)locationSample.location).getLatitude();
        double longitude = ((Location)locationSample.location).getLongitude();
        FixedCoordinate coordinate = new FixedCoordinate(latitude, longitude);
        Float speed = ((Location)locationSample.location).getSpeed();
        Float bearing = ((Location)locationSample.location).getBearing();
        Float accuracy = ((Location)locationSample.location).getAccuracy();
        Date locationDate = new Date(((Location)locationSample.location).getTime());
        Date receivedDate = new Date(System.currentTimeMillis());
        LocationProvider2 source = LocationHelper.sourceOf(locationSample);

        Float reportedAccuracy;
        // Example: a source with ordinal 3, 4 or 6 keeps its measured accuracy as
        // reportedAccuracy, and ordinals 0, 1, 2 and 5 report null. Any other ordinal gets
        // positive infinity. The measured accuracy is passed separately in every case.
        switch(source.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 5:
                reportedAccuracy = null;
                break;
            case 3:
            case 4:
            case 6:
                reportedAccuracy = accuracy;
                break;
            default:
                reportedAccuracy = Float.POSITIVE_INFINITY;
                break;
        }

        LocationFix locationFix = new LocationFix(coordinate, speed, bearing, reportedAccuracy, locationDate, accuracy, receivedDate, locationDate, source);
        this.buffer.add(locationFix);
        // Uses the elapsed-realtime clock, so wall-clock changes do not affect it. Only stored
        // samples update it.
        this.lastLocationTime = SystemClock.elapsedRealtime();
    }

    /**
     * Synchronizes on the handler, the same monitor NetworkLocationProvider takes when adding to
     * the buffer. The lock covers only launching the coroutine, not the restore itself.
     */
    public final synchronized void restoreLocations(Context context) {
        CipherProvider encryptor = this.encryptor;
        LocationCache cache = this.cache;
        // context is only checked for null here. The cache already got its Context in the
        // constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(encryptor, "contentEncryptor");
        LocationsPlugin cacheWrapper = new LocationsPlugin(encryptor, cache);
        // Built with this handler and code 6, it receives the restored list once the coroutine has
        // read it.
        LocationMenuEventHandler consumer = new LocationMenuEventHandler(this, 6);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        NcsScope scope = new NcsScope(dispatcher);
        // The scope is not stored, so this class keeps no handle with which to cancel the restore.
        NcsScope.launchInScope(scope, null,
                new CacheRestoreCoroutine(cacheWrapper, consumer, null), 3);
    }

    /** Set when locations were added since they were last stored; storeHistory clears it. */
    public volatile boolean dataChanged;
}
