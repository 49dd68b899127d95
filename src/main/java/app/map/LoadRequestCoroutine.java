package app.map;

import app.model.Waypoint;
import widgets.UiComponents;
import functions.Callable3;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Variant 0 loads the waypoint and any other value reloads it on the presenter passed to invoke.
 */
public final class LoadRequestCoroutine extends SuspendBlock implements Callable3 {
    public MapPresenter2 L$0;
    public final int variant;
    public final Waypoint $request;

    public LoadRequestCoroutine(Waypoint waypoint, ResumeHandle continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$request = waypoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        NcsScope ncsScope = (NcsScope) obj;
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        ResumeHandle continuation = (ResumeHandle) obj3;
        switch (i) {
            case 0:
                // The new instance keeps this variant, so a launched copy does the same load or
                // reload.
                LoadRequestCoroutine loadRequestCoroutine = new LoadRequestCoroutine(this.$request, continuation, 0);
                loadRequestCoroutine.L$0 = mapPresenter2;
                UnitValue unit = UnitValue.INSTANCE;
                loadRequestCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LoadRequestCoroutine loadRequestCoroutine2 = new LoadRequestCoroutine(this.$request, continuation, 1);
                loadRequestCoroutine2.L$0 = mapPresenter2;
                UnitValue unit2 = UnitValue.INSTANCE;
                loadRequestCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The variant is read before the switch so both branches share the rethrow-then-act
        // sequence.
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Waypoint waypoint = this.$request;
        switch (i) {
            case 0:
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                UiComponents.rethrowIfFailure(obj);
                this.L$0.loadWaypoint(waypoint);
                return unit;
            default:
                SuspendState suspendState2 = SuspendState.COROUTINE_SUSPENDED;
                UiComponents.rethrowIfFailure(obj);
                this.L$0.reloadWaypoint(waypoint);
                return unit;
        }
    }
}
