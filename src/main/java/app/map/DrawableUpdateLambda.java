/*
 * Coroutine body that stores the captured drawable into the HUD view model's etaText holder and
 * completes with Unit. create pairs the same view model and drawable with a new continuation, and
 * invoke runs that instance's invokeSuspend directly. There is no suspension point, so the write
 * happens before invoke returns.
 */
package app.map;

import android.graphics.drawable.Drawable;

public final class DrawableUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Drawable $drawable;
    public final HudViewModel this$0;

    public DrawableUpdateLambda(HudViewModel hudViewModel, Drawable drawable, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = hudViewModel;
        this.$drawable = drawable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DrawableUpdateLambda(this.this$0, this.$drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DrawableUpdateLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Only etaText changes here; timeText is written by a separate lambda that has the same
        // shape.
        this.this$0.etaText.set(this.$drawable);
        return kotlin.Unit.INSTANCE;
    }
}
