/*
 * Coroutine body that writes the captured address into the HUD view model's street text and ends
 * with Unit. invoke builds a fresh copy through create with the given continuation and runs it at
 * once.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SetTextContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HudViewModel this$0;
    public final String $address;

    public SetTextContinuation(HudViewModel hudViewModel, String str, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.this$0 = hudViewModel;
        this.$address = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTextContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SetTextContinuation(this.this$0, this.$address, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The new text replaces whatever was shown before; the string is set as given.
        this.this$0.streetText.set(this.$address);
        return kotlin.Unit.INSTANCE;
    }
}
