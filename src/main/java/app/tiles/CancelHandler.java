package app.tiles;

/**
 * The tile layer's handler of download failures: the tile downloader registers itself with it
 * as the manager of the running download tasks, which the handler cancels when a download
 * fails (see app.media.TaskCanceller).
 */
public interface CancelHandler {
}
