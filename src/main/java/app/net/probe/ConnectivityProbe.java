package app.net.probe;

/**
 * A reachability probe: when the network reports internet access, url is fetched with timeout ms
 * and an HTTP 200 answer is reported through loader (TaskRunner kind 5).
 */
public class ConnectivityProbe {
    /** The connectivity checker (its context gives the connectivity service). */
    public final Object holder;
    /** Who reports the anomaly (an ImageLoaderBuilder with reporter and reportKey). */
    public final Object loader;
    public final Object url;
    public final int timeout;

    public ConnectivityProbe(Object holder, Object loader, Object url, int timeout) {
        this.holder = holder;
        this.loader = loader;
        this.url = url;
        this.timeout = timeout;
    }
}
