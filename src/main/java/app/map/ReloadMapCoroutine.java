/*
 * A coroutine whose only work is to start another one. It launches a SetVisibleCoroutine for the
 * map view model in that view model's own scope, carrying the enabled flag. The body returns right
 * after the launch call without suspending.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ReloadMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel listener;
    public final boolean enabled;

    public ReloadMapCoroutine(MapViewModel mapViewModel, Continuation continuation2, boolean z) {
        super(2, continuation2);
        this.listener = mapViewModel;
        this.enabled = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadMapCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReloadMapCoroutine(this.listener, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.listener;
        // getClass acts as a null check: a null view model throws NullPointerException before
        // anything is launched.
        mapViewModel.getClass();
        NcsScope.launchInScope(mapViewModel, null, new SetVisibleCoroutine(mapViewModel, null, this.enabled), 3);
        return Unit.INSTANCE;
    }
}
