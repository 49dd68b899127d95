/*
 * Coroutine body that writes a boolean into MapViewModel.flag on the dispatcher of the scope that
 * launches it. Unlike ApplySettingsLambda, it triggers no other state updates after the write.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SetFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean value;

    public SetFlagLambda(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // create makes a copy bound to the given continuation that keeps the view model and value;
        // the body never suspends, so invoke finishes it at once.
        SetFlagLambda setFlagLambda = (SetFlagLambda) create(ncsScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetFlagLambda(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The only effect of this body: bindings observing the flag react, and nothing else is
        // refreshed.
        this.viewModel.flag.set(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
