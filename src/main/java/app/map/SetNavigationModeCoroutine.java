package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import logging.DebugLog;
import resume.ResumeHandle;
import suspension.SuspendState;

/**
 * Stores the navigation mode flag in the map settings and then refreshes the view model state.
 */
public final class SetNavigationModeCoroutine extends SuspendBlock implements Callable2 {
    public final boolean $active;
    public final MapViewModel this$0;

    public SetNavigationModeCoroutine(MapViewModel mapViewModel, ResumeHandle continuation, boolean z) {
        super(2, continuation);
        this.$active = z;
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetNavigationModeCoroutine setNavigationModeCoroutine = (SetNavigationModeCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        setNavigationModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        // The constructor takes the flag last, unlike the fields order; keep arguments in this
        // order when copying.
        SetNavigationModeCoroutine setNavigationModeCoroutine = new SetNavigationModeCoroutine(this.this$0, completion, this.$active);
        return setNavigationModeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("OVM sNCPBV " + this.$active);
        // The setting is written before refreshState so the refresh sees the new value.
        this.this$0.mapSettings.set(this.$active);
        MapViewModel.refreshState(this.this$0);
        return UnitValue.INSTANCE;
    }
}
