/*
 * Coroutine body that asks the presenter for its current data once it is ready and otherwise
 * yields null. invoke makes a fresh copy through create and returns whatever invokeSuspend
 * returns, so the caller receives the data itself rather than Unit.
 */
package app.map;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchCurrentDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter host;

    public FetchCurrentDataContinuation(MapPresenter presenter, Continuation continuation2) {
        super(2, continuation2);
        this.host = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2apply = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((FetchCurrentDataContinuation) continuation2apply).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FetchCurrentDataContinuation(this.host, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MapPresenter.INITIAL_STATE;
        MapPresenter presenter = this.host;
        // isReady guards the lookup: when it is false the body returns null without touching
        // pendingCallback.
        if (presenter.isReady()) {
            Object current = presenter.pendingCallback.get();
            // Once ready, pendingCallback must hold a value; null throws NullPointerException from
            // checkNotNull, and a value that is not a MapPresenter2 throws ClassCastException.
            Intrinsics.checkNotNull(current);
            return ((MapPresenter2) current).getCurrentData();
        }
        return null;
    }
}
