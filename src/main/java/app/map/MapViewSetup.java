package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the map setup that MapReadyCallback starts once the map is ready: it applies
 * the map style to the fragment's map (applyMapStyle in MapViewSetup.kt), which then hands the map
 * to the overlay, the map guts and the bubble menu.
 */
public final class MapViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMapFragment fragment;
    public final MapboxMap map;
    public int label;

    public MapViewSetup(NewMapFragment fragment, MapboxMap map, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.map = map;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MapViewSetup) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapViewSetup(this.fragment, this.map, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Suspends until the style has loaded and its callback has run.
                if (MapViewSetupKt.applyMapStyle(this.fragment, this.map, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
