package app.gps;

import android.content.Intent;

/**
 * Gets and sets the intent that opens the activity.
 */
public interface ActivityIntentHolder {
    void updateIntent(Intent intent);

    Intent getActivityIntent();
}
