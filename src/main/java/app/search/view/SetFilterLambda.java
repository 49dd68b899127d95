package app.search.view;

import Ef.Unit;

import app.cache.scope.NcsScope;

import Tf.Function2;

import Kf.SuspendLambda;

import If.Continuation;

import Jf.CoroutineSingletons;

/**
 * Coroutine body that sets filterFlag through the view model's main dispatcher scope.
 */
public final class SetFilterLambda extends SuspendLambda implements Function2 {
    public final boolean $active;
    public final SearchViewModelImpl this$0;

    public SetFilterLambda(SearchViewModelImpl searchViewModelImpl, boolean z, Continuation completion) {
        super(2, completion);
        this.this$0 = searchViewModelImpl;
        this.$active = z;
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new SetFilterLambda(this.this$0, this.$active, completion);
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the scope and obj2 the continuation; each call builds a new instance.
        return ((SetFilterLambda) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.$active;
        SearchViewModelImpl searchViewModelImpl = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; there is no suspension point.
        Wi.k_2.k0(obj);
        searchViewModelImpl.filterFlag.set(z);
        return Unit.INSTANCE;
    }
}
