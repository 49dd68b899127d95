package executors;

import app.net.probe.ConnectivityProbe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The connectivity probe of a network anomaly report, with the single-thread executor it runs on
 * (TaskRunner kind 5): when the network has internet access and {@link #PROBE_URL} answers
 * HTTP 200 within {@link #PROBE_TIMEOUT_MS}, the repeated error is reported as an anomaly (the
 * connection works, so the app's own server calls failing is unexpected).
 * GUESS: the probe address and timeout are not known; a well-known always-up page is used.
 */
public final class ExecutorHolder extends ConnectivityProbe {
    public static final String PROBE_URL = "https://www.google.com/";
    public static final int PROBE_TIMEOUT_MS = 10000;

    /** One background thread shared by all probes, so repeated reports don't pile up threads. */
    public static final ExecutorService SHARED = Executors.newSingleThreadExecutor();

    public final ExecutorService executor;

    /** builder carries the reporter and the message; client is the app's ConnectivityChecker. */
    public ExecutorHolder(Object builder, Object client) {
        super(client, builder, PROBE_URL, PROBE_TIMEOUT_MS);
        this.executor = SHARED;
    }
}
