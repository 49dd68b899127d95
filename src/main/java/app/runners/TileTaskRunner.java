package app.runners;

import app.tiles.ListenableFutureTask;
import app.tiles.TileDownloader;

/**
 * Runs a tile downloader's job on its executor. Kind 9: runs the download future and then drops
 * it from the downloader's running jobs, whether it finished, failed or was cancelled.
 */
public final class TileTaskRunner implements Runnable {
    public final int kind;
    public final TileDownloader downloader;
    public final ListenableFutureTask task;

    public TileTaskRunner(int kind, TileDownloader downloader, ListenableFutureTask task) {
        this.kind = kind;
        this.downloader = downloader;
        this.task = task;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("Unknown tile task kind " + kind);
        }
        try {
            task.run();
        } finally {
            downloader.tasksByTile.remove(task);
        }
    }
}
