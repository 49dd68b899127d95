package conversion;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the conversion bookkeeping of the Google AdWords conversion tracking SDK (not
 * served by the registry): click referrers kept in memory, and non-repeatable conversions
 * recorded in shared preferences.
 */
public final class ConversionStore {
    /** Click referrers by conversion id, seen in this process. Guard with the map itself. */
    public static final HashMap clickReferrers = new HashMap();

    private ConversionStore() {
    }

    /**
     * Whether a ping should be sent: always for repeatable conversions, otherwise only when this
     * ping id is not yet recorded under the preference file preferenceKey.
     */
    public static boolean shouldReport(Context context, String preferenceKey, String pingId, boolean repeatable) {
        if (repeatable) {
            return true;
        }
        return !context.getSharedPreferences(preferenceKey, 0).getBoolean(pingId, false);
    }
}
