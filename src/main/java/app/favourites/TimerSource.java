package app.favourites;

import messages.ResourceException;

/**
 * Receives the errors of the download jobs run by {@code app.route5.DownloadScheduler}, so the
 * owner can time its retries and report the failure.
 */
public interface TimerSource {
    void reportError(ResourceException error);
}
