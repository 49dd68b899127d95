/*
 * Coroutine body that replaces whatever the handler's publicTransportBubbleSymbolManager shows
 * with one symbol built from the given SymbolOptions. invoke creates a fresh instance through
 * create and runs invokeSuspend at once. It returns what that call yields: the new annotation, not
 * Unit. deleteAll runs before create, so after a run the manager holds just the symbol made here
 * unless other code adds to it.
 */
package app.map;

import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;

public final class RecreateBubbleSymbolCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DynamicSpritesHandler this$0;
    /**
     * Options captured at construction; create hands the same object to each new instance, so a
     * change made to it later appears in the next run.
     */
    public final SymbolOptions $symbolOptions;

    public RecreateBubbleSymbolCoroutine(DynamicSpritesHandler dynamicSpritesHandler, SymbolOptions symbolOptions, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
        this.$symbolOptions = symbolOptions;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((RecreateBubbleSymbolCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RecreateBubbleSymbolCoroutine(this.this$0, this.$symbolOptions, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DynamicSpritesHandler dynamicSpritesHandler = this.this$0;
        AnnotationManager annotationManager = dynamicSpritesHandler.publicTransportBubbleSymbolManager;
        // The manager must be set before this runs; a null field ends in the call on kotlin.jvm.internal.Intrinsics naming
        // it, then throw null.
        if (annotationManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicTransportBubbleSymbolManager");
            throw null;
        }
        // Clearing first drops the previous bubble, so repeated runs do not stack symbols.
        annotationManager.deleteAll();
        // The field is read again rather than reusing annotationManager and is checked the same
        // way, so a manager that became null in between raises the same exception.
        AnnotationManager annotationManager2 = dynamicSpritesHandler.publicTransportBubbleSymbolManager;
        if (annotationManager2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicTransportBubbleSymbolManager");
            throw null;
        }
        // The created annotation is the coroutine's result and travels back through invoke to the
        // caller.
        return annotationManager2.create(this.$symbolOptions);
    }
}
