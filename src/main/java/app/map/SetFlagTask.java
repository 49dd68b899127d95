/*
 * Stores a boolean into a MapViewModel's flagState through a suspendable task; invoke rebuilds it
 * through create, keeping the view model and value, and runs the body immediately.
 */
package app.map;

public final class SetFlagTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel op;
    public final boolean enabled;

    public SetFlagTask(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.op = mapViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetFlagTask(this.op, continuation, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the stored value changes here; no update method follows, and a second run with the
        // same value sets the same state again.
        this.op.flagState.set(this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
