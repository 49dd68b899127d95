/*
 * Timer task that, on each run, wraps the stored synchronizer in a new ResetUserDataTask and
 * submits it to the JobExecutor, passing null for the other two arguments.
 */
package app.core2;

import java.util.TimerTask;

import account.sync.ResetUserDataTask;
import app.jobs.JobExecutor;

public final class ReportTimerTask extends TimerTask {
    public final JobExecutor dispatcher;
    public final UserDataSynchronizer payload;

    public ReportTimerTask(JobExecutor dispatcher, UserDataSynchronizer payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ResetUserDataTask task = new ResetUserDataTask(payload);
        dispatcher.submitJob(null, task, null);
    }
}
