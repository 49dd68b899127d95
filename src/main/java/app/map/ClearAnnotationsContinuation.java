/*
 * When run in an NcsScope, this suspend block deletes every annotation held by the view model's
 * route haze manager, if that manager exists, and then empties the view model's pending
 * collection. invoke builds a fresh copy through create and runs its body at once. Nothing
 * suspends, and the result is Unit.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

public final class ClearAnnotationsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSymbolViewModel mapSymbolViewModel;

    public ClearAnnotationsContinuation(MapSymbolViewModel mapSymbolViewModel, Continuation continuation) {
        super(2, continuation);
        this.mapSymbolViewModel = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        // The scope argument is cast but not stored; create keeps only the view model, so the copy
        // acts on the same view model as this instance.
        ClearAnnotationsContinuation clearAnnotationsContinuation = (ClearAnnotationsContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearAnnotationsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearAnnotationsContinuation(this.mapSymbolViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapSymbolViewModel mapSymbolViewModel = this.mapSymbolViewModel;
        AnnotationManager routeHazeSymbolManager = mapSymbolViewModel.routeHazeManager;
        // A null manager is skipped, but pending is still cleared, so running this before the
        // manager exists still leaves pending empty.
        if (routeHazeSymbolManager != null) {
            routeHazeSymbolManager.deleteAll();
        }
        mapSymbolViewModel.pending.clear();
        return Unit.INSTANCE;
    }
}
