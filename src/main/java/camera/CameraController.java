/*
 * Serialises camera changes on a Mapbox map. updateCamera wraps an update function in
 * CameraUpdateData, and processCameraUpdate applies that function to a snapshot of the current
 * CameraTraits. When nothing changes the update is skipped; otherwise it starts a mode-only
 * change, a zoom while tracking, or a full move or ease, each ending through a
 * CameraTransitionCallback. While a transition runs, or while mapState is null, new updates wait
 * in pendingUpdate, and onCameraUpdateFinished replays that update or tells listeners that
 * updating stopped.
 */
package camera;

import actions.ActionParser;

import kotlin.jvm.functions.Function2;

import conversions.FeatureIterator;

import geo.FixedCoordinate;

import geo.Point2;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.cleanup.MapCameraHolder;

import app.map.tap.MapTapHandler;

import app.collections.WeakHashSet;

import pellelor.TouchDisabledGesturesManager;

import java.util.Iterator;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraController {
    /**
     * Set from the start of a transition until onCameraUpdateFinished; while it is true,
     * processCameraUpdate queues updates instead of applying them.
     */
    public boolean updateInProgress;
    /**
     * Holds at most one queued update, replaced under the rule in processCameraUpdate and consumed
     * by onCameraUpdateFinished.
     */
    public CameraUpdateData pendingUpdate;
    /**
     * While this is null every update is queued, and none is applied.
     */
    public MapCameraHolder mapState;
    /**
     * When set, gestures are blocked by swapping gesture managers on this handler rather than
     * through the map's UI settings.
     */
    public MapTapHandler tapHandler;
    /**
     * Last value sent to listeners, so notifyTrackingChanged fires only when the value changes.
     */
    public boolean cameraUpdating;
    public final WeakHashSet listeners;

    public CameraController() {
        this.listeners = new WeakHashSet();
    }

    /**
     * Runs the update function on a copy, so the caller's snapshot stays untouched: mask 29 leaves
     * bits 2 and 0x20 clear, so the freshly copied target and padding are used. If the function
     * sets target, zoom or padding to null, that field falls back to the current value. The
     * function is invoked twice for each applied update, once in the dry run and once for real.
     */
    public static CameraTraits computeNewCameraTraits(CameraTraits cameraTraits, CameraUpdateData cameraUpdateData, MapCameraHolder mapCameraHolder) {
        CameraTraits newTraits = CameraTraits.copyWith$default(cameraTraits, cameraTraits.target != null ? cameraTraits.target.copy() : null, cameraTraits.padding != null ? Padding.copy(cameraTraits.padding) : null, 29);
        cameraUpdateData.cameraTraitsUpdateFunction.invoke(newTraits, mapCameraHolder);
        // Double.equals tells -0.0 from 0.0, so bearing is stored as 0.0 to stop
        // CameraTraits.equals reporting a change that is not there. The test is also true for 0.0,
        // which is simply rewritten.
        if (newTraits.bearing.doubleValue() == -0.0) {
            newTraits.bearing = 0.0;
        }
        if (newTraits.target == null) {
            newTraits.target = cameraTraits.target;
        }
        if (newTraits.zoom == null) {
            newTraits.zoom = cameraTraits.zoom;
        }
        if (newTraits.padding == null) {
            newTraits.padding = cameraTraits.padding;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM gNCT returning " + newTraits);
        return newTraits;
    }

    /**
     * Reads the camera mode from the location component and everything else from the map's camera
     * position. Padding is rounded from the left, top, right, bottom array, so 12.4 becomes 12; it
     * stays null when the position has no padding.
     */
    public static CameraTraits getCameraTraits(MapCameraHolder mapCameraHolder) {
        Integer cameraMode = mapCameraHolder.getLocationComponent().getCameraMode();
        LatLng latLng = mapCameraHolder.getCameraPosition().target;
        Padding padding = null;
        FixedCoordinate fixedCoordinate = latLng != null ? FeatureIterator.toFixedCoordinate(latLng) : null;
        Double bearing = mapCameraHolder.getCameraPosition().bearing;
        Double zoom = mapCameraHolder.getCameraPosition().zoom;
        Double tilt = mapCameraHolder.getCameraPosition().tilt;
        if (mapCameraHolder.getCameraPosition().padding != null) {
            double[] paddingValues = mapCameraHolder.getCameraPosition().padding;
            Intrinsics.checkNotNullExpressionValue(paddingValues, "padding");
            padding = new Padding(kotlin.math.MathKt.roundToInt(paddingValues[0]), kotlin.math.MathKt.roundToInt(paddingValues[1]), kotlin.math.MathKt.roundToInt(paddingValues[2]), kotlin.math.MathKt.roundToInt(paddingValues[3]));
        }
        CameraTraits cameraTraits = new CameraTraits(cameraMode, fixedCoordinate, bearing, zoom, tilt, padding);
        // Applies the same -0.0 normalisation, so both sides of each equality check agree.
        if (bearing.doubleValue() == -0.0) {
            cameraTraits.bearing = 0.0;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM gCCT returning " + cameraTraits);
        return cameraTraits;
    }

    // Bits of mask select defaults: 1 the default duration, 2 blocking gestures, 4 interrupting an ongoing update.
    public static void updateCamera(CameraController controller, AnimationDuration animationDuration, Function2 updateFunction, int mask) {
        // Worked case: mask 6 keeps the caller's duration and turns on both blocking and
        // interrupting, while mask 0 keeps the duration with neither.
        boolean interrupt = true;
        if ((mask & 1) != 0) {
            animationDuration = AnimationDuration.DEFAULT;
        }
        boolean blockGestures = (mask & 2) != 0 ? true : false;
        if ((mask & 4) == 0) {
            interrupt = false;
        }
        // Throws NullPointerException for a null controller before any logging or cancelling
        // happens.
        controller.getClass();
        Intrinsics.checkNotNullParameter(animationDuration, "animationDuration");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM uC " + animationDuration + ", " + blockGestures + ", " + interrupt);
        // Only interrupting updates cancel the map's running transitions; the others wait in
        // pendingUpdate for the current transition to end.
        if (controller.mapState != null && interrupt) {
            DebugLog.debug("CM cOCU");
            MapCameraHolder mapCameraHolder = controller.mapState;
            if (mapCameraHolder != null) {
                MapboxMap map = mapCameraHolder.map;
                if (map != null) {
                    map.cancelTransitions();
                }
            }
        }
        CameraUpdateData cameraUpdateData = new CameraUpdateData(updateFunction, animationDuration, blockGestures, interrupt);
        controller.processCameraUpdate(cameraUpdateData);
    }

    /** Same as {@link #updateCamera}: queues a camera update with the duration and mask given. */
    public static void move(CameraController controller, AnimationDuration animationDuration, Function2 updateFunction, int mask) {
        updateCamera(controller, animationDuration, updateFunction, mask);
    }

    public final void addListener(TrackingListener listener) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM aASCL " + listener);
        this.listeners.add(listener);
    }

    /**
     * Ends a transition, whether it finished, was cancelled or was skipped. Gestures are
     * re-enabled even if they were never blocked, the in-progress flag is cleared, and then either
     * the pending update runs or listeners learn that updating stopped.
     */
    public final void onCameraUpdateFinished() {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        MapCameraHolder currentState = this.mapState;
        DebugLog.debug("CM hEOCU " + String.valueOf(currentState != null ? CameraController.getCameraTraits(currentState) : null));
        MapCameraHolder state = this.mapState;
        if (state != null) {
            this.setGesturesEnabled(true, state);
        }
        // The flag must be cleared before replaying; otherwise processCameraUpdate would only
        // queue the pending update again and it would never run.
        this.updateInProgress = false;
        CameraUpdateData pending = this.pendingUpdate;
        if (pending == null) {
            this.notifyTrackingChanged(false);
        } else {
            // The field is emptied first because processCameraUpdate may store a new pending
            // update of its own.
            this.pendingUpdate = null;
            this.processCameraUpdate(pending);
        }
    }

    /**
     * Applies the update when idle with a map attached, and otherwise stores it. A transition
     * started here ends in onCameraUpdateFinished, either through a CameraTransitionCallback or
     * directly when no animation is needed.
     */
    public final void processCameraUpdate(CameraUpdateData cameraUpdateData) {
        if (!this.updateInProgress) {
            MapCameraHolder state = this.mapState;
            if (state != null) {
                CameraTraits checkedTraits = CameraController.getCameraTraits(state);
                // Dry run: if the function leaves every trait unchanged, the update is skipped.
                // onCameraUpdateFinished still runs, so a pending update is not held back.
                if (checkedTraits.equals(CameraController.computeNewCameraTraits(checkedTraits, cameraUpdateData, state))) {
                    ReleaseLog releaseLog = ReleaseLogHolder.instance;
                    DebugLog.debug("CM pCU ignoring camera update");
                    this.onCameraUpdateFinished();
                    return;
                }
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.debug("CM pCU " + cameraUpdateData);
                // Set before any camera call, so updates that arrive during the transition,
                // including ones sent from its callbacks, are queued.
                this.updateInProgress = true;
                this.notifyTrackingChanged(true);
                CameraTraits currentTraits = CameraController.getCameraTraits(state);
                CameraTraits newTraits = CameraController.computeNewCameraTraits(currentTraits, cameraUpdateData, state);
                // Mask 63 keeps target and padding, so this is newTraits with only the mode put
                // back to the current one; equality then means the mode is the only change.
                CameraTraits modeChangedTraits = CameraTraits.copyWith$default(newTraits, null, null, 63);
                modeChangedTraits.cameraMode = currentTraits.cameraMode;
                if (currentTraits.equals(modeChangedTraits)) {
                    DebugLog.debug("CM hCOCMO changing camera mode from " + currentTraits.cameraMode + " to " + newTraits.cameraMode);
                    int cameraMode = newTraits.cameraMode.intValue();
                    // No transition listener is passed, so the update is finished straight away.
                    state.getLocationComponent().setCameraMode(cameraMode, null);
                    this.onCameraUpdateFinished();
                    return;
                }
                // Same test for zoom: equality means only the zoom differs.
                CameraTraits zoomChangedTraits = CameraTraits.copyWith$default(newTraits, null, null, 63);
                zoomChangedTraits.zoom = currentTraits.zoom;
                boolean onlyZoomChanged = currentTraits.equals(zoomChangedTraits);
                boolean blockGestures = cameraUpdateData.blockGesturesDuringCameraUpdate;
                // 34, 24, 36 and 32 are the tracking camera modes
                if (onlyZoomChanged && (currentTraits.cameraMode.intValue() == 34 || currentTraits.cameraMode.intValue() == 24 || currentTraits.cameraMode.intValue() == 36 || currentTraits.cameraMode.intValue() == 32)) {
                    Double newZoom = newTraits.zoom;
                    Intrinsics.checkNotNull(newZoom);
                    double zoom = newZoom;
                    DebugLog.debug("CM hCOZWT changing zoom while tracking from " + currentTraits.zoom + " to " + zoom);
                    if (blockGestures) {
                        this.setGesturesEnabled(false, state);
                    }
                    CameraTransitionCallback zoomCallback = new CameraTransitionCallback(this, 0);
                    LocationComponent locationComponent = state.getLocationComponent();
                    AnimationDuration normalDuration = AnimationDuration.NORMAL;
                    // Animates the zoom over 750 ms while tracking continues; callback variant 0
                    // finishes the update whether the animation ends or is cancelled.
                    locationComponent.zoomWhileTracking(zoom, 750L, zoomCallback);
                    return;
                }
                DebugLog.debug("CM hCCOCT current: " + currentTraits);
                DebugLog.debug("CM hCCOCT new: " + newTraits);
                if (blockGestures) {
                    this.setGesturesEnabled(false, state);
                }
                // Mode 8 is set before every general transition; one of the two branches below
                // then applies the new mode.
                state.getLocationComponent().setCameraMode(8, null);
                CameraTransitionCallback callback = new CameraTransitionCallback(this, 1);
                Integer newCameraMode = newTraits.cameraMode;
                AnimationDuration animationDuration = cameraUpdateData.animationDuration;
                // Any other target mode is entered through the location component, which animates
                // zoom, bearing and tilt itself; newTraits.target is not used on this path.
                if (newCameraMode.intValue() != 8) {
                    LocationComponent locationComponent = state.getLocationComponent();
                    int cameraMode = newTraits.cameraMode;
                    Double zoom = newTraits.zoom;
                    Double bearing = newTraits.bearing;
                    Double tilt = newTraits.tilt;
                    Padding padding = newTraits.padding;
                    double[] paddingValues;
                    if (padding != null) {
                        // Same left, top, right, bottom order that getCameraTraits reads back.
                        paddingValues = new double[]{padding.left, padding.top, padding.right, padding.bottom};
                    } else {
                        paddingValues = null;
                    }
                    // Variant 2 reports through the location camera transition listener; the
                    // variant 1 callback created above serves only the map move or ease below.
                    CameraTransitionCallback transitionCallback = new CameraTransitionCallback(this, 2);
                    if (paddingValues != null) state.map.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.paddingTo(paddingValues)); locationComponent.setCameraMode(cameraMode, animationDuration.v, zoom, bearing, tilt, transitionCallback); // SDK 9.2 has no padding overload
                    return;
                }
                // Target mode 8: the full position is built from newTraits. Zoom must be non-null,
                // while target and padding are set only when present.
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.bearing(newTraits.bearing);
                builder.tilt(newTraits.tilt);
                Double newZoom = newTraits.zoom;
                Intrinsics.checkNotNull(newZoom);
                builder.zoom(newZoom);
                Point2 target = newTraits.target;
                if (target != null) {
                    builder.target(FeatureIterator.toLatLng(target));
                }
                Padding padding = newTraits.padding;
                if (padding != null) {
                    builder.padding(new double[]{padding.left, padding.top, padding.right, padding.bottom});
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build());
                DebugLog.debug("CM eCU");
                AnimationDuration instant = AnimationDuration.INSTANT;
                MapboxMap map = state.map;
                // INSTANT jumps without animation. Any other duration eases over
                // animationDuration.v milliseconds truncated to int, and a value of 0 or less
                // throws IllegalArgumentException.
                if (animationDuration == instant) {
                    map.moveCamera(cameraUpdate, callback);
                    return;
                }
                int durationMs = (int)animationDuration.v;
                if (durationMs <= 0) {
                    throw new IllegalArgumentException("Null duration passed into easeCamera");
                }
                map.easeCamera(cameraUpdate, durationMs, true, callback);
                return;
            }
        }
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.debug("CM pCU storing camera update for later " + this.cameraUpdating + ", " + this.mapState);
        CameraUpdateData pending = this.pendingUpdate;
        boolean interrupt = cameraUpdateData.interruptOngoingCameraUpdate;
        DebugLog.debug("CM cOPCU " + pending + ", " + interrupt);
        CameraUpdateData currentPending = this.pendingUpdate;
        // Only one update is kept, and a newer one replaces the pending one, except that a
        // non-interrupting update never displaces a pending interrupting one. Example: if the
        // pending update interrupts and the new one does not, the new one is dropped; if the
        // pending one does not interrupt, any new update replaces it.
        if (currentPending != null && !cameraUpdateData.interruptOngoingCameraUpdate && currentPending.interruptOngoingCameraUpdate) {
            return;
        }
        this.pendingUpdate = cameraUpdateData;
    }

    /**
     * Without a tap handler, the map's UI settings switch every gesture. With one, the handler's
     * own gesture manager or its touch-disabled manager is installed on the map, and the handler's
     * gesturesEnabled flag is kept in step. A null map on the handler skips the swap but still
     * updates the flag.
     */
    public final void setGesturesEnabled(boolean enabled, MapCameraHolder state) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        ActionParser.logFlag("CM sGH ", enabled);
        MapTapHandler handler = this.tapHandler;
        if (handler == null) {
            state.map.getUiSettings().setAllGesturesEnabled(enabled);
            return;
        }
        if (enabled) {
            AndroidGesturesManager gesturesManager = (AndroidGesturesManager)handler.gesturesManager;
            if (gesturesManager != null) {
                MapboxMap map = (MapboxMap)handler.map;
                if (map != null) {
                    map.setGesturesManager(gesturesManager, true, true);
                }
            }
            handler.gesturesEnabled = true;
            return;
        }
        MapboxMap map = (MapboxMap)handler.map;
        if (map != null) {
            map.setGesturesManager(handler.getTouchDisabledManager(), false, false);
        }
        handler.gesturesEnabled = false;
    }

    /**
     * Repeated calls with an unchanged value notify no one.
     */
    public final void notifyTrackingChanged(boolean updating) {
        if (this.cameraUpdating != updating) {
            this.cameraUpdating = updating;
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            ActionParser.logFlag("CM nPCUL ", updating);
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                TrackingListener listener = (TrackingListener)iterator.next();
                listener.onTrackingChanged(this.cameraUpdating);
            }
        }
    }
}
