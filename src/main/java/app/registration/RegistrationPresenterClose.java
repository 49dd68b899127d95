package app.registration;

import lang.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;
import internal.Intrinsics;
import widgets.UiComponents;
import app.cache.scope.NcsScope;

/**
 * Coroutine body launched in the controller's NcsScope. The superclass gets arity 2 for the scope
 * and continuation arguments.
 */
public final class RegistrationPresenterClose extends SuspendLambda implements Function2 {
    public final PlayRegistrationController controller;

    public RegistrationPresenterClose(PlayRegistrationController playRegistrationController, Continuation2 continuation) {
        super(2, continuation);
        this.controller = playRegistrationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope o02 = (NcsScope) obj;
        return ((RegistrationPresenterClose) create((Continuation2) obj2, o02)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        RegistrationPresenterClose registrationPresenterClose = new RegistrationPresenterClose(this.controller, continuation);
        return registrationPresenterClose;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown before any work is done.
        UiComponents.rethrowIfFailure(obj);
        Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
        throw null;
    }
}
