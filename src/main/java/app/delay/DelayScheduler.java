package app.delay;

import app.jobs.JobExecutor;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class DelayScheduler {
    public final JobExecutor jobExecutor;

    public DelayScheduler(JobExecutor jobExecutor) {
        this.jobExecutor = jobExecutor;
    }
}
