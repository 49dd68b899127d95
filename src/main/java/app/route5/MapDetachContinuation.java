package app.route5;

import continuations.Continuation2;
import core.Unit;
import app.coroutines2.SuspendLambda;
import functions.Function2;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

public final class MapDetachContinuation extends SuspendLambda implements Function2 {
    public final CameraFreezeReporter reporter;

    public MapDetachContinuation(CameraFreezeReporter reporter, Continuation2 continuation2) {
        super(2, continuation2);
        this.reporter = reporter;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new MapDetachContinuation(this.reporter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapDetachContinuation) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed previous step is rethrown before the reference is cleared, so in that case the
     * reporter keeps its map.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // This undoes the assignment made in MapAttachContinuation. After it runs, the reporter
        // holds no map.
        this.reporter.map = null;
        return Unit.INSTANCE;
    }
}
