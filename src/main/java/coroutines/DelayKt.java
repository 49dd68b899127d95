package coroutines;

import java.util.concurrent.CancellationException;

/** Helpers for frame/delay awaiters. */
public final class DelayKt {
    private DelayKt() {}

    /** The exception an awaiter gets when it can never be resumed; carries the cause, if any. */
    public static CancellationException createAwaitException(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        if (cause != null) e.initCause(cause);
        return e;
    }
}
