package app.gps;

import android.content.Intent;

/**
 * Gets and sets the intent that opens the activity.
 */
public interface ActivityIntentHolder {
    void updateIntent(Intent intent);

    Intent getActivityIntent();

    /** A new intent reached the activity: it is stored ({@link #updateIntent}). */
    default void handle(Intent intent) {
        updateIntent(intent);
    }

    /** Same as {@link #handle}, under the name the map screen's intent step calls it by. */
    default void onIntent(Intent intent) {
        updateIntent(intent);
    }
}
