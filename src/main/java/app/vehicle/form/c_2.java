package app.vehicle.form;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base frame that keeps a coroutine context and the continuation recorded in x_3.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public transient Continuation x_3;
    public final CoroutineContext w;

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion);
        this.w = context;
    }

    /**
     * Throws NullPointerException when built from a null completion with no explicit context.
     */
    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.w;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    protected void releaseIntercepted() {
        // Skipped when nothing was recorded or the frame recorded itself.
        Continuation intercepted = this.x_3;
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // The dispatcher waits until the reusable continuation is no longer claimed and then
            // detaches its cancellable continuation from the job.
            interceptor.releaseInterceptedContinuation(intercepted);
        }
        // Runs on both paths, so x_3 always ends as the completed marker.
        this.x_3 = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
    }

    /**
     * A null completion leaves the context null, and getContext then throws.
     */
    public c_2(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
