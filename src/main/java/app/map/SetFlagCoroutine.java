/*
 * Coroutine body that writes one boolean into a MapViewModel's sideFlag. invoke creates a fresh
 * copy with the same view model and value via create, and runs invokeSuspend immediately with
 * Unit, so the flag is set before invoke returns.
 */
package app.map;

import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $visible;
    public final MapViewModel this$0;

    public SetFlagCoroutine(MapViewModel mapViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetFlagCoroutine flagCoroutine = (SetFlagCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetFlagCoroutine setFlagCoroutine = new SetFlagCoroutine(this.this$0, completion, this.$visible);
        return setFlagCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is written as given, not toggled. Running twice with the same value leaves the
        // same state.
        this.this$0.sideFlag.set(this.$visible);
        return Unit.INSTANCE;
    }
}
