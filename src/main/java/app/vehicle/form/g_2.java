/*
 * A base continuation pinned to the empty coroutine context. The constructor refuses any
 * completion whose context is not EmptyCoroutineContext, and getContext always returns that empty
 * context.
 */
package app.vehicle.form;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class g_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public g_2(Continuation completion) {
        super(completion);
        // A null completion passes this check; only a completion carrying some other context is
        // rejected.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
