/*
 * Serves as the completion handler that NcsScope attaches to a launched job: when the job
 * completes, it removes the creation trace it holds from its LaunchTraceTracker. The completion
 * cause it receives is cast to Throwable.
 */
package app.cache.scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionResumer implements Function1 {
    public final int kind;
    public final LaunchTraceTracker continuation;
    public final Throwable error;

    public ExceptionResumer(LaunchTraceTracker helper, Throwable th, int i) {
        this.kind = i;
        this.continuation = helper;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable th = (Throwable) obj;
        // Kind 0 and every other kind run the same removal, so the kind never changes the outcome.
        switch (i) {
            case 0:
                this.continuation.removeFailure(this.error);
                return Unit.INSTANCE;
            default:
                this.continuation.removeFailure(this.error);
                return Unit.INSTANCE;
        }
    }
}
