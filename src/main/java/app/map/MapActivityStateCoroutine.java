package app.map;

import android.content.Intent;

import alternatives.StateInfo;

import com.welrira.ui.activity.map.MapActivity;

import debug.DebugLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main thread after the map activity's intent was updated: the activity's current
 * intent is handed to its map controller, which opens what the intent asks for (search, place
 * details, planner point). Without an activity or an intent nothing happens.
 */
public final class MapActivityStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateInfo stateInfo;
    public final MapActivity activity;

    public MapActivityStateCoroutine(StateInfo stateInfo, MapActivity activity, Continuation continuation) {
        super(2, continuation);
        this.stateInfo = stateInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapActivityStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapActivityStateCoroutine(this.stateInfo, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MapActivity mapActivity = this.activity;
        if (mapActivity == null) {
            return Unit.INSTANCE;
        }
        Intent intent = mapActivity.getIntent();
        DebugLog.log("MAC uAI " + (intent != null));
        if (intent != null) {
            ((MapActivityController) mapActivity.getMapPresenter()).handleMapIntent(intent, mapActivity, false);
        }
        return Unit.INSTANCE;
    }
}
