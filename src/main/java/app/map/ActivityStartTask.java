/*
 * A one-step coroutine body with no suspension point: invoke copies the task through create, with
 * the same controller and activity and the caller's continuation, and runs invokeSuspend at once,
 * which posts one event to the controller and returns Unit.
 */
package app.map;

import com.welrira.ui.activity.map.MapActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread job of MapActivityController.start: hands the newly created map activity to the map
 * state machine, which attaches it (see handleMapActivityCreated).
 */
public final class ActivityStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final MapActivity activity;

    public ActivityStartTask(MapActivityController controller, MapActivity activity, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityStartTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStartTask(this.controller, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure it is rethrown here, before any event is
        // posted.
        kotlin.ResultKt.throwOnFailure(obj);
        controller.dispatchEvent(new com.welrira.ui.activity.map.mvvm.MapActivityCreated(activity));
        return Unit.INSTANCE;
    }
}
