/*
 * Coroutine body that reads an AttributionLabelController's enabled flag. isEnabled runs it
 * through runBlocking on the controller's single-thread context, so the read happens on that
 * thread and the boxed Boolean it returns becomes runBlocking's result. create makes a fresh
 * instance holding the same controller, and invokeSuspend returns without suspending.
 */
package app.hints;

public final class IsEnabledCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AttributionLabelController controller;

    public IsEnabledCoroutine(AttributionLabelController controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsEnabledCoroutine) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation i) {
        return new IsEnabledCoroutine(this.controller, i);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedCoroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        return this.controller.enabled;
    }
}
