/*
 * Applies a ready map style through a suspendable task. The task passes the view model's stored
 * map config and map view, together with the given style, to MapSymbolViewModel.setupManagers.
 * invoke rebuilds the task through create for the supplied continuation and runs its body at once,
 * so each launch gets its own instance holding the same view model and style.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.Style;

public final class ApplyStyleTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapSymbolViewModel holder;
    public final Style style;

    public ApplyStyleTask(MapSymbolViewModel mapSymbolViewModel, Style style, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = mapSymbolViewModel;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyStyleTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyStyleTask(this.holder, this.style, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapSymbolViewModel mapSymbolViewModel = this.holder;
        // mapConfig and mapView are read when the body runs, not when the task is built, so
        // whatever they hold at that moment is what setupManagers receives.
        MapSymbolViewModel.setupManagers(mapSymbolViewModel, mapSymbolViewModel.mapConfig, mapSymbolViewModel.mapView, this.style);
        return kotlin.Unit.INSTANCE;
    }
}
