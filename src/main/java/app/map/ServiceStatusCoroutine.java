/*
 * Turns a failure from starting navigation into a start-phase state on the start data it belongs
 * to. The update applies only when the session's current start data still equals the start data
 * captured at launch, so a failure for a start that has since been replaced is dropped. The
 * exception type picks the branch. Server response errors are mapped by errno, or by registration
 * when no errno can be read. Flagged client errors are mapped by network status. Anything else
 * becomes a plain error with an empty message.
 */
package app.map;

import android.content.Context;

import app.errors.FlaggedClientException;
import app.errors.ResponseErrorException;
import messages.ResourceException;
import app.network2.NetworkStatus;
import app.support.DateFormatter;
import app.core2.RegistrationStore;
import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import environment.NavigationEnvironment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ServiceStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession viewModel;
    public final NavigationStartData route;
    public final ResourceException action;

    public ServiceStatusCoroutine(NavigationSession navigationSession, NavigationStartData navigationStartData, ResourceException resourceException, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = navigationSession;
        this.route = navigationStartData;
        this.action = resourceException;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceStatusCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ServiceStatusCoroutine(this.viewModel, this.route, this.action, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationSession navigationSession = this.viewModel;
        NavigationStartData navigationStartData = navigationSession.currentRoute;
        NavigationStartData navigationStartData2 = this.route;
        // The comparison goes through equals via Intrinsics.areEqual, which is null-safe on both
        // sides.
        if (Intrinsics.areEqual(navigationStartData, navigationStartData2)) {
            ResourceException resourceException = this.action;
            boolean z = resourceException instanceof ResponseErrorException;
            NavigationEnvironment appEnvironment = navigationSession.environment;
            NavigationStartPhaseState navigationStartPhaseState = null;
            if (z) {
                ResponseErrorException responseErrorException = (ResponseErrorException) resourceException;
                Integer valueOf = null;
                // A NullPointerException while reading errno, for example because errorResponse is
                // null, is swallowed and handled as if there were no errno.
                try {
                    valueOf = responseErrorException.errorResponse.getErrno();
                } catch (NullPointerException unused) {
                }
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    // errno 5 maps to NO_SERVICE_ERROR with the localized server message, and 10
                    // or 14 map to FORCE_AUTH. Any other errno, for example 7, maps to ERROR with
                    // the localized server message.
                    if (intValue != 5) {
                        if (intValue != 10 && intValue != 14) {
                            navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.ERROR, responseErrorException.errorResponse.getLocMsg());
                        } else {
                            navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.FORCE_AUTH);
                        }
                    } else {
                        navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.NO_SERVICE_ERROR, responseErrorException.errorResponse.getLocMsg());
                    }
                } else {
                    // Without an errno, registration decides: an unregistered client goes to
                    // FORCE_AUTH, and a registered one gets ERROR with no message.
                    RegistrationStore registrationStore = (RegistrationStore) appEnvironment.registration;
                    if (!registrationStore.isRegistered()) {
                        navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.FORCE_AUTH);
                    } else {
                        navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.ERROR);
                    }
                }
            } else if (resourceException instanceof FlaggedClientException) {
                Context context = appEnvironment.context;
                // Any network status other than CONNECTED yields NO_INTERNET_CONNECTION. When
                // connected, the exception's resource id is resolved through the environment's
                // resources and used as the ERROR message.
                if (DateFormatter.currentStatus(context) != NetworkStatus.CONNECTED) {
                    navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.NO_INTERNET_CONNECTION);
                } else {
                    navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.ERROR, appEnvironment.resources.getString(((FlaggedClientException) resourceException).resId));
                }
            } else {
                // Any other exception type, including a null exception, gets ERROR with an empty
                // message.
                navigationStartPhaseState = new NavigationStartPhaseState(NavigationStartPhase.ERROR, "");
            }
            // The phase is set on the captured start data, which at this point equals the
            // session's current one, so observers of that start data see the new state.
            navigationStartData2.observablePhase.set(navigationStartPhaseState);
        }
        return Unit.INSTANCE;
    }
}
