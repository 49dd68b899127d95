/*
 * Coroutine body that logs a boolean, stores it in a MapViewModel's mapSettings, and then
 * refreshes the view model's state. invoke builds a fresh copy through create and runs
 * invokeSuspend right away with Unit, so the log, the write and the refresh all finish before
 * invoke returns.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import debug.DebugLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetNavigationModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $active;
    public final MapViewModel this$0;

    public SetNavigationModeCoroutine(MapViewModel mapViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$active = z;
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetNavigationModeCoroutine setNavigationModeCoroutine = (SetNavigationModeCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setNavigationModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetNavigationModeCoroutine setNavigationModeCoroutine = new SetNavigationModeCoroutine(this.this$0, completion, this.$active);
        return setNavigationModeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        // String concatenation appends the flag as text, e.g. true adds "true" after the fixed
        // prefix.
        DebugLog.log("OVM sNCPBV " + this.$active);
        this.this$0.mapSettings.set(this.$active);
        // The refresh comes after the write, so it works from the new mapSettings value.
        MapViewModel.refreshState(this.this$0);
        return Unit.INSTANCE;
    }
}
