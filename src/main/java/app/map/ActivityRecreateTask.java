/*
 * Coroutine body that swaps map activities. It reads the MapActivityState from the shared state
 * holder and finishes the activity recorded as current. It then sends a ChangedMapActivityState
 * carrying the recorded previous activity through the controller, and recreates that previous
 * activity. invoke builds a fresh copy through create and runs invokeSuspend at once, which
 * returns without suspending.
 */
package app.map;

import android.app.Activity;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.ChangedMapActivityState;
import com.welrira.ui.activity.map.mvvm.MapActivityState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;
import app.cache.scope.NcsScope;
import app.dashboard.ui.AppUtils;
import alternatives.StateInfo;

public final class ActivityRecreateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateInfo stateHolder;
    public final MapActivityController host;

    public ActivityRecreateTask(StateInfo stateInfo, MapActivityController mapActivityController, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateInfo;
        this.host = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityRecreateTask task = (ActivityRecreateTask) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityRecreateTask(stateHolder, host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is looked up by its Kotlin class. When none is stored, both activity
        // references end up null, so nothing is finished or recreated, but the event is still
        // dispatched with a null activity.
        MapActivityState state = (MapActivityState) AppUtils.getByKClass(stateHolder.getStates(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class));
        MapActivity prevActivity = state != null ? state.previousActivity : null;
        MapActivityState currentState = (MapActivityState) AppUtils.getByKClass(stateHolder.getStates(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class));
        Activity currentActivity = currentState != null ? currentState.activity : null;
        if (currentActivity != null) {
            currentActivity.finish();
        }
        // The event is dispatched after finish() and before recreate(), so the controller learns
        // of the switch before the previous activity is rebuilt.
        ChangedMapActivityState event = new ChangedMapActivityState(prevActivity);
        host.dispatchEvent(event);
        if (prevActivity != null) {
            prevActivity.recreate();
        }
        return Unit.INSTANCE;
    }
}
