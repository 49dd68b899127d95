/*
 * Replaces every symbol held by a DynamicSpritesHandler's public transport annotation manager with
 * the captured symbols followed by the stop symbols. invoke creates a fresh instance through
 * create and runs its body once. The body deletes all existing annotations, creates the combined
 * list in one call and returns what create returns. A null manager throws
 * UninitializedPropertyAccessException naming publicTransportSymbolManager.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import widgets.UiComponents;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

import java.util.ArrayList;

public final class PublicTransportSymbolsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DynamicSpritesHandler owner;
    public final ArrayList symbols;
    public final ArrayList stopSymbols;

    public PublicTransportSymbolsCoroutine(DynamicSpritesHandler dynamicSpritesHandler, ArrayList symbols, ArrayList stopSymbols, Continuation continuation) {
        super(2, continuation);
        this.owner = dynamicSpritesHandler;
        this.symbols = symbols;
        this.stopSymbols = stopSymbols;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((PublicTransportSymbolsCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublicTransportSymbolsCoroutine(this.owner, this.symbols, this.stopSymbols, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnnotationManager annotationManager = this.owner.publicTransportSymbolManager;
        if (annotationManager != null) {
            annotationManager.deleteAll();
            // The field is read again after deleteAll instead of reusing the first reference, and
            // a null found at this point also throws.
            AnnotationManager annotationManager2 = this.owner.publicTransportSymbolManager;
            if (annotationManager2 != null) {
                // plus builds a new list with symbols first and stopSymbols after, and neither
                // captured list is changed. Example: 3 symbols and 2 stop symbols give 5
                // annotations created in that order.
                return annotationManager2.create(CollectionsKt.plus(this.symbols, this.stopSymbols));
            }
            // The stdlib call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("publicTransportSymbolManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("publicTransportSymbolManager");
        throw null;
    }
}
