/*
 * Runs one of nine deferred actions chosen by kind. Each branch casts target and payload to the
 * types it expects, so a kind paired with objects of other types fails with a ClassCastException.
 * The branches cover the GPS bar icon, a waypoint long press that starts a drag, accident
 * submission, replaying the current fix to location callbacks, throttling location updates,
 * dropping the stored last route near its destination, writing an encrypted route restoration file
 * and forwarding a configuration change to a compose view. Any throwable, checked or not, leaves
 * run unchanged through sneakyThrow.
 */
package app.gps2;

import app.model.RouteRequest;
import app.model.RouteDefinition;
import app.model.LocationFix;
import app.model.Waypoint;
import app.model.LocationList;

import android.content.ClipData;
import android.content.res.Configuration;
import android.location.Location;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar;
import com.welrira.ui.activity.map.MapActivity;

import java.io.File;
import java.io.FileOutputStream;

import javax.crypto.CipherOutputStream;

import app.dashboard.ui.AppUtils;

import app.support.WaypointTouchListener;

import location3.LocationSnapshot;
import location3.GpsHandlerThread;
import location3.LocationState;
import location3.LocationCallback2;

import app.route5.LastRouteStore;
import app.route5.RouteRestorer;
import app.route5.WarningNotifier;

import app.tasks.DropDownTask;

import app.tripplanner.TripPlannerFragment;

import geo.FixedCoordinate;
import geo.Coordinate;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.debug.DebugLog;

import actions.ActionParser;

import app.crypto.CipherProvider;

import app.chunk.ChunkWriter;

import kotlin.collections.CollectionsKt;

import app.poi2.GeoMath;
import alternatives.LocationComponentHost;

import app.location.LocationComponentBase;

import app.tiles.LocationListener2;

import app.sso.AccidentSender;

import holders.SenderHolder;

import accident.AccidentEvent;

import app.analytics3.EventBus;

