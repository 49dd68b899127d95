package app.navigation;

import app.cache.scope.NcsScope;
import core.Unit;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;
import jvm.Intrinsics;
import results.ResultKt;

/**
 * Coroutine body that returns the session's current top screen as its result.
 */
public final class ScreenStateCoroutine extends SuspendLambda implements Function2 {

    public final AndroidAutoSession session;

    public ScreenStateCoroutine(AndroidAutoSession androidAutoSession, Continuation2 continuation) {
        super(2, continuation);
        this.session = androidAutoSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ScreenStateCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ScreenStateCoroutine(session, continuation);
    }

    /**
     * Throws if the session's screen manager was never assigned. Startup assigns it before this is
     * expected to run.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.rethrowIfFailure(obj);
        ScreenManager screenManager = session.screenManager;
        if (screenManager == null) {
            Intrinsics.throwUninitialized("screenManager");
            throw null;
        }
        return screenManager.getTopScreen();
    }
}
