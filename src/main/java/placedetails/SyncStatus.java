package placedetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sync state of cached data, as a pair of flags: whether it is stale and whether it is pinned.
 * Only the state the app names is listed: up to date (neither stale nor pinned).
 */
public enum SyncStatus {
    UP_TO_DATE(false, false);

    /** All states, in declaration order. */
    public static final List<SyncStatus> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean stale;
    public final boolean pinned;

    SyncStatus(boolean stale, boolean pinned) {
        this.stale = stale;
        this.pinned = pinned;
    }
}
