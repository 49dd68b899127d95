/*
 * Runs one of twelve map commands on a MapPresenter2, chosen by kind. The commands are symbol
 * cleanup, controller start with or without cleanup and a map update, switching location tracking
 * off or on, four camera moves, camera observer checks and refreshes, and clearing the tracker's
 * pending value. invoke ignores its first three arguments, builds a fresh task for the given
 * continuation with the same presenter and kind, runs its body at once and returns Unit. Every
 * branch first rethrows a failed incoming result via throwOnFailure, then works through the
 * presenter's fields.
 */
package app.map;

import app.di2.ModuleFactory;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.AnimationDuration;
import camera.CameraController;
import camera.CameraUpdateHelper;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import debug.DebugLog;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MapTrackingTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // selects which of the map commands this task runs
    public final int kind;
    /**
     * The presenter whose controller, location tracking, camera helper, camera observers and
     * tracker the branches act on.
     */
    public final MapPresenter2 coordinator;

    public MapTrackingTask(MapPresenter2 mapPresenter2, kotlin.coroutines.Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.coordinator = mapPresenter2;
    }

    /**
     * Each case builds the copy with its own kind; a kind above 10 or below 0 falls to the default
     * and runs as 11.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        switch (kind) {
            case 0: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 3);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 4);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 5);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 6);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 7);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 8);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 9);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 10);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                MapTrackingTask task = new MapTrackingTask(this.coordinator, continuation, 11);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MapPresenter2 presenter = this.coordinator;
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MapSymbolViewModel controller = presenter.controller;
                // The value from launchInScope is not kept, so nothing in this branch waits for
                // the cleanup task.
                app.cache.scope.NcsScope.launchInScope(controller, null, new SymbolCleanupTask(controller, null), 3);
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MapSymbolViewModel controller = presenter.controller;
                app.cache.scope.NcsScope.launchInScope(controller, null, new SymbolCleanupTask(controller, null), 3);
                // Kind 1 does what kind 0 does and then starts the controller and updates the map,
                // in that order; kind 7 is the start alone.
                presenter.controller.start();
                presenter.updateMap();
                return unit;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Kinds 2 and 4 are a pair: 2 turns location tracking off and 4 turns it back on.
                presenter.locationTracking.setEnabled(false);
                return unit;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CameraUpdateHelper helper = presenter.cameraHelper;
                ReleaseLog log = ReleaseLogHolder.current;
                DebugLog.trace("CCU dT");
                // Kind 3 moves the camera through the helper's CameraController with an instant
                // animation, kind 9 uses the normal duration, and kinds 10 and 11 pass no
                // duration; each move has its own ModuleFactory argument and trailing number.
                AnimationDuration animation = AnimationDuration.INSTANT;
                ModuleFactory action = new ModuleFactory(15);
                CameraController.move(helper.cameraController, animation, action, 2);
                return unit;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                presenter.locationTracking.setEnabled(true);
                return unit;
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The cast requires cameraObservers to be a LinkedHashSet, so observers are
                // visited in insertion order.
                for (CameraObserver observer : (LinkedHashSet<CameraObserver>) presenter.cameraObservers) {
                    MapCameraHolder holder = observer.cameraHolder;
                    // An observer without a camera holder is skipped entirely, so its moved flag
                    // stays set for a later pass.
                    if (holder != null) {
                        CameraPosition position = holder.getCameraPosition();
                        boolean moved = observer.moved;
                        // moved is read and reset together, so each movement reaches this check at
                        // most once.
                        observer.moved = false;
                        // leave flat mode once the camera ends up tilted or rotated after a move
                        if (observer.flat && moved && (position.tilt != 0.0 || position.bearing != 0.0)) {
                            // Example: flat, moved, tilt 0 and bearing 30 ends flat mode and
                            // notifies each listener once; with tilt and bearing both 0, only
                            // moved is cleared and flat stays true.
                            observer.flat = false;
                            // flat is cleared before the listeners run, so onCameraRotated fires
                            // once per change and a listener reading the observer already sees it
                            // not flat.
                            for (CameraModeListener listener : (Iterable<CameraModeListener>) observer.listeners) {
                                listener.onCameraRotated();
                            }
                        }
                    }
                }
                return unit;
            }
            case 6: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Refreshes every observer in iteration order, whether or not it has a camera
                // holder.
                Iterator iterator = presenter.cameraObservers.iterator();
                while (iterator.hasNext()) {
                    ((CameraObserver) iterator.next()).refresh();
                }
                return unit;
            }
            case 7: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                presenter.controller.start();
                return unit;
            }
            case 8: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Kind 8 discards whatever the tracker has pending by setting it to null.
                presenter.tracker.pending = null;
                return unit;
            }
            case 9: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CameraUpdateHelper helper = presenter.cameraHelper;
                ReleaseLog log = ReleaseLogHolder.current;
                DebugLog.trace("CCU sTDNONTV");
                AnimationDuration animation = AnimationDuration.NORMAL;
                ModuleFactory action = new ModuleFactory(14);
                CameraController.move(helper.cameraController, animation, action, 6);
                return unit;
            }
            case 10: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CameraUpdateHelper helper = presenter.cameraHelper;
                ReleaseLog log = ReleaseLogHolder.current;
                DebugLog.trace("CCU zI");
                ModuleFactory action = new ModuleFactory(16);
                // Kinds 10 and 11 differ only in the trace tag and the ModuleFactory argument, 16
                // here and 13 below.
                CameraController.move(helper.cameraController, null, action, 1);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CameraUpdateHelper helper = presenter.cameraHelper;
                ReleaseLog log = ReleaseLogHolder.current;
                DebugLog.trace("CCU zO");
                ModuleFactory action = new ModuleFactory(13);
                CameraController.move(helper.cameraController, null, action, 1);
                return unit;
            }
        }
    }
}
