/*
 * Tells, for one entry of a map from key to a time in milliseconds, whether the entry has expired:
 * true only when the time is non-null and more than 180000 ms (three minutes) older than
 * currentTime.
 */
package app.guidance2;

import java.util.Map;

public final class ExpiredEntryPredicate implements kotlin.jvm.functions.Function1 {
    public final SpeedWarningHandler owner;
    public final long currentTime;

    public ExpiredEntryPredicate(SpeedWarningHandler speedWarningHandler, long currentTime) {
        this.owner = speedWarningHandler;
        this.currentTime = currentTime;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Long l = (Long) entry.getValue();
        boolean expired = false;
        if (l != null) {
            if (this.currentTime - l.longValue() > 180000) {
                expired = true;
            }
        }
        return Boolean.valueOf(expired);
    }
}
