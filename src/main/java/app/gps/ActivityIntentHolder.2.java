package app.gps;

import android.content.Intent;

/**
 * Get-and-set pair for an Intent held by the implementer.
 */
public interface ActivityIntentHolder {
    Intent getIntent();

    void setIntent(Intent intent);
}
