/*
 * Immutable pair of a request code and the ActivityResult delivered for it.
 */
package app.permission;

import result.ActivityResult;

public final class ActivityResultHolder {
    public final int requestCode;
    public final ActivityResult result;
    public ActivityResultHolder(int requestCode, ActivityResult activityResult) {
        this.requestCode = requestCode;
        this.result = activityResult;
    }
}
