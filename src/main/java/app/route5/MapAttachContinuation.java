package app.route5;

import app.cleanup.MapCameraHolder;
import continuations.Continuation2;
import core.Unit;
import app.coroutines2.SuspendLambda;
import functions.Function2;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

public final class MapAttachContinuation extends SuspendLambda implements Function2 {
    public final MapCameraHolder holder;
    public final CameraFreezeReporter reporter;

    public MapAttachContinuation(CameraFreezeReporter reporter, MapCameraHolder holder, Continuation2 continuation2) {
        super(2, continuation2);
        this.reporter = reporter;
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new MapAttachContinuation(this.reporter, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapAttachContinuation) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Resumes with the previous step's result. rethrowIfFailure throws it if it was a failure, so
     * the reporter is left unchanged in that case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // holder.map is read when this runs, not when the lambda is built, so the reporter gets
        // whatever map the holder has at that moment.
        this.reporter.map = this.holder.map;
        return Unit.INSTANCE;
    }
}
