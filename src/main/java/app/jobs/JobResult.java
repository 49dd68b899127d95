package app.jobs;

/**
 * Outcome of one job run by {@link JobExecutor}: the value the job returned, or a cancelled
 * result (no value) when the job was invalid, interrupted or cancelled.
 */
public final class JobResult {
    public final Object value;
    public final boolean cancelled;

    public JobResult(Object value, boolean cancelled) {
        this.value = value;
        this.cancelled = cancelled;
    }
}
