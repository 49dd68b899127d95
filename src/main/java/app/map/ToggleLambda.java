/*
 * Coroutine body that writes the captured boolean into the HUD view model's nightMode holder and
 * completes with Unit. It sets the value rather than flipping it: running it twice with true
 * leaves nightMode true. create rebinds the view model and flag to a new continuation, and invoke
 * runs that instance directly.
 */
package app.map;

public final class ToggleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isEnabled;
    public final HudViewModel this$0;

    public ToggleLambda(HudViewModel hudViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$isEnabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleLambda(this.this$0, this.$isEnabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        this.this$0.nightMode.set(this.$isEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
