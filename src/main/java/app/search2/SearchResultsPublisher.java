/*
 * Job listener that turns finished free search jobs into SearchResults and sends them, or their
 * errors, to every registered SearchEventListener. Subscribers are kept in a WeakHashSet and added
 * or removed through the registry methods. Each value or error is delivered by iterating over that
 * set on the calling thread.
 */
package app.search2;

import account.sync.CancellableTask;
import account.sync.FreeSearchTask;
import app.collections.WeakHashSet;
import app.jobs.JobListenerAdapter;
import java.util.Iterator;
import java.util.List;
import messages.ResourceException;
import com.welrira.utils.freesearch.QueryParams;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsPublisher extends JobListenerAdapter implements SearchListenerHost {
    public final WeakHashSet subscribers = new WeakHashSet();

    @Override
    public final void removeListener(SearchEventListener subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        this.subscribers.remove(subscriber);
    }

    @Override
    public final void addListener(SearchEventListener subscriber) {
        this.subscribers.add(subscriber);
    }

    @Override
    public final void onValue(CancellableTask cancellableTask, Object obj) {
        List list = (List) obj;
        // The task must be a FreeSearchTask or null; any other type fails the cast.
        FreeSearchTask freeSearchTask = (FreeSearchTask) cancellableTask;
        // With a null list or a null task nothing is sent; otherwise each subscriber receives the
        // same SearchResults object.
        if (list != null && freeSearchTask != null) {
            QueryParams queryParams = freeSearchTask.searchParams;
            Intrinsics.checkNotNullExpressionValue(queryParams, "getQueryParams(...)");
            SearchResults searchResults = new SearchResults(queryParams, list);
            Iterator<Object> iterator = this.subscribers.iterator();
            while (iterator.hasNext()) {
                ((SearchEventListener) iterator.next()).onDataChanged(searchResults);
            }
        }
    }

    @Override
    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        FreeSearchTask freeSearchTask = (FreeSearchTask) cancellableTask;
        // A null error is dropped; otherwise each subscriber receives the same exception.
        if (resourceException != null) {
            Iterator<Object> iterator = this.subscribers.iterator();
            while (iterator.hasNext()) {
                ((SearchEventListener) iterator.next()).onError(resourceException);
            }
        }
    }
}
