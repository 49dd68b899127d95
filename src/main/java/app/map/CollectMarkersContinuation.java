/*
 * Coroutine body that gathers the items of the navigation session's last route result into one
 * HashSet and returns it. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs its body at once with Unit as the result. Nothing suspends, so the set is
 * the direct return value.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.route.warning.RouteResult;
import java.util.Collection;
import java.util.HashSet;

public final class CollectMarkersContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;

    public CollectMarkersContinuation(NavigationSession navigationSession, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.this$0 = navigationSession;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CollectMarkersContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new CollectMarkersContinuation(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A set, so an item found in both the primary and the secondary items appears only once;
        // iteration order is not kept.
        HashSet $this$apply = new HashSet();
        RouteResult value = this.this$0.lastRouteResult;
        // With no route result yet, the empty set is returned, not null.
        if (value != null) {
            $this$apply.addAll(value.primaryItems);
            $this$apply.addAll((Collection) value.secondaryItems);
        }
        return $this$apply;
    }
}
