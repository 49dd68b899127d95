/*
 * Replaces every waypoint symbol on the map through a suspendable task. The task clears the
 * DynamicSpritesHandler's waypoints symbol manager, then creates annotations from the stored list.
 * invoke rebuilds it through create with the same handler and list and runs the body at once; the
 * body's result is whatever the manager's create returns.
 */
package app.map;

import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

import java.util.ArrayList;

public final class WaypointSymbolsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DynamicSpritesHandler manager;
    /**
     * Passed straight to create, so an empty list leaves the manager with no waypoint symbols
     * after deleteAll.
     */
    public final ArrayList waypoints;

    public WaypointSymbolsTask(DynamicSpritesHandler dynamicSpritesHandler, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = dynamicSpritesHandler;
        this.waypoints = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WaypointSymbolsTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WaypointSymbolsTask(this.manager, this.waypoints, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnnotationManager annotationManager = this.manager.waypointsSymbolManager;

        // The manager must be initialised before this runs; otherwise kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException reports it by name
        // and the task fails.
        if (annotationManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("waypointsSymbolManager");
            throw null;
        }

        annotationManager.deleteAll();
        // The field is read again after deleteAll and checked a second time, so a manager cleared
        // in between fails the same way rather than being dereferenced.
        AnnotationManager annotationManager2 = this.manager.waypointsSymbolManager;

        if (annotationManager2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("waypointsSymbolManager");
            throw null;
        }

        ArrayList list = this.waypoints;
        // Creation follows deletion, so old symbols never remain beside the new ones.
        return annotationManager2.create(list);
    }
}
