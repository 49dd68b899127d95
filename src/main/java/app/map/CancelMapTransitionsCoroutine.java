package app.map;

import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.CameraController;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import logging.DebugLog;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Cancels running map camera transitions and drops the presenter's map and window references.
 */
public final class CancelMapTransitionsCoroutine extends SuspendBlock implements Callable2 {
    public final MapPresenter2 presenter;

    public CancelMapTransitionsCoroutine(MapPresenter2 mapPresenter2, ResumeHandle continuation) {
        super(2, continuation);
        this.presenter = mapPresenter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        CancelMapTransitionsCoroutine cancelMapTransitionsCoroutine = (CancelMapTransitionsCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        cancelMapTransitionsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        CancelMapTransitionsCoroutine cancelMapTransitionsCoroutine = new CancelMapTransitionsCoroutine(this.presenter, completion);
        return cancelMapTransitionsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        MapPresenter2 mapPresenter2 = this.presenter;
        CameraController cameraController = mapPresenter2.settings;
        cameraController.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CM oMD");
        DebugLog.log("CM cOCU");
        MapCameraHolder mapCameraHolder = cameraController.mapState;
        // Either the map holder or its map may be absent; cancelling is skipped then, but the
        // references below are still cleared.
        if (mapCameraHolder != null) {
            com.welrira.fork.mapbox.mapboxsdk.maps.f_2 map = mapCameraHolder.map;
            if (map != null) {
                map.d.cancelTransitions();
            }
        }
        // After this, code reading mapState or the layout window sees null until set again.
        cameraController.mapState = null;
        mapPresenter2.layoutController.window = null;
        return UnitValue.INSTANCE;
    }
}
