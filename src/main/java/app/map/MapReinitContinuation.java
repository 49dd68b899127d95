/*
 * Runs as a Kotlin suspend block that sends two events through a MapActivityController,
 * MapReinitialized first and MapCreated second. The body never suspends, so the single
 * invokeSuspend call made by invoke dispatches both events and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.MapCreated;
import com.welrira.ui.activity.map.mvvm.MapReinitialized;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Dispatch map reinitialized and map created events.
 */
public final class MapReinitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((MapReinitContinuation) create((NcsScope) owner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        return new MapReinitContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resume value is a failure, so neither event is dispatched
        // in that case.
        kotlin.ResultKt.throwOnFailure(result);
        owner.dispatchEvent(new MapReinitialized());
        owner.dispatchEvent(new MapCreated());
        return Unit.INSTANCE;
    }

    public MapReinitContinuation(MapActivityController owner, Continuation continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    public final MapActivityController owner;
}
