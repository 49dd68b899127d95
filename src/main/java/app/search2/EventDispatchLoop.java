package app.search2;

import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import widgets.UiComponents;
import app.search.listener.ListenerRegistry;

/**
 * Calls the handler once for each listener registry in a given set.
 */
public final class EventDispatchLoop extends SuspendLambda implements Function2 {
    /**
     * The set is a snapshot, so adding listeners to the controller during the loop does not change
     * this pass.
     */
    public final WeakHashSet $events;
    public final Function1 $handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((EventDispatchLoop) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new EventDispatchLoop(this.$events, this.$handler, continuation2);
    }

    public EventDispatchLoop(WeakHashSet weakHashSet, Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.$events = weakHashSet;
        this.$handler = function1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        for (ListenerRegistry listenerRegistry : (Iterable<ListenerRegistry>) this.$events) {
            // A handler that throws ends the loop, and the remaining registries are not notified.
            this.$handler.invoke(listenerRegistry);
        }
        return Unit.INSTANCE;
    }
}
