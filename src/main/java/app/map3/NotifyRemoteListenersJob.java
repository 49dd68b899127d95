package app.map3;

import java.util.Iterator;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.collections.WeakHashSet;
import app.listeners.ListenerRegistry;
import continuation.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.Unit;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Coroutine body that adds one camera holder to every registry in a snapshot of the tracker's
 * listeners.
 */
public final class NotifyRemoteListenersJob extends SuspendLambda implements Function2 {
    public final WeakHashSet $listeners;
    public final MapCameraHolder $this_notifyLocalListeners$inlined;

    public NotifyRemoteListenersJob(WeakHashSet weakHashSet, MapCameraHolder mapCameraHolder, Continuation2 continuation) {
        super(2, continuation);
        this.$listeners = weakHashSet;
        this.$this_notifyLocalListeners$inlined = mapCameraHolder;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new NotifyRemoteListenersJob(this.$listeners, this.$this_notifyLocalListeners$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        // A fresh job is built per call, so one instance can be launched many times without
        // sharing state.
        NotifyRemoteListenersJob job = (NotifyRemoteListenersJob) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any listener is touched.
        UiComponents.rethrowIfFailure(object);
        // Iterates the copy handed in, so registries added or removed on the tracker while this
        // runs are not seen.
        Iterator it = this.$listeners.iterator();
        while (it.hasNext()) {
            ((ListenerRegistry) it.next()).addSelectionListener(this.$this_notifyLocalListeners$inlined);
        }
        return Unit.INSTANCE;
    }
}
