/*
 * Holds detected activities in a list and returns array copies of it under the instance lock.
 * Subclasses decide what a snapshot returns and what discardReported removes.
 */
package activity.recognition;

import app.model.DetectedActivities;

import android.content.Context;

import java.util.ArrayList;

public abstract class ActivityBuffer {

    public final ArrayList detectedActivities = new ArrayList<>();

    public final Context context;

    public ActivityBuffer(Context context) {
        this.context = context;
    }

    public synchronized DetectedActivities[] snapshotActivities() {
        return (DetectedActivities[]) detectedActivities.toArray(new DetectedActivities[detectedActivities.size()]);
    }

    /**
     * This base version removes nothing. Only the persistent subclass trims the list.
     */
    public void discardReported() {
    }

    /** The buffered activities as a stable copy; the same as {@link #snapshotActivities}. */
    public synchronized DetectedActivities[] getActivities() {
        return snapshotActivities();
    }
}
