/*
 * Coroutine body, launched by NavItemViewModel.setIndex, that writes already formatted text into
 * the item's subtitle field. Each launch runs a copy bound to its own continuation and completes
 * with Unit.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SubtitleSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavItemViewModel owner;
    public final String text;

    public SubtitleSetCoroutine(NavItemViewModel owner, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        // The text is formatted before launch, so the body only does the field write.
        this.text = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((SubtitleSetCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same owner and text, so every run writes the same value to the same
        // item.
        return new SubtitleSetCoroutine(this.owner, this.text, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, and the subtitle stays as it was.
        kotlin.ResultKt.throwOnFailure(result);
        NavItemViewModel navItemViewModel = this.owner;
        navItemViewModel.subtitle.set(text);
        return kotlin.Unit.INSTANCE;
    }
}
