/*
 * Runs one debounced place search for PlaceSearchAdapter and applies its result. The adapter's
 * handler calls run, which submits the FreeSearchTask through the executor with a
 * HandlerJobListener built from that handler and this object. The outcome arrives in deliverValue
 * or deliverError, and both end by clearing the adapter's pending task.
 */
package search;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import app.pointlist.PointListItem;

import app.ui.UiUtils;

import messages.ResourceException;

import views.ViewUtils;

import account.sync.CancellableTask;
import account.sync.FreeSearchTask;

import app.jobs.JobResultHandler;
import app.jobs.JobExecutor;
import app.jobs.HandlerJobListener;

import app.util.PacketSink;

import debug.DebugFormat;

public final class SearchTask extends JobResultHandler implements Runnable {
    public final PlaceSearchAdapter adapter;
    /**
     * The adapter sets this when the search is replaced or dropped; deliverValue then ignores the
     * result.
     */
    public boolean cancelled;
    public final FreeSearchTask request;
    public final JobExecutor executor;

    public SearchTask(PlaceSearchAdapter adapter, FreeSearchTask request, JobExecutor executor) {
        this.adapter = adapter;
        this.request = request;
        this.executor = executor;
    }

    @Override
    public void deliverError(CancellableTask task, ResourceException e) {
        PlaceSearchAdapter adapter = this.adapter;
        // The error is reported, then the pending task is cleared and the list rebuilt.
        PacketSink.reportError(e, adapter.context, false);
        adapter.cancelPendingTask(true);
    }

    @Override
    public void deliverValue(CancellableTask task, Object value) {
        List result = (List) value;
        String toastMessage;
        View toastLayout;

        if (!cancelled) {
            PlaceSearchAdapter adapter = this.adapter;
            // Remote results replace the previous ones, each wrapped as a PlaceItem.
            adapter.filteredSuggestions.clear();

            boolean hasResults = false;
            for (Iterator iterator = result.iterator(); iterator.hasNext(); ) {
                PointListItem place = (PointListItem) iterator.next();
                adapter.filteredSuggestions.add(new PlaceItem(place));
                hasResults = true;
            }

            // An empty result shows a short toast whose message is built from a string resource
            // and the query.
            if (!hasResults) {
                StringBuilder toastMessageBuilder = (new StringBuilder()).append(adapter.context.getString(2131952069));
                toastMessage = DebugFormat.finish(toastMessageBuilder.append(" '"), adapter.query, '\'');
                LayoutInflater layoutInflater = LayoutInflater.from(adapter.context);
                toastLayout = layoutInflater.inflate(2131558769, null);
                TextView textView = (TextView) toastLayout.findViewById(2131363524);
                ViewUtils.applyToastStyle(textView);
                textView.setText(toastMessage);

                // From API 30 on, the plain text toast is used; older releases get the inflated
                // custom layout.
                Toast toast = Build.VERSION.SDK_INT >= 30
                        ? Toast.makeText(adapter.context, toastMessage, Toast.LENGTH_SHORT)
                        : UiUtils.makeToast(adapter.context, Toast.LENGTH_SHORT, toastLayout);
                toast.show();
            }

            // This first rebuild still sees pendingTask set, so it ends with the more-results row;
            // cancelPendingTask then clears pendingTask and rebuilds, which shows the remote
            // results instead.
            adapter.notifyDataSetChanged();
            adapter.cancelPendingTask(true);
        }
    }

    @Override
    public final void run() {
        HandlerJobListener listener = new HandlerJobListener(this.adapter.handler, this);
        this.executor.submitJob(listener, this.request, null);
    }
}
