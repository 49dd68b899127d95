package app.map;

import base.Unit;
import widgets.UiComponents;
import coroutines.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import runtime.Intrinsics;
import suspending.SuspendBlock;

/**
 * Returns the presenter's current data, or null while the presenter is not ready.
 */
public final class FetchCurrentDataContinuation extends SuspendBlock implements Function2 {
    public final MapPresenter host;

    public FetchCurrentDataContinuation(MapPresenter presenter, Continuation2 continuation2) {
        super(2, continuation2);
        this.host = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2apply = create((Continuation2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        // Unlike the sibling blocks, this returns the suspend result rather than Unit.
        return ((FetchCurrentDataContinuation) continuation2apply).invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new FetchCurrentDataContinuation(this.host, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        int i = MapPresenter.DEFAULT_VALUE;
        MapPresenter presenter = this.host;
        if (presenter.isReady()) {
            // Once isReady is true the provider must yield a value; checkNotNull throws otherwise.
            Object current = presenter.presenterProvider.get();
            Intrinsics.checkNotNull(current);
            return ((MapPresenter2) current).getCurrentData();
        }
        return null;
    }
}
