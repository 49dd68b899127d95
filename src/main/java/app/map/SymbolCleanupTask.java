package app.map;

import app.cache.scope.NcsScope;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run on the symbol view model when the map's symbols are torn down (MapTrackingTask
 * kinds 0 and 1): destroys the three symbol managers and forgets them and the map they were made
 * for, so setupManagers makes fresh ones once the next style has loaded.
 */
public final class SymbolCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSymbolViewModel owner;

    public SymbolCleanupTask(MapSymbolViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SymbolCleanupTask) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SymbolCleanupTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MapSymbolViewModel owner = this.owner;
        destroy(owner.poiManager);
        destroy(owner.routeHazeManager);
        destroy(owner.warningManager);
        owner.poiManager = null;
        owner.routeHazeManager = null;
        owner.warningManager = null;
        owner.pending.clear();
        owner.mapConfig = null;
        owner.mapView = null;
        return Unit.INSTANCE;
    }

    private static void destroy(AnnotationManager manager) {
        if (manager != null) {
            manager.onDestroy();
        }
    }
}
