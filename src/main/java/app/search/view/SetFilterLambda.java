/*
 * The coroutine body launched by SearchViewModelImpl.setFilterActive. It captures the model and
 * the requested value, and when run sets the model's filter flag and completes without suspending.
 * create copies the captured values into a new instance for the given continuation, and invoke
 * runs that copy with Unit.
 */
package app.search.view;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $active;
    public final SearchViewModelImpl this$0;

    public SetFilterLambda(SearchViewModelImpl searchViewModelImpl, boolean z, Continuation completion) {
        super(2, completion);
        this.this$0 = searchViewModelImpl;
        this.$active = z;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetFilterLambda(this.this$0, this.$active, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFilterLambda) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.$active;
        SearchViewModelImpl searchViewModelImpl = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, in which case the filter flag is left
        // unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        searchViewModelImpl.filterFlag.set(z);
        return Unit.INSTANCE;
    }
}
