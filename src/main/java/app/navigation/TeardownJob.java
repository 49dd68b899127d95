package app.navigation;

import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after the MAP scope went away under a live car session: the session drops what it took
 * from that scope (the map host) and lets its map session load the map again the next time the
 * scope opens.
 */
public final class TeardownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;

    public TeardownJob(AndroidAutoSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TeardownJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TeardownJob(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DebugLog.log("CSe td");
        session.mapHost = null;
        return Unit.INSTANCE;
    }
}
