/*
 * Tracks the map camera's bearing and exposes it as Compose state, together with whether the
 * compass should be shown and whether direction mode is on. attach registers this object for
 * Mapbox rotate and camera-idle events, and subscribes to the lane-assist and progress bindings
 * through CompassStateCallback. Each event recomputes the rotation through updateBearing, which
 * then recomputes visibility. detach undoes those registrations. attach must run before bearing
 * updates do anything, since updateBearing returns early while no map is held.
 */
package app.map.refresh;

import android.content.res.Resources;

import app.util2.InteropUtils;

import com.mapbox.android.gestures.RotateGestureDetector;
import com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraIdleListener;
import com.mapbox.mapboxsdk.maps.MapboxMap.OnRotateListener;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.FloatHolder;
import runtime.MutablePromptState;

import kotlin.coroutines.CoroutineContext;

import app.cache.scope.NcsScope;


import kotlin.jvm.internal.Intrinsics;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import actions.ActionParser;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.cleanup.MapCameraHolder;

import app.route5.CueViewModel;

import app.ui.ObservableCallback;

import trip.MapOrientation;

import kotlinx.coroutines.Dispatchers;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import util.DebugLog;

public final class CompassController implements CompassControl, MapboxMap.OnRotateListener, MapboxMap.OnCameraIdleListener {
    /**
     * Degrees added to the displayed rotation, but only while direction mode is on; it is set from
     * the progress binding.
     */
    public float bearingOffset;
    /**
     * Set once the compass is tapped; while true, the compass stays hidden whatever the bearing.
     */
    public boolean northReset;
    public ObservableCallback orientationSubscription;
    public ObservableCallback sizeSubscription;
    public MapCameraHolder mapboxMap;
    public final Resources resources;
    public final PackagePreferenceStore featureChecker;
    public final CueViewModel settings;
    public final MutablePromptState visibleState;
    public final MutablePromptState directionEnabled;
    public final FloatHolder bearingState;
    public final NcsScope scope;
    /**
     * Cleared by the lane-assist callback in portrait when there are five or more lanes; false
     * hides the compass.
     */
    public boolean enabled;

    /**
     * Both state flags start false and the rotation starts at 0, so the compass is hidden until a
     * bearing arrives. The coroutine scope runs on the main dispatcher.
     */
    public CompassController(Resources resources, PackagePreferenceStore featureChecker, CueViewModel settings) {
        this.resources = resources;
        this.featureChecker = featureChecker;
        this.settings = settings;
        Boolean bool = Boolean.FALSE;
        ComposerEmptyKey composerEmptyKey = ComposerEmptyKey.DEFAULT;
        this.visibleState = ComposeUtils.mutableStateOf(bool, composerEmptyKey);
        this.directionEnabled = ComposeUtils.mutableStateOf(bool, composerEmptyKey);
        this.bearingState = ComposeUtils.mutableFloatStateOf(0.0f);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext context = MainDispatcherLoader.dispatcher;
        this.scope = new NcsScope(context);
        this.enabled = true;
    }

    @Override
    public final void detach() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CVM d");
        MapCameraHolder mapCameraHolder = this.mapboxMap;
        if (mapCameraHolder != null) {
            MapboxMap map = mapCameraHolder.map;
            map.removeOnRotateListener(this);
            map.removeOnCameraIdleListener(this);
        }
        // With no map held, later updateBearing calls return at once.
        this.mapboxMap = null;
        ObservableCallback observableCallback = this.orientationSubscription;
        CueViewModel settings = this.settings;
        if (observableCallback != null) {
            settings.laneAssist.removeOnPropertyChangedCallback(observableCallback);
        }
        ObservableCallback observableCallback2 = this.sizeSubscription;
        if (observableCallback2 != null) {
            settings.progress.removeOnPropertyChangedCallback(observableCallback2);
        }
    }

    public final void updateBearing() {
        MapCameraHolder mapCameraHolder = this.mapboxMap;
        if (mapCameraHolder == null) {
            return;
        }
        double bearing = mapCameraHolder.getCameraPosition().bearing;
        float offset;
        if (isDirectionEnabled()) {
            offset = this.bearingOffset;
        } else {
            offset = 0.0f;
        }
        // The displayed rotation is the offset minus the camera bearing. With direction on, offset
        // 30 and bearing 90 give -60; with direction off, bearing 45 gives -45.
        this.bearingState.setFloatValue(offset - (float) bearing);
        updateVisibility();
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    @Override
    public final void setDirectionEnabled(boolean z) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        ActionParser.log("CVM sDTRA ", z);
        boolean b = false;
        // Direction mode turns on only when it is requested and the preference store enables the
        // DIRECTION orientation setting; any other call turns it off.
        if (z) {
            SettingKey2 settingKey = MapOrientation.DIRECTION.settingKey;
            if (this.featureChecker.isEnabled(settingKey)) {
                b = true;
            }
        }
        this.directionEnabled.setValue(b);
    }

    @Override
    public final void onCompassClick() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CVM oCC");
        MapCameraHolder mapCameraHolder = this.mapboxMap;
        if (mapCameraHolder != null) {
            MapboxMap map = mapCameraHolder.map;
            if (map != null) {
                map.resetNorth();
            }
        }
        // Marking the reset before recomputing visibility hides the compass at once, without
        // waiting for the camera to report the new bearing.
        this.northReset = true;
        updateVisibility();
        NcsScope.launch(this.scope, null, new NorthResetJob(this, null), 3);
    }

    @Override
    public final void attach(MapCameraHolder mapCameraHolder) {
        Intrinsics.checkNotNullParameter(mapCameraHolder, "mapboxMap");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CVM i");
        this.mapboxMap = mapCameraHolder;
        MapboxMap map = mapCameraHolder.map;
        map.addOnRotateListener(this);
        map.addOnCameraIdleListener(this);
        CueViewModel settings = this.settings;
        // Both subscriptions are kept so that detach can remove exactly these callbacks.
        this.orientationSubscription = InteropUtils.observeBindingNow(settings.laneAssist, new CompassStateCallback(this, 0));
        this.sizeSubscription = InteropUtils.observeBindingNow(settings.progress, new CompassStateCallback(this, 1));
        // Runs after the map is stored, so the first rotation and visibility reflect the current
        // camera.
        updateBearing();
    }

    @Override
    public final boolean isDirectionEnabled() {
        return ((Boolean) this.directionEnabled.getValue()).booleanValue();
    }

    @Override
    public final float getRotation() {
        return this.bearingState.getFloatValue();
    }

    public final void updateVisibility() {
        // The compass shows only when no north reset is pending, the lane-assist callback allows
        // it, and either direction mode is on or the map is rotated. For example, bearing 0 with
        // direction off gives rotation 0 and hides it.
        Boolean b = !this.northReset && this.enabled && (isDirectionEnabled() || this.bearingState.getFloatValue() != 0.0f);
        this.visibleState.setValue(b);
    }

    @Override
    public final void onCameraIdle() {
        updateBearing();
    }

    @Override
    public final void onRotate(RotateGestureDetector rotateGestureDetector) {
        Intrinsics.checkNotNullParameter(rotateGestureDetector, "p0");
        updateBearing();
    }

    @Override
    public final void onRotateBegin(RotateGestureDetector rotateGestureDetector) {
        Intrinsics.checkNotNullParameter(rotateGestureDetector, "p0");
    }

    @Override
    public final void onRotateEnd(RotateGestureDetector rotateGestureDetector) {
        Intrinsics.checkNotNullParameter(rotateGestureDetector, "p0");
        updateBearing();
    }
}
