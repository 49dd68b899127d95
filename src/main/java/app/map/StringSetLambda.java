/*
 * Coroutine body that puts the captured text into the HUD view model's hintText holder and
 * completes with Unit. create pairs the same view model and text with each new continuation, and
 * invoke runs it at once. There is no suspension point, so the text is set before the coroutine
 * returns.
 */
package app.map;

public final class StringSetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $text;
    public final HudViewModel this$0;

    public StringSetLambda(HudViewModel hudViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StringSetLambda(this.this$0, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StringSetLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The text is stored exactly as captured, with no filtering of empty text.
        this.this$0.hintText.set(this.$text);
        return kotlin.Unit.INSTANCE;
    }
}
