/*
 * The coroutine body launched by SearchViewModelImpl.setExpanded. It captures the model and the
 * requested value, and when run sets the model's expanded flag and completes without suspending.
 * create copies the captured values into a new instance bound to the given continuation, and
 * invoke runs that copy with Unit.
 */
package app.search.view;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetExpandedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $expanded;
    public final SearchViewModelImpl this$0;

    public SetExpandedLambda(SearchViewModelImpl searchViewModelImpl, boolean z, Continuation completion) {
        super(2, completion);
        this.this$0 = searchViewModelImpl;
        this.$expanded = z;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetExpandedLambda(this.this$0, this.$expanded, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetExpandedLambda) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.$expanded;
        SearchViewModelImpl searchViewModelImpl = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, in which case the flag is left
        // unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        searchViewModelImpl.expandedFlag.set(z);
        return Unit.INSTANCE;
    }
}
