/*
 * Attaches or detaches a MapActivityController as a click listener of a MapPresenter2, packaged as
 * a three-argument suspendable task. invoke ignores its first argument and takes the presenter and
 * continuation from the other two. It builds a fresh task holding the same owner, assigns the
 * presenter to coordinator, runs the body immediately and returns Unit.
 */
package app.map;

public final class ReloadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Assigned by invoke right after construction and read by invokeSuspend; a task run before
     * assignment fails on a null coordinator.
     */
    public MapPresenter2 coordinator;
    // 0 attaches the owner to the presenter, any other value detaches it
    public final int kind;
    public final MapActivityController owner;

    public ReloadTask(MapActivityController mapActivityController, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // Kind 0 is copied as is; every other kind, for example 3, becomes 1.
        switch (kind) {
            case 0: {
                ReloadTask reloadTask = new ReloadTask(this.owner, continuation, 0);
                reloadTask.coordinator = mapPresenter2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                reloadTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                ReloadTask reloadTask = new ReloadTask(this.owner, continuation, 1);
                reloadTask.coordinator = mapPresenter2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                reloadTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MapActivityController mapActivityController = this.owner;
        switch (kind) {
            case 0:
                // A failed incoming result is rethrown by throwOnFailure before the click
                // listeners change.
                kotlin.ResultKt.throwOnFailure(obj);
                this.coordinator.addClickListener(mapActivityController);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                this.coordinator.removeClickListener(mapActivityController);
                return unit;
        }
    }
}
