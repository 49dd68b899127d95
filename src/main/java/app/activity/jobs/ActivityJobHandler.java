/*
 * Contract for handlers that turn a favorite location into a request job and may consume activity
 * results.
 */
package app.activity.jobs;

import app.model.FavoriteLocation;

import account.sync.AbstractRequest;

import app.support.ItemListener;

import androidx.activity.result.ActivityResult;

public interface ActivityJobHandler extends ItemListener {
    AbstractRequest createJob(FavoriteLocation param);

    boolean onActivityResult(int requestCode, ActivityResult activityResult);
}
