package app.stats;

import android.widget.Toast;

import account.sync.CancellableTask;
import app.errors.ResponseErrorException;
import app.jobs.JobListener;
import messages.ResourceException;

import com.welrira.ui.activity.menus.settings.MyProfileActivity;

import pl.welrira.market.R;

/**
 * Job listener of a profile screen action, chosen by kind. Kind 6 is the password reminder of the
 * profile screen (a ClientConfigJob started by MyProfileActivity.onRemindPassword): the save
 * button stops its spinner, and the user is told that the reminder e-mail was sent, or why it
 * failed.
 */
public final class ServiceClickHandler implements JobListener {
    public final MyProfileActivity activity;
    public final int kind;

    public ServiceClickHandler(MyProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        activity.saveButton.hideProgress();
        Toast.makeText(activity, R.string.remind_password_email_sent, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelled(CancellableTask job) {
        activity.saveButton.hideProgress();
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        activity.saveButton.hideProgress();
        // Server answers carry their own message; other failures get the generic one.
        String message = error instanceof ResponseErrorException
                ? error.getString(activity.getResources())
                : activity.getString(2131952082);
        activity.showErrorDialog(message);
    }
}
