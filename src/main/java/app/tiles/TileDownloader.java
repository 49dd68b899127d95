/*
 * Owns the tile download executor and task collections and wires itself into the task dispatcher
 * and the layer passed in. The constructor assigns every field before handing this object to the
 * TaskDispatcher as its pending and future task source and to the TaskCanceller as its future task
 * manager. Both therefore receive a fully set up object. TileDownloadManager reaches the layer
 * through ownerLayer to register itself and to schedule batched tile requests.
 */
package app.tiles;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.TaskCanceller;
import app.media.TaskDispatcher;
import app.sms.ThemeUtils;
import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class TileDownloader implements Downloader {
    public final CancelHandler ownerLayer;
    public final ExecutorService executor;
    public final ConcurrentHashMap tasksByTile;
    /**
     * Concurrent set backed by a ConcurrentHashMap; TileDownloadManager.processQueue adds each
     * download task it creates.
     */
    public final Set taskSet;
    public final AtomicBoolean started;

    public TileDownloader(
            ReferenceHolder referenceHolder,
            SingleThreadExecutors singleThreadExecutors,
            TaskSource tripViewModelContract,
            CancelHandler tileLayer) {
        this.ownerLayer = tileLayer;
        ThemeUtils.Companion companion = ThemeUtils.Companion;
        this.executor = SingleThreadExecutors.singleThreadExecutor(ThemeUtils.Companion.createPool("MapTilesDownloaderExecutor", 4, true));
        this.tasksByTile = new ConcurrentHashMap();
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(...)");
        this.taskSet = newSetFromMap;
        this.started = new AtomicBoolean(false);
        // The casts throw ClassCastException unless the arguments are a TaskDispatcher and a
        // TaskCanceller.
        TaskDispatcher taskDispatcher = (TaskDispatcher) tripViewModelContract;
        taskDispatcher.pendingTasks = this;
        taskDispatcher.futureTasks = this;
        TaskCanceller taskCanceller = (TaskCanceller) tileLayer;
        taskCanceller.futureTaskManager = this;
    }
}
