package app.util2;

import android.os.SystemClock;
import app.core2.CachedLocation;

import java.util.function.Predicate;

/**
 * One Predicate class for small expiry filters; kind selects the body:
 * <ul>
 *   <li>7: cached route results (RequestQueue) older than {@link #CACHED_LOCATION_TTL_MS}, measured
 *   on the elapsed-realtime clock they were stamped with.</li>
 * </ul>
 */
public final class ExpiryFilter implements Predicate {
    /** How long a cached route result stays usable. */
    public static final long CACHED_LOCATION_TTL_MS = 5L * 60L * 1000L;

    public final int kind;

    public ExpiryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 7:
                return SystemClock.elapsedRealtime() - ((CachedLocation) obj).createdAt > CACHED_LOCATION_TTL_MS;
            default:
                throw new IllegalStateException("ExpiryFilter kind " + this.kind + " has no body");
        }
    }
}
