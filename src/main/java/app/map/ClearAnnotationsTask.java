/*
 * Tears down the map's symbol layers through a suspendable task. It disposes the view model's
 * route haze, POI and warning annotation managers, then drops its references to them and to the
 * map config and view. invoke rebuilds the task through create and runs the body straight away.
 */
package app.map;

import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

public final class ClearAnnotationsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapSymbolViewModel holder;

    public ClearAnnotationsTask(MapSymbolViewModel mapSymbolViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAnnotationsTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearAnnotationsTask(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // Each manager is disposed only if set, so running this again after a teardown, when all
        // three are null, disposes nothing.
        AnnotationManager annotationmanager = holder.routeHazeManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        annotationmanager = holder.poiManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        annotationmanager = holder.warningManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        // References are cleared only after all disposals; until they are assigned again,
        // ApplyStyleTask would hand a null config and view to setupManagers.
        holder.routeHazeManager = null;
        holder.poiManager = null;
        holder.warningManager = null;
        holder.mapConfig = null;
        holder.mapView = null;
        return kotlin.Unit.INSTANCE;
    }
}
