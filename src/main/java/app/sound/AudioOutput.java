package app.sound;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared state of audio track releases: releases run on one background executor that exists only
 * while releases are pending. {@link #submitRelease} counts a release in and starts the executor;
 * the release task counts itself out under {@link #releaseLock} and the last one shuts the
 * executor down and clears it (see DispatchTask kind 1).
 */
public final class AudioOutput {
    public static final Object releaseLock = new Object();
    /** Releases submitted and not finished yet. */
    public static int pendingReleaseCount;
    /** The release executor, null while no release is pending. */
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }

    /** Runs a release task on the shared release executor, creating it if needed. */
    public static void submitRelease(Runnable release) {
        synchronized (releaseLock) {
            if (releaseExecutor == null) {
                releaseExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "AudioTrackRelease"));
            }
            pendingReleaseCount++;
            releaseExecutor.execute(release);
        }
    }
}
