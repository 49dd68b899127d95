/*
 * Coroutine body that pushes one NavigationInfo model into the owning view model's primary text
 * holder. The launching code supplies the owner and the model, and each run finishes without
 * suspending.
 */
package app.navigation;

import androidx.car.app.navigation.model.NavigationTemplate.NavigationInfo;
import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import widgets.UiComponents;

public final class ModelPushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationInfo model;
    public final NavigationViewModel owner;

    public ModelPushCoroutine(NavigationViewModel owner, NavigationInfo model, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs it at once, returning the
        // body's result.
        return ((ModelPushCoroutine) create((NcsScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies the owner and the model, so the new instance pushes the same model.
        return new ModelPushCoroutine(this.owner, this.model, completion);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so update is never called after an
        // error.
        kotlin.ResultKt.throwOnFailure(previousResult);
        this.owner.primaryText.update(this.model);
        return Unit.INSTANCE;
    }
}
