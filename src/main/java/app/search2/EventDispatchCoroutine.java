/*
 * Suspend lambda that sends one event to every listener registered on the controller. It copies
 * viewModel.listeners into a new WeakHashSet and launches an EventDispatchLoop on the default
 * dispatcher, which calls handler once per listener. create keeps the launching scope in L$0, so
 * invokeSuspend can launch the loop in that same scope.
 */
package app.search2;

import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class EventDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SearchBarController viewModel;
    public final Function1 handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((EventDispatchCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        EventDispatchCoroutine eventDispatchCoroutine = new EventDispatchCoroutine(this.viewModel, this.handler, continuation2);
        // invoke always goes through create, so L$0 holds the scope before invokeSuspend reads it.
        eventDispatchCoroutine.L$0 = obj;
        return eventDispatchCoroutine;
    }

    public EventDispatchCoroutine(SearchBarController searchBarController, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
        this.handler = function1;
    }

    // Hands a snapshot of the listeners to a loop launched on another dispatcher
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NcsScope ncsScope = (NcsScope) this.L$0;
        // The copy is taken before launching. Listeners added later, for example by
        // AddSuggestionCoroutine, don't change the set the loop walks on another thread.
        WeakHashSet weakHashSet = new WeakHashSet(this.viewModel.listeners);
        // The call returns right after launching, and this body returns Unit without waiting for
        // the loop to end.
        NcsScope.launchInScope(ncsScope, kotlinx.coroutines.Dispatchers.getDefault(), new EventDispatchLoop(weakHashSet, this.handler, null), 2);
        return Unit.INSTANCE;
    }
}
