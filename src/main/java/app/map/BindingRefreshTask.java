/*
 * Coroutine body that copies the current value of an ObservableBoolean into the view model's
 * bindingState. invoke creates a fresh instance through create and runs invokeSuspend immediately,
 * and nothing in it suspends.
 */
package app.map;

import androidx.databinding.ObservableBoolean;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;
import app.cache.scope.NcsScope;

public final class BindingRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapViewModel viewModel;
    public final ObservableBoolean binding;

    public BindingRefreshTask(MapViewModel mapViewModel, Continuation continuation2, ObservableBoolean mVar) {
        super(2, continuation2);
        this.viewModel = mapViewModel;
        this.binding = mVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingRefreshTask task = (BindingRefreshTask) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BindingRefreshTask(viewModel, continuation2, binding);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read when the task runs, not when it was created, so a change to binding
        // between launch and run is picked up.
        viewModel.bindingState.set(this.binding.get());
        return Unit.INSTANCE;
    }
}
