/*
 * Coroutine body that ItemClickViewModel.refresh launches to set the view model's ObservableInt
 * back to 0 in its main-dispatcher scope.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class ResetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemClickViewModel viewModel;

    public ResetLambda(ItemClickViewModel itemClickViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = itemClickViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // create makes a copy bound to the given continuation; the body never suspends, so invoke
        // finishes it and returns Unit.
        ResetLambda resetLambda = (ResetLambda) create(ncsScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // ObservableInt notifies bound views only when the stored value changes, so a reset while
        // the value is already 0 notifies nothing.
        this.viewModel.bindingRegistry.set(0);
        return kotlin.Unit.INSTANCE;
    }
}
