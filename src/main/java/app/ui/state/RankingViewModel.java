/*
 * Holds the ranking screen's state and mirrors it into Compose snapshot state, data-binding
 * observables and registered listeners. refresh submits a ranks request through the job executor
 * with this object as host. When a job finishes, findListener supplies a ResponseHandler that
 * writes the result back into these fields: kind 1 for the ranks request, kind 0 for any other
 * job. The listener sets hold members weakly, so registering a view does not keep it alive.
 */
package app.ui.state;

import app.model.Link4Ranks;


import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.net.protocol.request.ProtocolRequest65652;
import com.welrira.net.protocol.response.RanksResponse;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.collections.WeakHashSet;
import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.map.panel.ContestItemViewModel;
import app.map.panel.HistoricalLinkRankingData;
import app.map.panel.RankingListView;

import androidx.compose.runtime.MutableState;
import w0.d_2;

import account.sync.SimpleRequestJob;
import account.sync.CancellableTask;

public final class RankingViewModel implements JobHost {
    public final AtomicBoolean firstLoad;
    public final JobExecutor client;
    public final java.util.Set<ContestItemViewModel> itemListeners;
    public final java.util.Set<RankingListView> selectionListeners;
    public final ArrayList<Link4Ranks> items;
    /**
     * Per-link data keyed by link id, ordered like the last history list; entries already marked
     * downloaded survive a list refresh.
     */
    public final java.util.LinkedHashMap<Long, HistoricalLinkRankingData> entries;
    /**
     * Per-link flag that is set to false once that link's own ranking arrives.
     */
    public final java.util.LinkedHashMap<Long, Boolean> pendingFlags;
    public final MutableState<Boolean> loadingState;
    public final MutableState<Boolean> updatingState;
    public final MutableState<Link4Ranks> selectedState;
    public final ObservableField<Link4Ranks> selectedLiveData;
    public final ObservableBoolean loadingFlag;
    public final ObservableBoolean busyFlag;
    public final ObservableField<java.util.Map<Long, HistoricalLinkRankingData>> itemsLiveData;
    public final ObservableField<java.util.Map<Long, HistoricalLinkRankingData>> chunksLiveData;
    public Link4Ranks selected;

    public RankingViewModel(JobExecutor executor) {
        client = executor;
        firstLoad = new AtomicBoolean(true);
        client.dispatchPendingJobs(this, true);
        itemListeners = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
        selectionListeners = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
        items = new ArrayList<>();
        entries = new java.util.LinkedHashMap<>();
        pendingFlags = new java.util.LinkedHashMap<>();
        Boolean bFalse = Boolean.FALSE;
        // One structural-equality policy is shared by all three states, so setting a value equal
        // to the current one does not notify observers.
        androidx.compose.runtime.SnapshotMutationPolicy key = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bFalse, key);
        updatingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bFalse, key);
        selectedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, key);
        selectedLiveData = new ObservableField<>();
        loadingFlag = new ObservableBoolean(false);
        busyFlag = new ObservableBoolean(false);
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        itemsLiveData = new ObservableField(emptyMap);
        chunksLiveData = new ObservableField(emptyMap);
    }

    /**
     * True while a ranks request is in flight: refresh sets it from the executor's answer, and the
     * handler clears it.
     */
    public final boolean isRequested() {
        return loadingState.getValue();
    }

    /** Clears the refresh state: the next accepted request counts as a first load again. */
    public final void reset() {
        firstLoad.set(true);
    }

    public final void refresh() {
        // A refresh issued while one is still running does nothing.
        if (isRequested()) return;
        SimpleRequestJob job = new SimpleRequestJob(new ProtocolRequest65652(), RanksResponse.class);
        Boolean pending = client.submitHostedJob(job, this);
        loadingState.setValue(pending);
        // firstLoad only ever goes from true to false. For example, if the first refresh is
        // accepted, pending is true and firstLoad becomes false until reset; if a request is
        // refused, firstLoad stays true.
        if (firstLoad.get()) {
            firstLoad.set(!isRequested());
        }
        loadingFlag.set(isRequested());
        for (ContestItemViewModel listener : itemListeners) {
            listener.setLoading(isRequested());
        }
    }

    @Override
    public final JobListener findListener(CancellableTask job) {
        // SimpleRequestJob is the type refresh submits, so its result goes to the list handler;
        // each call creates a new handler.
        return job instanceof SimpleRequestJob
                ? new ResponseHandler(this, 1)
                : new ResponseHandler(this, 0);
    }

    @Override
    public final void restartJob(String jobId, boolean isNew, CancellableTask job) {
    }
}
