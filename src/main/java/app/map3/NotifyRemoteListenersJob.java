/*
 * Coroutine body launched by ContextTracker.addSelectionListener that calls addSelectionListener
 * with the captured MapCameraHolder on each ListenerRegistry in the captured set. create clones
 * the captured set and holder into a new job bound to a continuation. invoke builds that clone and
 * runs its body straight through, returning Unit.
 */
package app.map3;

import java.util.Iterator;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.collections.WeakHashSet;
import app.listeners.ListenerRegistry;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class NotifyRemoteListenersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakHashSet $listeners;
    public final MapCameraHolder $this_notifyLocalListeners$inlined;

    public NotifyRemoteListenersJob(WeakHashSet weakHashSet, MapCameraHolder mapCameraHolder, Continuation continuation) {
        super(2, continuation);
        this.$listeners = weakHashSet;
        this.$this_notifyLocalListeners$inlined = mapCameraHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyRemoteListenersJob(this.$listeners, this.$this_notifyLocalListeners$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        NotifyRemoteListenersJob job = (NotifyRemoteListenersJob) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * Rethrows if the job was resumed with a failure. A listener that is itself a ContextTracker
     * launches its own job in turn rather than acting at once.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        Iterator it = this.$listeners.iterator();
        while (it.hasNext()) {
            ((ListenerRegistry) it.next()).addSelectionListener(this.$this_notifyLocalListeners$inlined);
        }
        return Unit.INSTANCE;
    }
}
