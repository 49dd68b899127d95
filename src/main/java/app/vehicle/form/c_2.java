package app.vehicle.form;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base frame that keeps a coroutine context and the continuation recorded in x_3.
 */
public abstract class c_2 extends a_2 {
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
    public void w() {
        // Skipped when nothing was recorded or the frame recorded itself.
        Continuation intercepted = this.x_3;
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            zh.f_2 dispatched = (zh.f_2) intercepted;
            AtomicReferenceFieldUpdater updater;
            // Waits until the reusable continuation is no longer claimed.
            do {
                updater = zh.f_2.C;
            } while (updater.get(dispatched) == zh.b_2.c);
            // Re-read after the wait; o() is called only when the state is a uh.g_2.
            Object state = updater.get(dispatched);
            uh.g_2 cancellable;
            if (state instanceof uh.g_2) {
                cancellable = (uh.g_2) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.o();
            }
        }
        // Runs on both paths, so x_3 always ends as b_2.v.
        this.x_3 = b_2.v;
    }

    /**
     * A null completion leaves the context null, and getContext then throws.
     */
    public c_2(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
