/*
 * Search bar controller that runs free text searches as hosted jobs and routes their results to a
 * SearchResultsPublisher. The subscriber built in the constructor is the host used with the job
 * source: onStart hands it pending jobs, onStop unregisters it, and performAction starts each
 * FreeSearchTask under it. The publisher also serves as the listener registry.
 */
package app.search2;

import android.content.Context;

import account.sync.FreeSearchTask;
import app.analytics3.ApiService;
import app.jobs.JobExecutor;
import app.media.LastKnownLocationProvider;
import app.settings.prefs.PackagePreferenceStore;
import com.welrira.utils.freesearch.QueryParams;
import kotlin.Unit;

public final class SearchJobHandler extends BaseSearchBarController {
    public final SearchResultsPublisher host;
    public final SearchSubscriber subscriber;

    public SearchJobHandler(SearchResultsPublisher host, Context context, PackagePreferenceStore packagePreferenceStore, ApiService apiService, JobExecutor jobExecutor, LastKnownLocationProvider lastKnownLocationProvider) {
        super(context, packagePreferenceStore, apiService, lastKnownLocationProvider, jobExecutor);
        this.host = host;
        this.subscriber = new SearchSubscriber(host, 0);
    }

    @Override
    public final void onStart() {
        locationSource.dispatchPendingJobs(this.subscriber, false);
    }

    @Override
    public final SearchListenerHost getRegistry() {
        return this.host;
    }

    @Override
    public final void onStop() {
        SearchSubscriber searchSubscriber = this.subscriber;
        locationSource.unregisterHost(searchSubscriber);
    }

    @Override
    public final Object performAction(QueryParams queryParams, Integer num, boolean z) {
        int i;
        Context context = this.context;
        // A true flag raises the count to Integer.MAX_VALUE; otherwise the given number is used,
        // or 20 when it is null. Example: (params, null, false) gives FreeSearchTask 20, and
        // (params, 5, true) gives it Integer.MAX_VALUE.
        if (z) {
            i = Integer.MAX_VALUE;
        } else {
            i = num != null ? num.intValue() : 20;
        }
        FreeSearchTask freeSearchTask = new FreeSearchTask(context, this.permissionChecker, queryParams, i, this.settings);
        // The job's description comes from the query params and the context's resources.
        String description = SearchDescriptions.describe(context.getResources(), queryParams);
        locationSource.startHostedJob(subscriber, freeSearchTask, description, false);
        return Unit.INSTANCE;
    }
}
