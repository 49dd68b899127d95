/*
 * Suspend lambda that calls $handler with each WidgetListener in the $events set, one after
 * another, on whatever dispatcher it is launched on. EventDispatchCoroutine launches it on the
 * default one. It makes a single pass and returns Unit.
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
import app.widget.WidgetListener;

public final class EventDispatchLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakHashSet $events;
    public final Function1 $handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((EventDispatchLoop) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The set and the handler carry over unchanged to the new instance.
        return new EventDispatchLoop(this.$events, this.$handler, continuation2);
    }

    public EventDispatchLoop(WeakHashSet weakHashSet, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.$events = weakHashSet;
        this.$handler = function1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Each element is cast to WidgetListener. If the handler throws, the loop stops and the
        // remaining listeners are not called.
        for (WidgetListener listenerRegistry : (Iterable<WidgetListener>) this.$events) {
            this.$handler.invoke(listenerRegistry);
        }
        return Unit.INSTANCE;
    }
}
