package app.navigation;

import androidx.car.app.navigation.model.f_2;
import app.cache.scope.NcsScope;
import app.continuations.Continuation2;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import widgets.UiComponents;

/**
 * Suspend body that pushes one model into the owner's primaryText holder and finishes without
 * suspending.
 */
public final class ModelPushCoroutine extends SuspendLambda implements Function2 {
    public final f_2 model;
    public final NavigationViewModel owner;

    public ModelPushCoroutine(NavigationViewModel owner, f_2 model, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is created per call so the captured owner and model are reused without
        // sharing coroutine state.
        return ((ModelPushCoroutine) create((Continuation2) completion, (NcsScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object scope) {
        return new ModelPushCoroutine(this.owner, this.model, completion);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(previousResult);
        this.owner.primaryText.update(this.model);
        return Unit.INSTANCE;
    }
}
