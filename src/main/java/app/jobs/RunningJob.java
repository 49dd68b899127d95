package app.jobs;

/**
 * A job that {@link JobExecutor} has submitted and is still watching; the running jobs of a host
 * class are kept as a list of these.
 */
public interface RunningJob {
}
