/*
 * Coroutine body that removes every symbol from the handler's publicTransportBubbleSymbolManager.
 * invoke makes a new instance through create and runs invokeSuspend at once, and the body returns
 * Unit after deleteAll. The manager field must be set before this runs, because an unset field
 * ends in an exception rather than a no-op.
 */
package app.map;

import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

import app.cache.scope.NcsScope;

public final class ClearBubblesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Handler whose manager is read each time the body runs, so a manager set after this coroutine
     * was built is still the one used.
     */
    public final DynamicSpritesHandler this$0;

    public ClearBubblesCoroutine(DynamicSpritesHandler dynamicSpritesHandler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearBubblesCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearBubblesCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnnotationManager annotationManager;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        annotationManager = this.this$0.publicTransportBubbleSymbolManager;
        // A missing manager is not skipped: it leads to the kotlin.jvm.internal.Intrinsics call naming the field and then
        // throw null.
        if (annotationManager != null) {
            // deleteAll empties the whole manager, so a bubble made through it by
            // RecreateBubbleSymbolCoroutine is removed as well.
            annotationManager.deleteAll();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicTransportBubbleSymbolManager");
        throw null;
    }
}
