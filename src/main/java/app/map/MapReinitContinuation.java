package app.map;

import app.cache.scope.NcsScope;
import com.welrira.ui.activity.map.mvvm.MapCreated;
import com.welrira.ui.activity.map.mvvm.MapReinitialized;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.Unit;

/**
 * Dispatch map reinitialized and map created events.
 */
public final class MapReinitContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((MapReinitContinuation) create((Continuation2) continuation, (NcsScope) owner)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object owner) {
        return new MapReinitContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so neither event is sent.
        UiComponents.rethrowIfFailure(result);
        // Order matters: the reinitialized event goes out before the created event.
        owner.dispatchEvent(new MapReinitialized());
        owner.dispatchEvent(new MapCreated());
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke taking the scope and the continuation.
     */
    public MapReinitContinuation(MapActivityController owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final MapActivityController owner;
}
