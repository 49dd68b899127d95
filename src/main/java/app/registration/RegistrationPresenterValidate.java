/*
 * Coroutine body that keeps a PlayRegistrationController. invoke uses create to make a fresh copy
 * bound to the caller's continuation and runs it. invokeSuspend rethrows any failure it receives,
 * then throws Kotlin's uninitialized-property exception for registrationViewPresenter, so each
 * launched job ends exceptionally.
 */
package app.registration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import app.cache.scope.NcsScope;

public final class RegistrationPresenterValidate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayRegistrationController controller;

    public RegistrationPresenterValidate(PlayRegistrationController playRegistrationController, Continuation continuation) {
        super(2, continuation);
        this.controller = playRegistrationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to NcsScope, which throws ClassCastException for any other type,
        // and is not read afterwards.
        NcsScope o02 = (NcsScope) obj;
        return ((RegistrationPresenterValidate) create(o02, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the controller is copied into the new instance, so launches share it but never
        // share continuation state.
        RegistrationPresenterValidate registrationPresenterValidate = new RegistrationPresenterValidate(this.controller, continuation);
        return registrationPresenterValidate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
        throw null;
    }
}
