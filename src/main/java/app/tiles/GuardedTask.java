/*
 * Runs one of two actions for a TileDownloadManager, chosen by mode. Mode 0 runs the wrapped task
 * unless the manager is closed. Any other mode treats the task as a request future and undoes that
 * request's bookkeeping. TileDownloadManager.requestTiles creates the mode 1 form and hands it,
 * with the request executor, to a listener on the request's future. The cleanup first updates the
 * manager's request index under requestLock, then its pending tile state under mainLock.
 */
package app.tiles;

import android.util.Pair;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Multiplexer;

public final class GuardedTask implements Runnable {
    /**
     * 0 selects the guarded run; every other value selects the request cleanup.
     */
    public final int mode;
    public final TileDownloadManager owner;
    public final ListenableFutureTask task;

    public GuardedTask(TileDownloadManager tileDownloadManager, ListenableFutureTask listenableFutureTask, int mode) {
        this.mode = mode;
        this.owner = tileDownloadManager;
        this.task = listenableFutureTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                boolean closed = this.owner.closed.get();
                if (!closed) {
                    this.task.run();
                    return;
                }
                return;
            default:
                // Drops the request and cancels the tile tasks it was waiting for.
                ListenableFutureTask key = this.task;
                TileDownloadManager tileDownloadManager = this.owner;
                Multiplexer multiplexer = tileDownloadManager.requestsByFuture;
                boolean isClosed = tileDownloadManager.closed.get();
                if (!isClosed) {
                    LockHelper lockHelper = tileDownloadManager.requestLock;
                    lockHelper.lock.lock();
                    Set set;
                    try {
                        // get returns null when the request has no entry in the index; the null
                        // check below then skips the tile loop.
                        set = (Set) ((ConcurrentHashMap) multiplexer.primary).get(key);
                        multiplexer.removeFromIndex(key);
                    } finally {
                        lockHelper.unlock();
                    }
                    // The request lock is already released here, so this path never holds both
                    // locks at once.
                    LockHelper lockHelper2 = tileDownloadManager.mainLock;
                    lockHelper2.lock.lock();
                    try {
                        if (set != null) {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) it.next();
                                Pair pair = (Pair) tileDownloadManager.pendingTiles.get(tileIdAndVariant);
                                if (pair != null) {
                                    // First is null for tiles that were registered with a version
                                    // but never given a task.
                                    if (pair.first != null) {
                                        ((PrioritizedTask) pair.first).cancel(true);
                                    }
                                    // The tile leaves all three collections, so a later
                                    // processQueue pass no longer treats it as pending or expired.
                                    tileDownloadManager.pendingTiles.remove(tileIdAndVariant);
                                    tileDownloadManager.queuedTiles.remove(tileIdAndVariant);
                                    tileDownloadManager.expiredTiles.remove(tileIdAndVariant);
                                }
                            }
                        }
                    } finally {
                        lockHelper2.unlock();
                    }
                }
                return;
        }
    }
}
