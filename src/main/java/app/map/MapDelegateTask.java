/*
 * Adds or removes a Function1 listener on a MapPresenter2 through a three-argument suspendable
 * task. invoke ignores its first argument and takes the presenter and continuation from the other
 * two. It builds a fresh task with the same action, stores the presenter in coordinator, runs the
 * body at once and returns Unit.
 */
package app.map;

public final class MapDelegateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke after construction; invokeSuspend dereferences it, so the body must not
     * run before it is assigned.
     */
    public MapPresenter2 coordinator;
    // 0 registers the action with the presenter, any other value removes it
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;

    public MapDelegateTask(kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // The copy keeps kind 0, while any other kind, for example 5, is normalised to 1.
        switch (kind) {
            case 0: {
                MapDelegateTask mapDelegateTask = new MapDelegateTask(this.action, continuation, 0);
                mapDelegateTask.coordinator = mapPresenter2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                mapDelegateTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                MapDelegateTask mapDelegateTask = new MapDelegateTask(this.action, continuation, 1);
                mapDelegateTask.coordinator = mapPresenter2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                mapDelegateTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 function1 = this.action;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when the incoming result holds a failure, so the
                // presenter's listeners change only on success.
                kotlin.ResultKt.throwOnFailure(obj);
                this.coordinator.addListener(function1);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                this.coordinator.removeListener(function1);
                return unit;
        }
    }
}
