package app.cache.scope;

import app.dispatch2.MapInteractionHelper;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.util4.AppHelpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import uh.S_2;
import uh.p0;
import uh.s_2;
import uh.t_2;
import uh.y_2;

/**
 * Coroutine scope bound to an optional session; closing the scope also closes that session.
 */
public class NcsScope implements CoroutineScope {
    public final CoroutineContext context;
    public S_2 session;

    public NcsScope(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A context without a t_2.w element gets one from y_2.c() added, so the scope always holds
        // such an element.
        this.context = context.get(t_2.w) != null ? context : context.plus(y_2.c());
    }

    public NcsScope(S_2 session) {
        // The session is passed as the coroutine context itself, so it must implement
        // CoroutineContext.
        this((CoroutineContext) session);
        this.session = session;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Wf.b_2.P("NCS co " + session);
    }

    /**
     * Cancels the scope first and only then closes the session; a scope built from a plain context
     * has a null session and skips the close.
     */
    public static void closeConnection(NcsScope ncsScope) {
        S_2 session;
        ncsScope.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        session = ncsScope.session;
        Wf.b_2.P("NCS ca " + session + ", " + null);
        y_2.h(ncsScope, null);
        if (session != null) {
            session.close();
        }
    }

    /**
     * Bit 0 of i selects the default: when set, the dispatcher argument is ignored and an empty
     * context is used.
     */
    public static p0 launchInScope$default(NcsScope ncsScope, s_2 dispatcher, Function2 function2, int i) {
        CoroutineContext coroutineContext = dispatcher;
        CoroutineStart coroutineStart;
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        coroutineStart = CoroutineStart.DEFAULT;
        ncsScope.getClass();
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // With the flag on, the trace is added before launch and its removal handler is attached
        // to the job, so every traced launch is balanced by one removal on completion.
        if (AppHelpers.isEnabledFlag()) {
            // Registers a creation trace that is removed again once the job completes.
            MapInteractionHelper helper = ScopeHolder.logger;
            helper.getClass();
            Throwable creationTrace = new Throwable();
            helper.addFailure(creationTrace);
            p0 job = y_2.v(ncsScope, coroutineContext, coroutineStart, new TracedDelegateContainer(function2, null));
            job.Q(new ExceptionResumer(helper, creationTrace, 0));
            return job;
        }
        MapInteractionHelper helper = ScopeHolder.logger;
        helper.getClass();
        return y_2.v(ncsScope, coroutineContext, coroutineStart, new DelegateContainer(function2, null));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
