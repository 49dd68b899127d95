/*
 * Hands a map activity to the controller's GPS bar view model and then refreshes the controller's
 * views, all inside a coroutine body that has no suspension point. invoke builds a fresh copy
 * through create, bound to the given continuation, and runs it at once with Unit. The activity is
 * published under the view model's lock first. The service switch tracker, navigation view and
 * traffic layer are then updated in that order, using the target state captured at construction.
 */
package app.map;

import alternatives.StateInfo;
import app.cache.scope.NcsScope;
import app.gps2.GpsBarViewModel;
import com.welrira.ui.activity.map.MapActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class AttachMapActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController presenter;
    public final MapActivity activity;
    public final StateInfo target;

    public AttachMapActivityCoroutine(MapActivityController mapActivityController, MapActivity mapActivity, StateInfo stateInfo, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.activity = mapActivity;
        this.target = stateInfo;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachMapActivityCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AttachMapActivityCoroutine(this.presenter, this.activity, this.target, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController mapActivityController = this.presenter;
        MapActivity activity = this.activity;
        GpsBarViewModel gpsBarViewModel = mapActivityController.gpsBarViewModel;
        // The write to pendingTarget is made while holding the same monitor that other code can
        // synchronize on through gpsBarViewModel.lock.
        synchronized (gpsBarViewModel.lock) {
            gpsBarViewModel.pendingTarget = activity;
        }
        mapActivityController.serviceSwitchTracker.update();
        mapActivityController.navigationView.refresh();
        // The captured target state is passed on unchanged, together with a false flag whose
        // effect lies inside updateTrafficLayer.
        mapActivityController.updateTrafficLayer(this.target, false);
        return Unit.INSTANCE;
    }
}
