package app.map;

import alternatives.StateInfo;
import app.cache.scope.NcsScope;
import app.gps2.GpsBarViewModel;
import com.welrira.ui.activity.map.MapActivity;
import common.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Coroutine body that attaches the map activity to the controller and refreshes dependent map
 * state; it runs straight through without suspending.
 */
public final class AttachMapActivityCoroutine extends SuspendLambda implements Function2 {
    public final MapActivityController presenter;
    public final MapActivity activity;
    public final StateInfo target;

    public AttachMapActivityCoroutine(MapActivityController mapActivityController, MapActivity mapActivity, StateInfo stateInfo, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.activity = mapActivity;
        this.target = stateInfo;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; every invocation builds a fresh instance, so captured
        // fields are never shared between runs.
        return ((AttachMapActivityCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new AttachMapActivityCoroutine(this.presenter, this.activity, this.target, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        UiComponents.rethrowIfFailure(obj);
        MapActivityController mapActivityController = this.presenter;
        MapActivity activity = this.activity;
        GpsBarViewModel gpsBarViewModel = mapActivityController.gpsBarViewModel;
        // The pending target is written under the view model's lock so readers holding that lock
        // never see a half-applied update.
        synchronized (gpsBarViewModel.lock) {
            gpsBarViewModel.pendingTarget = activity;
        }
        // Order matters: the tracker and renderer are refreshed after the activity is recorded,
        // then the traffic layer is updated for the given target.
        mapActivityController.serviceSwitchTracker.update();
        mapActivityController.mapRenderer.refresh();
        mapActivityController.updateTrafficLayer(this.target, false);
        return Unit.INSTANCE;
    }
}
