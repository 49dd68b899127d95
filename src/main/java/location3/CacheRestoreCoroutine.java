/*
 * Runs a one-shot restore of cached locations as a coroutine body. invoke makes a fresh copy
 * through create that carries over the same cache wrapper and consumer, then runs invokeSuspend on
 * that copy. invokeSuspend rethrows any failure passed in, reads the list from restore and hands
 * it to the consumer.
 */
package location3;

import java.util.ArrayList;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import map.locationmenu.LocationMenuEventHandler;
import widgets.UiComponents;

public final class CacheRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationsPlugin cache;
    public final LocationMenuEventHandler consumer;

    public CacheRestoreCoroutine(LocationsPlugin cache, LocationMenuEventHandler consumer, Continuation completion) {
        super(2, completion);
        this.cache = cache;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NcsScope scope = (NcsScope) object;
        CacheRestoreCoroutine coroutine = (CacheRestoreCoroutine) create(scope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit only after the restore and delivery have
        // finished.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheRestoreCoroutine(this.cache, this.consumer, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result throws here, so neither restore nor the consumer runs for it.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList cachedLocations = this.cache.restore();
        this.consumer.invoke(cachedLocations);
        return Unit.INSTANCE;
    }
}
