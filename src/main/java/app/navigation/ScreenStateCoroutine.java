/*
 * A coroutine that returns the session's current top screen as its result and does nothing else.
 * It never suspends, so a caller receives the screen directly from invokeSuspend.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ScreenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AndroidAutoSession session;

    public ScreenStateCoroutine(AndroidAutoSession androidAutoSession, Continuation continuation) {
        super(2, continuation);
        this.session = androidAutoSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ScreenStateCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenStateCoroutine(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws if the session has not yet had its screen manager assigned, which
        // AndroidAutoStartupCoroutine does during startup.
        ScreenManager screenManager = session.screenManager;
        if (screenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        // The screen itself is returned, not Unit, so callers must cast the result.
        return screenManager.getTopScreen();
    }
}
