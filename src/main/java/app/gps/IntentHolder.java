/*
 * Keeps the activity intent in a plain field; updateIntent rejects null, and getActivityIntent
 * returns null until the first update.
 */
package app.gps;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentHolder implements ActivityIntentHolder {
    public Intent activityIntent;

	public IntentHolder(){}

    public void updateIntent(Intent activityIntent) {
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");
        this.activityIntent = activityIntent;
    }

    public Intent getActivityIntent() {
        return this.activityIntent;
    }
}
