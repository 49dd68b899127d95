package app.search2;

import Ef.Unit;
import If.Continuation;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;
import widgets.UiComponents;

/**
 * Coroutine that only recomputes the location-permission hint on the controller's dispatcher.
 */
public final class UpdateLocationStateCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController controller;

    public UpdateLocationStateCoroutine(SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        UpdateLocationStateCoroutine coroutine = (UpdateLocationStateCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new UpdateLocationStateCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Runs on the scope's dispatcher so the visibility fields are written from one thread.
        SearchBarController.access$updateLocationState(this.controller);
        return Unit.INSTANCE;
    }
}
