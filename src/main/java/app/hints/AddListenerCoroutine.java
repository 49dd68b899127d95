/*
 * Coroutine body that adds one VisibilityListener to an AttributionLabelController's listener set.
 * addListener launches it in the controller's scope, whose context is a single dedicated thread,
 * so the add runs there rather than on the caller's thread. create copies controller and listener
 * into a fresh instance for each run, and invoke creates one and runs it at once. invokeSuspend
 * never suspends and returns Unit.
 */
package app.hints;

public final class AddListenerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AttributionLabelController controller;
    public final VisibilityListener listener;

    public AddListenerCoroutine(AttributionLabelController lablelController, VisibilityListener listener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = lablelController;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddListenerCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation i) {
        return new AddListenerCoroutine(this.controller, this.listener, i);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedCoroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.controller.listeners.add(this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
