/*
 * Coroutine body that shows or hides the map's menu buttons and enables or disables the menu bar
 * with the same boolean. invoke builds a fresh copy through create and runs it at once.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SetEnabledContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    public final boolean $visible;

    public SetEnabledContinuation(MapViewModel mapViewModel, kotlin.coroutines.Continuation cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetEnabledContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SetEnabledContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The flag is set before updateMenuButtons, so that refresh works from the new value.
        this.this$0.menuButtonsVisible.set(this.$visible);
        MapViewModel.updateMenuButtons(this.this$0);
        // The same value drives the enabled state: hidden buttons go with a disabled menu bar.
        this.this$0.menuBar.setEnabled(this.$visible);
        return kotlin.Unit.INSTANCE;
    }
}
