/*
 * Same shape as ActivityStartTask with only the controller captured: invoke clones the task
 * through create for the given continuation and runs invokeSuspend directly, posting a single
 * browsing-mode event and returning Unit without suspending.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread job of MapActivityController.startBrowsing: tells the map state machine that the map
 * screen is now in plain browsing mode.
 */
public final class BrowsingStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;

    public BrowsingStartTask(MapActivityController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrowsingStartTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrowsingStartTask(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A new event object per run; it carries no data, so the event type alone tells the state
        // machine the mode.
        controller.dispatchEvent(new com.welrira.ui.activity.map.mvvm.MapActivityStartedInBrowsingMode());
        return Unit.INSTANCE;
    }
}
