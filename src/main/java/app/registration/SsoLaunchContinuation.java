/*
 * Coroutine that acts on SSO launch arguments held in a Bundle for a PlayRegistrationController.
 * invokeSuspend checks the bundle in a fixed order: first a token key, then an sso_message string,
 * then internet access. Only the sso_message branch completes normally, by storing the message in
 * the controller's errorMessage.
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
import android.os.Bundle;
import registration.ui.NonBlankString;

public final class SsoLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle arguments;
    public final PlayRegistrationController controller;

    public SsoLaunchContinuation(Bundle bundle, PlayRegistrationController playRegistrationController, Continuation continuation) {
        super(2, continuation);
        this.arguments = bundle;
        this.controller = playRegistrationController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope o02 = (NcsScope) obj;
        return ((SsoLaunchContinuation) create(o02, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SsoLaunchContinuation ssoLaunchContinuation = new SsoLaunchContinuation(this.arguments, this.controller, continuation);
        return ssoLaunchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // This check runs first, so a bundle holding both a token and an sso_message takes this
        // branch. A null bundle fails here with NullPointerException.
        if (this.arguments.containsKey("token")) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
            throw null;
        }
        // getString yields null when the key is missing or holds a non-string value, and then
        // control moves on to the network check. For example, a bundle holding only an sso_message
        // text sets errorMessage, which is also the controller's currentState, and the coroutine
        // returns Unit.
        if (this.arguments.getString("sso_message") != null) {
            NonBlankString ofNullIfBlank = NonBlankString.ofNullIfBlank(this.arguments.getString("sso_message"));
            this.controller.errorMessage.set(ofNullIfBlank);
            return Unit.INSTANCE;
        }
        if (!this.controller.networkMonitor.hasInternet()) {
            this.controller.setRegistrationInProgress(true);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
