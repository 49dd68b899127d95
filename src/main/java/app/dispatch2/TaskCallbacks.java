package app.dispatch2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.menu.InAppReviewHelper;
import app.settings.prefs.SettingKey2;

/**
 * Completion listener of a Play services task, picked by kind. Kind 12: the In-App Review request
 * of InAppReviewHelper finished (first = the ReviewManager, second = the activity, third = the
 * helper); on success the review form is launched over the activity and the time it was shown is
 * stored, so the next form waits a week; a failed request only logs.
 */
public final class TaskCallbacks implements OnCompleteListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskCallbacks(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (this.kind != 12) {
            throw new IllegalStateException("Kind " + this.kind + " is not a task completion callback");
        }
        if (!task.isSuccessful()) {
            Log.w("InAppReview", "In-app review request failed", task.getException());
            return;
        }
        ReviewManager manager = (ReviewManager) this.first;
        Activity activity = (Activity) this.second;
        InAppReviewHelper helper = (InAppReviewHelper) this.third;
        ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
        // Google decides whether the form really appears; the launch counts as shown either way.
        manager.launchReviewFlow(activity, reviewInfo);
        helper.preferences.putLong(SettingKey2.GOOGLE_IN_APP_REVIEW_LAST_SHOWN, System.currentTimeMillis());
    }
}
