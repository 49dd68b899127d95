/*
 * Coroutine block that re-applies the layout of a MapLayoutController when run. create and invoke
 * make a fresh instance bound to the given continuation and run it at once.
 */
package app.map;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapLayoutController target;

    public RefreshContinuation(MapLayoutController mapLayoutController, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.target = mapLayoutController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new RefreshContinuation(this.target, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapLayoutController mapLayoutController = this.target;
        boolean z = mapLayoutController.dialogOpen;
        // The layout is applied only when neither a dialog nor the keyboard is open. In either of
        // those cases the block just finishes without retrying.
        if (!z && !mapLayoutController.keyboardOpen) {
            mapLayoutController.applyLayout();
        }
        return kotlin.Unit.INSTANCE;
    }
}
