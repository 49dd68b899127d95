/*
 * Coroutine body that deletes every annotation from the poiManager and warningManager of a
 * MapSymbolViewModel. invoke makes a new instance through create and runs its body once. The body
 * does not suspend and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import widgets.UiComponents;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

public final class ClearAnnotationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSymbolViewModel owner;

    public ClearAnnotationsCoroutine(MapSymbolViewModel mapSymbolViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearAnnotationsCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAnnotationsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The managers are read from the owner on each run, not captured, so whichever managers
        // the owner holds at that moment are the ones cleared.
        AnnotationManager annotationManager = this.owner.poiManager;
        // Either manager may be null. A null one is skipped without failing, and the other is
        // still cleared.
        if (annotationManager != null) {
            annotationManager.deleteAll();
        }
        AnnotationManager annotationManager2 = this.owner.warningManager;
        if (annotationManager2 != null) {
            annotationManager2.deleteAll();
        }
        return Unit.INSTANCE;
    }
}
