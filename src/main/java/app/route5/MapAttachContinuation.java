/*
 * Coroutine body that, when run, points the reporter's map field at the holder's current map. It
 * has no suspension point, so it finishes within the single invokeSuspend call.
 */
package app.route5;

import app.cleanup.MapCameraHolder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class MapAttachContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapCameraHolder holder;
    public final CameraFreezeReporter reporter;

    public MapAttachContinuation(CameraFreezeReporter reporter, MapCameraHolder holder, Continuation continuation2) {
        super(2, continuation2);
        this.reporter = reporter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MapAttachContinuation(this.reporter, this.holder, continuation2);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs it at once; a first
     * argument that is not an NcsScope raises ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapAttachContinuation) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any field is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.reporter.map = this.holder.map;
        return Unit.INSTANCE;
    }
}
