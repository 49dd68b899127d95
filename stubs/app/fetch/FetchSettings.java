package app.fetch;

/**
 * Stand-in for Firebase Remote Config's settings and settings builder
 * (FirebaseRemoteConfigSettings; firebase-config is not available to this build): the fetch
 * timeout and the minimum interval between fetches, in seconds, with Firebase's defaults.
 */
public class FetchSettings {
    /** Firebase's default fetch timeout: 60 seconds. */
    public static final long DEFAULT_FETCH_TIMEOUT = 60L;
    /** Firebase's default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final int kind;
    public long fetchTimeout = DEFAULT_FETCH_TIMEOUT;
    public long minimumFetchInterval = DEFAULT_MINIMUM_FETCH_INTERVAL;

    public FetchSettings() {
        this(0);
    }

    /** Kind 1 is the builder form; both forms hold the same two values. */
    public FetchSettings(int kind) {
        this.kind = kind;
    }
}
