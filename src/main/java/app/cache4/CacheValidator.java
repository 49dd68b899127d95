/*
 * Decides whether a timed token entry is stale by comparing its end time with the device clock in
 * seconds plus a one-hour margin, and also holds a token format pattern and a static instance
 * slot.
 */
package app.cache4;

import app.entries.TimedEntry;

import android.text.TextUtils;

import app.media.KeyValueStore;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheValidator {
    public static final long TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches a whole token of exactly 39 characters: a leading A followed by 38 word characters
     * or hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static CacheValidator instance;

    public final KeyValueStore timeSource;

    public CacheValidator(KeyValueStore timeSource) {
        this.timeSource = timeSource;
    }

    // An empty token, or one that ends within TTL_SECONDS from now, counts as expired.
    public final boolean isExpired(TimedEntry entry) {
        // Worked example: created at 1000 with lifetime 7200 ends at 8200, so the entry stays
        // valid only while the current second is at most 4600.
        if (!TextUtils.isEmpty(entry.token)
                && entry.createdAtSeconds + entry.lifetimeSeconds
                >= TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TTL_SECONDS) {
            return false;
        }

        return true;
    }
}
