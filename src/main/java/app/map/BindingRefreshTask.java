package app.map;

import androidx.databinding.m;

import coroutines.SuspendLambda;
import functions.Function2;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import core.Unit;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that copies the binding's w value into the view model's bindingState.
 */
public final class BindingRefreshTask extends SuspendLambda implements Function2 {

    public final MapViewModel viewModel;
    public final m binding;

    public BindingRefreshTask(MapViewModel mapViewModel, Continuation2 continuation2, m mVar) {
        super(2, continuation2);
        this.viewModel = mapViewModel;
        this.binding = mVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingRefreshTask task = (BindingRefreshTask) create((Continuation2) obj2, (NcsScope) obj);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new BindingRefreshTask(viewModel, continuation2, binding);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Runs once, at the moment the coroutine starts; later changes to w are not followed.
        viewModel.bindingState.set(this.binding.w);
        return Unit.INSTANCE;
    }
}
