package screens;

import account.sync.CancellableTask;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.permission.ServiceBoundActivity;
import debug.DebugLog;

/**
 * Base of the settings screens that run server requests themselves (GoogleAcountActivity): a
 * ServiceBoundActivity that is also the JobHost of the jobs it starts, so they can be run with
 * {@code requestExecutor.runHostedJobWithProgress(job, this, this, title)}.
 */
public abstract class SettingsActivity extends ServiceBoundActivity implements JobHost {

    /** No listener by default; screens return one for the jobs they start. */
    @Override
    public JobListener findListener(CancellableTask job) {
        return null;
    }

    /** A job of this screen was restarted; only logged, as in PaymentSupportedActivity. */
    @Override
    public void restartJob(String title, boolean detached, CancellableTask job) {
        DebugLog.log("SA rJ " + title + ", " + detached + ", " + job);
    }
}