public final class DeferredActionRunner implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 8, negatives included, take the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredActionRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            Object target = this.target;
            Object payload = this.payload;
            switch (this.kind) {
                case 0:
                    ((GpsNetworkAvailabilityBar) target).statusIcon.setImageResource(((androidx.databinding.ObservableInt) payload).get());
                    return;
                case 1: {
                    // The pattern is off 0 ms, vibrate 25 ms, off 0 ms, and the repeat index -1
                    // plays it once.
                    long[] pattern = {0L, 25L, 0L};
                    WaypointTouchListener waypointTouchListener = (WaypointTouchListener) target;
                    waypointTouchListener.vibrator.vibrate(pattern, -1);
                    View view = waypointTouchListener.pressedView;
                    if (view != null) {
                        view.clearFocus();
                        View view2 = waypointTouchListener.pressedView;
                        // The highlight goes on the background view when one is set, otherwise on
                        // the pressed view itself.
                        if (waypointTouchListener.backgroundView != null) {
                            view2 = waypointTouchListener.backgroundView;
                        }
                        view2.setBackgroundResource(2131100759);
                    }
                    waypointTouchListener.swipeOffset = 0;
                    waypointTouchListener.longPressFired = true;
                    DropDownTask dropDownTask = (DropDownTask) payload;
                    // A cancelled drop-down task still gets the vibration and state reset above,
                    // but starts no drag.
                    if (!dropDownTask.cancelled) {
                        TripPlannerFragment tripPlannerFragment = (TripPlannerFragment) dropDownTask.host;
                        // The row position becomes both the clip label and the clip text, so
                        // position 3 gives "3". The dragged view itself is passed as local state.
                        String label = Integer.toString(dropDownTask.position);
                        ClipData.Item item = new ClipData.Item(label);
                        View view3 = (View) dropDownTask.view;
                        ClipData clipData = new ClipData(label, new String[]{view3.toString()}, item);
                        view3.startDrag(clipData, new View.DragShadowBuilder(view3), view3, 0);
                        // 4 is View.INVISIBLE, which hides the row during the drag while keeping
                        // its space in the layout.
                        view3.setVisibility(4);
                        // Every delete button whose tag is zero or more is disabled while
                        // dragging; buttons with negative tags are left untouched.
                        for (int index = 0; index < tripPlannerFragment.waypointContainer.getChildCount(); index++) {
                            View deleteButton = tripPlannerFragment.waypointContainer.getChildAt(index).findViewById(2131363301);
                            if (((Integer) deleteButton.getTag()).intValue() >= 0) {
                                deleteButton.setEnabled(false);
                            }
                        }
                    }
                    return;
                }
                case 2:
                    ((AccidentSender) ((SenderHolder) target).sender).submit((AccidentEvent) payload, 3);
                    return;
                case 3: {
                    GpsHandlerThread gpsHandlerThread = (GpsHandlerThread) target;
                    LocationFix currentFix = gpsHandlerThread.getCurrentFix();
                    // Nothing is delivered until a current fix exists, and the callback is not
                    // kept for later.
                    if (currentFix != null) {
                        LocationCallback2 locationCallback = (LocationCallback2) payload;
                        ((EventBus) gpsHandlerThread.services.eventLog).post(GpsHandlerThread.createLogEvent("ALMI uL: " + locationCallback.getClass().getSimpleName()));
                        LocationState fixState = gpsHandlerThread.locationState;
                        // The fix counts as fresh when less than 10 s have passed since the state
                        // timestamp on the elapsed-realtime clock. For example, timestamp 50000
                        // and now 58000 gives 8000 < 10000, so true. The last raw Location is
                        // passed alongside.
                        locationCallback.onLocation(true, currentFix, fixState.accuracy, SystemClock.elapsedRealtime() - fixState.timestamp < 10000L, (Location) gpsHandlerThread.lastLocation.get());
                    }
                    return;
                }
                case 4: {
                    LocationFix currentFix = ((GpsHandlerThread) target).getCurrentFix();
                    if (currentFix != null) {
                        FixedCoordinate coordinate = currentFix.position;
                        ((LocationListener2) payload).onLocationChanged(coordinate);
                    }
                    return;
                }
                case 5: {
                    LocationSnapshot locationSnapshot = (LocationSnapshot) target;
                    Location previous = locationSnapshot.location;
                    Location location = (Location) payload;
                    // The location counts as moved unless a previous location exists and its
                    // latitude, longitude and bearing all match exactly; speed, accuracy and time
                    // are not compared.
                    boolean moved = (previous != null && previous.getLatitude() == location.getLatitude() && previous.getLongitude() == location.getLongitude() && previous.getBearing() == location.getBearing()) ? false : true;
                    long currentTimeMillis = System.currentTimeMillis();
                    Long lastTimestamp = locationSnapshot.timestamp;
                    // The timestamp is replaced on every call, even when the update is dropped, so
                    // staleness measures the time since the previous call. Identical fixes at 0,
                    // 300 and 900 ms forward the first, drop the second (300 ≤ 500) and forward
                    // the third (600 > 500).
                    locationSnapshot.timestamp = Long.valueOf(currentTimeMillis);
                    boolean stale = lastTimestamp == null || currentTimeMillis - lastTimestamp.longValue() > 500;
                    if (moved || stale) {
                        // Only forwarded locations become the new comparison baseline.
                        locationSnapshot.location = location;
                        LocationComponentHost locationComponentHost = locationSnapshot.callback;
                        if (locationComponentHost != null) {
                            ((LocationComponentBase) locationComponentHost).updateLocation(location);
                        }
                    }
                    return;
                }
                case 6: {
                    LastRouteStore lastRouteStore = (LastRouteStore) target;
                    RouteRequest routeRequest = lastRouteStore.cachedRoute;
                    if (routeRequest != null) {
                        LocationList routePoints = routeRequest.routePoints;
                        if (routePoints != null) {
                            // The last route point is the destination.
                            Waypoint waypoint = (Waypoint) CollectionsKt.lastOrNull(routePoints);
                            if (waypoint != null) {
                                Coordinate destination = waypoint.getLocation();
                                if (destination != null) {
                                    Number threshold = lastRouteStore.cachedTimestamp;
                                    if (threshold != null) {
                                        long longValue = threshold.longValue();
                                        // distanceKm is scaled to metres and compared with the
                                        // stored threshold: 0.3 km is 300 m, which under a
                                        // threshold of 500 clears the route. A missing route,
                                        // point list, destination or threshold leaves the store
                                        // untouched.
                                        if (GeoMath.distanceKm((FixedCoordinate) payload, destination) * 1000 < longValue) {
                                            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                                            DebugLog.log("LR pU removing last route because distance to destination is less than 500m");
                                            lastRouteStore.clear();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 7:
                    ((LastRouteStore) target).listeners.add((WarningNotifier) payload);
                    return;
                case 8: {
                    RouteDefinition routeDefinition = (RouteDefinition) payload;
                    RouteRestorer routeRestorer = (RouteRestorer) target;
                    File file = routeRestorer.restorationFile;
                    // The old file is removed first and its deletion result is logged; the new
                    // stream then creates the file afresh at the same path.
                    boolean delete = file.delete();
                    ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                    ActionParser.log("RR sS ", delete);
                    CipherProvider cipherProvider = routeRestorer.storage;
                    CipherOutputStream openEncryptingStream = cipherProvider.openEncryptingStream(new FileOutputStream(file));
                    try {
                        ChunkWriter chunkWriter = new ChunkWriter(openEncryptingStream);
                        chunkWriter.writeChunk(routeDefinition.toDataChunk());
                        chunkWriter.flush();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AppUtils.closeSuppressed(openEncryptingStream, e);
                        }
                    }
                    // Closing after flush lets CipherOutputStream write its final cipher block; on
                    // the failure path this line is not reached.
                    openEncryptingStream.close();
                    return;
                }
                default: {
                    int noFlags = MapActivity.NO_FLAGS;
                    // The view is looked up in the activity; when it is absent the configuration
                    // change is dropped.
                    ComposeView composeView = (ComposeView) ((MapActivity) target).findViewById(2131362730);
                    if (composeView != null) {
                        composeView.dispatchConfigurationChanged((Configuration) payload);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
