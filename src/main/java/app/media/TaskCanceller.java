/*
 * Reacts to the outcome of jobs run through its JobExecutor. Cancellation and values are ignored.
 * An error goes to each active tile request not yet flagged, and then every task held by the
 * attached TileDownloader is cancelled and the set is emptied. Scheduler routes jobs to the same
 * executor.
 */
package app.media;

import account.sync.CancellableTask;

import app.favourites.DelegatingListener;
import favourites.FavouritesRepository;

import app.jobs.JobExecutor;
import app.jobs.JobListener;

import messages.ResourceException;

import app.tiles.PrioritizedTask;
import app.tiles.ReferenceHolder;
import app.tiles.TileDownloadManager;
import app.tiles.TileDownloader;
import tiles.TileLifecycle;
import tiles.TileRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskCanceller implements TileLifecycle, JobListener {

    public final JobExecutor eventSource;
    public final DelegatingListener tracker;
    public final ReferenceHolder timeSource;
    public final DataChunk dispatcher;
    /**
     * A concurrent set of TileDownloadManager requests that onError notifies. Its weakly
     * consistent iterator does not throw ConcurrentModificationException when the set changes
     * during the loop.
     */
    public final Set activeCalls;
    /**
     * Must be assigned before onError runs; while it is null, onError throws
     * UninitializedPropertyAccessException after the requests have been notified.
     */
    public TileDownloader futureTaskManager;

    public TaskCanceller(JobExecutor eventSource, DelegatingListener tracker, ReferenceHolder timeSource, DataChunk dispatcher) {
        this.eventSource = eventSource;
        this.tracker = tracker;
        this.timeSource = timeSource;
        this.dispatcher = dispatcher;
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(...)");
        this.activeCalls = newSetFromMap;
    }

    @Override
    public final void onCancelled(CancellableTask job) {
    }

    @Override
    public final void onValue(CancellableTask job, Object obj) {
        Void unused = (Void) obj;
    }

    /**
     * A request whose updateScheduled flag is already true is skipped, so a later error does not
     * reach it again. The task set is cleared only after the loop has cancelled each task, so it
     * is not modified while being iterated.
     */
    @Override
    public final void onError(CancellableTask job, ResourceException error) {
        // Report the error once to every active request, then cancel all pending tasks.
        for (TileDownloadManager request : (Set<TileDownloadManager>) activeCalls) {
            TileDownloadManager manager = (TileDownloadManager) request;
            if (!manager.updateScheduled.get()) {
                manager.updateScheduled.set(true);
                ((FavouritesRepository) manager.cacheRegistry).reportError(error);
            }
        }
        TileDownloader taskManager = futureTaskManager;
        if (taskManager != null) {
            for (PrioritizedTask task : (Set<PrioritizedTask>) taskManager.taskSet) {
                task.cancel(true);
            }
            TileDownloader taskManager2 = futureTaskManager;
            if (taskManager2 != null) {
                taskManager2.taskSet.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
            throw null;
        }
    }

    /** Where the tile requests of this layer are run: its job executor (see {@link Scheduler}). */
    public final Scheduler scheduler = new Scheduler(this);

    /** The screen the tile requests run for: none, they run in the background. */
    public final app.jobs.FragmentHost scope = null;

    /** Runs a job of the layer on the layer's {@link JobExecutor}. */
    public static final class Scheduler {
        public final TaskCanceller layer;

        public Scheduler(TaskCanceller layer) {
            this.layer = layer;
        }

        public void schedule(JobListener listener, CancellableTask job, app.jobs.FragmentHost host) {
            layer.eventSource.execute(listener, job, host);
        }
    }
}
