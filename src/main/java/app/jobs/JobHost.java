/*
 * Screen-side contract for hosted jobs: it supplies the listener for a job's outcome and
 * redisplays a running job.
 */
package app.jobs;

import account.sync.CancellableTask;

public interface JobHost {

    JobListener findListener(CancellableTask job);

    void restartJob(String title, boolean detached, CancellableTask job);
}
