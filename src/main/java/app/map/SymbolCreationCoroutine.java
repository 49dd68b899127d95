/*
 * Creates one map symbol from the captured SymbolOptions through the view model's poiManager
 * annotation manager, inside a coroutine scope. invoke uses create to make a copy with the same
 * view model and options, then runs the body at once; the body never suspends.
 */
package app.map;

import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;

public final class SymbolCreationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * poiManager is read from this view model when the body runs, so a manager set after the
     * coroutine was created but before it runs is used.
     */
    public final MapSymbolViewModel viewModel;
    public final SymbolOptions options;

    public SymbolCreationCoroutine(MapSymbolViewModel viewModel, SymbolOptions options, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((SymbolCreationCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        MapSymbolViewModel viewModel = this.viewModel;
        SymbolOptions options = this.options;
        return new SymbolCreationCoroutine(viewModel, options, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnnotationManager annotationManager = this.viewModel.poiManager;
        // When poiManager is still null, the options are dropped and Unit is returned with no
        // retry.
        if (annotationManager != null) {
            annotationManager.create(this.options);
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
