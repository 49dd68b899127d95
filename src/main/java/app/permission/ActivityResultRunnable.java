/*
 * Defers delivery of an activity result. It captures the activity, request code, result code and
 * data Intent. When run, it wraps the result code and Intent in an ActivityResult and passes it to
 * the activity's handleServiceResult.
 */
package app.permission;

import android.content.Intent;

import result.ActivityResult;

public final class ActivityResultRunnable
implements Runnable {
    public final ServiceBoundActivity activity;
    public final Intent data;
    public final int requestCode;
    public final int resultCode;
    public ActivityResultRunnable(ServiceBoundActivity serviceBoundActivity, int requestCode, int resultCode, Intent intent) {
        this.activity = serviceBoundActivity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final void run() {
        ActivityResult activityResult = new ActivityResult(this.resultCode, this.data);
        this.activity.handleServiceResult(this.requestCode, activityResult);
    }
}
