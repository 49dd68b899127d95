package app.flow;

import app.model.FavoriteLocation;

import app.cache.scope.NcsScope;

import base.Unit;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Function2;
import widgets.UiComponents;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * One-shot job that sends a location to the listeners in a snapshot, as a primary or a fallback
 * update.
 */
public final class NotifyLocationListenersJob extends SuspendLambda implements Function2 {
    public final List listeners;
    public final boolean isPrimary;
    public final FavoriteLocation location;

    public NotifyLocationListenersJob(List list, boolean z, FavoriteLocation location, Continuation2 continuation) {
        super(2, continuation);
        this.listeners = list;
        this.isPrimary = z;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        NotifyLocationListenersJob job = (NotifyLocationListenersJob) create((Continuation2) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new NotifyLocationListenersJob(this.listeners, this.isPrimary, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Entries are weak references; listeners that have been collected are skipped, not
        // removed.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            LocationListener2 listener = (LocationListener2) ((WeakReference) iterator.next()).get();
            if (listener != null) {
                if (this.isPrimary) {
                    listener.onLocationUpdated(this.location);
                } else {
                    listener.onFallbackLocationUpdated(this.location);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
