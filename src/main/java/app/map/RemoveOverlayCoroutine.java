package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;

/**
 * Removes the controller from the presenter's listener set when the coroutine runs.
 */
public final class RemoveOverlayCoroutine extends SuspendBlock implements Callable2 {
    public final MapPresenter presenter;
    public final MapActivityController controller;

    public RemoveOverlayCoroutine(MapPresenter mapPresenter, MapActivityController mapActivityController, ResumeHandle continuation) {
        super(2, continuation);
        this.presenter = mapPresenter;
        this.controller = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        // Each invocation builds a fresh copy bound to the given completion, so one instance can
        // be launched many times.
        RemoveOverlayCoroutine removeOverlayCoroutine = (RemoveOverlayCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        removeOverlayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        RemoveOverlayCoroutine removeOverlayCoroutine = new RemoveOverlayCoroutine(this.presenter, this.controller, completion);
        return removeOverlayCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Resuming with a failure result rethrows it before any listener is removed.
        UiComponents.rethrowIfFailure(obj);
        this.presenter.listeners.remove(this.controller);
        return UnitValue.INSTANCE;
    }
}
