/*
 * Coroutine body that removes one VisibilityListener from an AttributionLabelController's listener
 * set, the counterpart of AddListenerCoroutine. create copies controller and listener into a fresh
 * instance for each run, and invoke creates one and runs it at once. invokeSuspend does the
 * removal without suspending and returns Unit.
 */
package app.hints;

public final class RemoveListenerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AttributionLabelController controller;
    public final VisibilityListener listener;

    public RemoveListenerCoroutine(AttributionLabelController controller, VisibilityListener listener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveListenerCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation i) {
        return new RemoveListenerCoroutine(this.controller, this.listener, i);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedCoroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the set is touched.
        kotlin.ResultKt.throwOnFailure(object);
        this.controller.listeners.remove(this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
