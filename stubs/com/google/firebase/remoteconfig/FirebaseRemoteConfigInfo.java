package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config is not available
 * to this build): there is no server, so no fetch has ever happened.
 */
public class FirebaseRemoteConfigInfo {
    /** Firebase's status for "no fetch yet". */
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigInfo(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /** Time of the last successful fetch; -1 as none happened. */
    public long getFetchTimeMillis() {
        return -1L;
    }

    public int getLastFetchStatus() {
        return LAST_FETCH_STATUS_NO_FETCH_YET;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }
}
