package app.flow;

import app.model.FavoriteLocation;

import app.cache.scope.NcsScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widgets.UiComponents;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * A coroutine body that delivers one location change to a snapshot of weakly held listeners.
 */
public final class NotifyLocationListenersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List listeners;
    /**
     * True sends the location to onLocationUpdated; false sends it to onFallbackLocationUpdated.
     */
    public final boolean isPrimary;
    public final FavoriteLocation location;

    public NotifyLocationListenersJob(List list, boolean z, FavoriteLocation location, Continuation continuation) {
        super(2, continuation);
        this.listeners = list;
        this.isPrimary = z;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        NotifyLocationListenersJob job = (NotifyLocationListenersJob) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyLocationListenersJob(this.listeners, this.isPrimary, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            LocationListener2 listener = (LocationListener2) ((WeakReference) iterator.next()).get();
            // Listeners that have already been collected are skipped. A null location is passed on
            // as is.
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
