/*
 * Job host whose mode decides which jobs it claims. Mode 0 hands FreeSearchTask jobs to its owner,
 * cast to SearchResultsPublisher, and any other mode creates a PlainRequestJobListener around
 * itself for PlainTypedRequest jobs. Jobs of any other type get null. restartJob does nothing in
 * either mode, apart from rejecting a null job in mode 0.
 */
package app.search2;

import account.sync.CancellableTask;
import account.sync.FreeSearchTask;
import account.sync.PlainTypedRequest;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.stats.PlainRequestJobListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSubscriber implements JobHost {
    public final int mode;
    public final Object owner;

    public SearchSubscriber(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // app.jobs.JobHost
    public final JobListener findListener(CancellableTask cancellableTask) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(cancellableTask, "job");
                if (cancellableTask instanceof FreeSearchTask) {
                    return (SearchResultsPublisher) this.owner;
                }
                return null;
            default:
                // A new listener is created on every lookup.
                if (cancellableTask instanceof PlainTypedRequest) {
                    return new PlainRequestJobListener(this);
                }
                return null;
        }
    }

    @Override // app.jobs.JobHost
    public final void restartJob(String str, boolean z, CancellableTask cancellableTask) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(cancellableTask, "job");
                return;
            default:
                return;
        }
    }
}
