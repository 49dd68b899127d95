package cache;

import java.util.concurrent.TimeUnit;

/**
 * When the entries of a tile cache count as stale: once more than {@code maxAgeHours} hours have
 * passed since they were stored.
 */
public final class ExpiryPolicy {
    public final int maxAgeHours;

    public ExpiryPolicy(int maxAgeHours) {
        this.maxAgeHours = maxAgeHours;
    }

    /** The longest time an entry stays valid, in milliseconds. */
    public long maxAgeMillis() {
        return TimeUnit.HOURS.toMillis(this.maxAgeHours);
    }

    /** Whether an entry stored at {@code storedAtMillis} is stale at {@code nowMillis}. */
    public boolean isExpired(long storedAtMillis, long nowMillis) {
        return nowMillis - storedAtMillis > maxAgeMillis();
    }
}
