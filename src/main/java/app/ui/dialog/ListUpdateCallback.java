/*
 * Completion callback for PlacesListFragment jobs. Mode 0 rebuilds the list only while the
 * fragment holds a service. Mode 1, used for the user-data reset job, hides the empty view, clears
 * jobScheduled and rebuilds the list unconditionally.
 */
package app.ui.dialog;

import android.view.View;

import app.jobs.EntryItem;

import account.sync.RouteDclJob;
import account.sync.CancellableTask;

public final class ListUpdateCallback extends EntryItem {
    public final int mode;
    public final PlacesListFragment owner;

    public ListUpdateCallback(PlacesListFragment owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                if (owner.contextService != null) {
                    owner.refreshList();
                }
                break;
            }
            default: {
                owner.emptyView.setVisibility(View.GONE);
                owner.jobScheduled = false;
                owner.refreshList();
            }
        }
    }

    @Override
    public void onTaskUpdate(CancellableTask job) {
        switch (mode) {
            case 0: {
                // In mode 0 the job must be a RouteDclJob or the cast throws; the update is
                // otherwise not acted on.
                RouteDclJob routeJob = (RouteDclJob) job;
                break;
            }
            default: {
                super.onTaskUpdate(job);
            }
        }
    }
}
