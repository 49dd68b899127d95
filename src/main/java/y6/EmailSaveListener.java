package y6;

import android.app.Activity;
import android.widget.Toast;

import com.welrira.ui.activity.registration.AccountEnterEmailActivity;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import messages.ResourceException;
import pl.welrira.market.R;

/**
 * Result of sending the e-mail address from the account e-mail screen: once saved, the screen
 * closes with RESULT_OK; on failure a short error is shown and the screen stays open so the user can try again.
 */
public final class EmailSaveListener implements JobListener {
    public final AccountEnterEmailActivity activity;

    public EmailSaveListener(AccountEnterEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        if (!activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onCancelled(CancellableTask job) {
        // Nothing was saved; the address stays in the field for another try.
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        // The screen stays open for another try.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.email_registration_error, Toast.LENGTH_SHORT).show();
        }
    }
}
