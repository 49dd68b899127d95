package app.contest.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.contest.ContestRanking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the contest sync service, which downloads the current driving contest and the past
 * contests with their rankings from the app's server; that server is not part of this build. So
 * there is never a current contest, the list of past contests stays empty and nothing is being
 * downloaded: a download request ends at once.
 */
public final class ContestManager {
    /** Listeners of the current contest's ranking (the panel's RankingListener view models). */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /** Listeners of the past-contests list and its rankings (HistoryListener view models). */
    public final List historyListeners = new CopyOnWriteArrayList<>();
    /** Set once the manager has been shut down; listeners then stop asking it. */
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    /** The current contest's ranking, or null when there is none (always, here). */
    public final MutableState currentRanking = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Whether a download request is waiting for its answer. */
    public final MutableState requestPending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** Past contests, newest first. */
    public final List<ContestRanking> historicalContests = new ArrayList<>();
    /** Rankings of past contests downloaded so far, by contest id. */
    public final Map<Long, ContestRanking> downloadedIds = new LinkedHashMap<>();

    /** Whether the current contest is being downloaded. */
    public boolean isLoading() {
        return Boolean.TRUE.equals(requestPending.getValue());
    }

    /**
     * Asks for the current contest; with no server the request ends at once with no contest, so
     * {@link #isLoading} is false again and {@link #currentRanking} stays null.
     */
    public void downloadCurrent() {
        if (disposed.get()) {
            return;
        }
        requestPending.setValue(Boolean.FALSE);
        currentRanking.setValue(null);
    }

    /** Shuts the manager down and forgets its listeners. */
    public void dispose() {
        disposed.set(true);
        listeners.clear();
        historyListeners.clear();
    }

    /** Whether a past contest's ranking is being downloaded; r sets it. */
    public final Flag downloading = new Flag();

    /** The ids of past contests asked for so far (the {@link #downloadedIds} map), observable; r sets it. */
    public final Value downloadedObservable = new Value();

    /** Sends the manager's requests; with no server nothing is sent (see {@link RequestExecutor}). */
    public final RequestExecutor requestExecutor = new RequestExecutor();

    /** An observable flag whose setter has the name the contest view models call it by. */
    public static final class Flag extends androidx.databinding.ObservableBoolean {
        public void r(boolean value) {
            set(value);
        }
    }

    /** An observable value whose setter has the name the contest view models call it by. */
    public static final class Value extends androidx.databinding.ObservableField<Object> {
        public void r(Object value) {
            set(value);
        }
    }

    /**
     * Stand-in for the request executor of the contest sync service: the server is not part of
     * this build, so no request is sent and none is pending (execute answers false).
     */
    public static final class RequestExecutor {
        public Boolean execute(Object request, Object listener) {
            return Boolean.FALSE;
        }
    }
}
