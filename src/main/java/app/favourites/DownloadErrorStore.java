package app.favourites;

import messages.ResourceException;

/**
 * The favourites store DownloadScheduler reports failed download jobs to: it keeps the last
 * error, when it came and how many came in a row, so its owner can time the next retry and
 * show the failure; {@link #clear()} starts the count anew after a successful download.
 */
public final class DownloadErrorStore implements FavouriteStore {
    private ResourceException lastError;
    private long lastErrorTime;
    private int errorCount;

    @Override
    public synchronized void reportError(ResourceException error) {
        this.lastError = error;
        this.lastErrorTime = System.currentTimeMillis();
        this.errorCount++;
    }

    /** The last reported error, or null when none came since the last clear. */
    public synchronized ResourceException getLastError() {
        return lastError;
    }

    /** Wall-clock time in ms of the last reported error, 0 if none. */
    public synchronized long getLastErrorTime() {
        return lastErrorTime;
    }

    /** Errors reported since the last clear. */
    public synchronized int getErrorCount() {
        return errorCount;
    }

    /** Forgets the reported errors. */
    public synchronized void clear() {
        lastError = null;
        lastErrorTime = 0L;
        errorCount = 0;
    }
}
