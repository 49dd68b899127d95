package jobs;

import kotlin.jvm.functions.Function0;

/** A job scheduled for a calendar time; when it comes due its action is run (ModeContinuation mode 2). */
public final class CalendarJob {
    public final long dueAtMillis;
    public final Function0 action;

    public CalendarJob(long dueAtMillis, Function0 action) {
        this.dueAtMillis = dueAtMillis;
        this.action = action;
    }

    /** Whether the job is due at {@code nowMillis}. */
    public boolean isDue(long nowMillis) {
        return nowMillis >= dueAtMillis;
    }
}
