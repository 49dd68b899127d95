/*
 * Coroutine body that stores a captured Drawable in a HudViewModel's speedText field. Each launch
 * creates a copy bound to its own continuation, and the copy completes with Unit.
 */
package app.map;

import android.graphics.drawable.Drawable;
import app.cache.scope.NcsScope;

public final class IconSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HudViewModel host;
    public final Drawable icon;

    public IconSetCoroutine(HudViewModel host, Drawable drawable, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        // Held by reference, so every copy made by create shares the same drawable instance.
        this.icon = drawable;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((IconSetCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new IconSetCoroutine(host, icon, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so the field is written only on a successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        HudViewModel hudViewModel = this.host;
        hudViewModel.speedText.set(icon);
        return kotlin.Unit.INSTANCE;
    }
}
