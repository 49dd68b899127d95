/*
 * Coroutine body that starts route loading for a NavigationSession's current route, but only while
 * that route's observable phase is DETERMINING_LOCALIZATION. invoke builds a fresh instance
 * through create and runs invokeSuspend at once with Unit, which it returns. The check and the
 * start happen together in one run with no suspension.
 */
package app.map;

import alternatives.NavigationStartData;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocalizationCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession owner;

    public LocalizationCheckContinuation(NavigationSession navigationSession, Continuation continuation) {
        super(2, continuation);
        this.owner = navigationSession;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        LocalizationCheckContinuation created = (LocalizationCheckContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalizationCheckContinuation(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming result is rethrown before the session is read.
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationSession session = this.owner;
        NavigationStartData currentRoute2 = session.currentRoute;
        // With no current route, or a null phase state, nothing happens.
        if (currentRoute2 != null) {
            NavigationStartPhaseState state = (NavigationStartPhaseState) currentRoute2.observablePhase.get();
            // Any other phase skips loading, so a check made after the phase has moved on does
            // nothing.
            if ((state != null ? state.phase : null) == NavigationStartPhase.DETERMINING_LOCALIZATION) {
                NavigationSession.startRouteLoading(session, currentRoute2);
            }
        }

        return Unit.INSTANCE;
    }
}
