package app.cache.scope;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import debug.DebugLog;

/**
 * Coroutine scope bound to an optional session; closing the scope also closes that session.
 */
public class NcsScope implements CoroutineScope {
    public final CoroutineContext context;
    public ExecutorCoroutineDispatcher session;

    public NcsScope(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A context without a Job gets a new one added, so the scope always has a job to cancel.
        this.context = context.get(Job.Key) != null ? context : context.plus(JobKt.Job((Job) null));
    }

    public NcsScope(ExecutorCoroutineDispatcher session) {
        // The session's dispatcher is the scope's coroutine context.
        this((CoroutineContext) session);
        this.session = session;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NCS co " + session);
    }

    /**
     * Cancels the scope first and only then closes the session; a scope built from a plain context
     * has a null session and skips the close.
     */
    public static void closeConnection(NcsScope ncsScope) {
        ExecutorCoroutineDispatcher session;
        ncsScope.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        session = ncsScope.session;
        DebugLog.log("NCS ca " + session + ", " + null);
        CoroutineScopeKt.cancel(ncsScope, null);
        if (session != null) {
            session.close();
        }
    }

    /**
     * Bit 0 of i selects the default: when set, the dispatcher argument is ignored and an empty
     * context is used.
     */
    public static Job launchInScope$default(NcsScope ncsScope, CoroutineContext dispatcher, Function2 function2, int i) {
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
        if (ScopeHolder.enabled.get()) {
            // Registers a creation trace that is removed again once the job completes.
            LaunchTraceTracker helper = ScopeHolder.logger;
            helper.getClass();
            Throwable creationTrace = new Throwable();
            helper.recordFailure(creationTrace);
            Job job = BuildersKt.launch(ncsScope, coroutineContext, coroutineStart, new DelegateAwaiter(function2, null));
            job.invokeOnCompletion(new ExceptionResumer(helper, creationTrace, 0));
            return job;
        }
        LaunchTraceTracker helper = ScopeHolder.logger;
        helper.getClass();
        return BuildersKt.launch(ncsScope, coroutineContext, coroutineStart, new DelegateRunner(function2, null));
    }

    /**
     * The same launch as launchInScope$default; most callers use this name.
     */
    public static Job launchInScope(NcsScope ncsScope, CoroutineContext dispatcher, Function2 function2, int i) {
        return launchInScope$default(ncsScope, dispatcher, function2, i);
    }

    /** The same launch as launchInScope$default, under the name other callers use. */
    public static Job launch(NcsScope ncsScope, CoroutineContext dispatcher, Function2 function2, int i) {
        return launchInScope$default(ncsScope, dispatcher, function2, i);
    }

    /** The same as closeConnection: cancels the scope, then closes its session if it has one. */
    public static void cancel(NcsScope ncsScope) {
        closeConnection(ncsScope);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
