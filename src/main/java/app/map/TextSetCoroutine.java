/*
 * Coroutine body that writes a captured string into a HudViewModel's nameText field. It runs as a
 * fresh copy for each continuation and completes with Unit.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class TextSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HudViewModel host;
    public final String text;

    public TextSetCoroutine(HudViewModel host, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.text = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((TextSetCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same host and text, so repeated launches write the same value.
        return new TextSetCoroutine(host, text, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the field is written.
        kotlin.ResultKt.throwOnFailure(result);
        HudViewModel hudViewModel = this.host;
        hudViewModel.nameText.set(text);
        return kotlin.Unit.INSTANCE;
    }
}
