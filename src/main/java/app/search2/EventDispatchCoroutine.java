package app.search2;

import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.dispatchers.DispatcherHolder;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Snapshots the controller's listeners and dispatches the handler to each of them on
 * DispatcherHolder.
 */
public final class EventDispatchCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final SearchBarController viewModel;
    public final Function1 handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((EventDispatchCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        EventDispatchCoroutine eventDispatchCoroutine = new EventDispatchCoroutine(this.viewModel, this.handler, continuation2);
        // Keeps the launching scope, so the inner loop becomes a child of it.
        eventDispatchCoroutine.L$0 = obj;
        return eventDispatchCoroutine;
    }

    public EventDispatchCoroutine(SearchBarController searchBarController, Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
        this.handler = function1;
    }

    // Hands a snapshot of the listeners to a loop launched on another dispatcher
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        NcsScope ncsScope = (NcsScope) this.L$0;
        // The copy is taken on this coroutine's dispatcher, so the loop iterates a stable set
        // while the controller's set keeps changing.
        WeakHashSet weakHashSet = new WeakHashSet(this.viewModel.listeners);
        // The loop is launched on a separate dispatcher, not awaited, so this returns before any
        // handler runs.
        NcsScope.launchInScope(ncsScope, DispatcherHolder.INSTANCE, new EventDispatchLoop(weakHashSet, this.handler, null), 2);
        return Unit.INSTANCE;
    }
}
