package app.about;

import android.widget.Toast;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import app.permission.ServiceBoundActivity;
import messages.ResourceException;

/**
 * Listens to the request that sends the user's answer to a server prompt. Nothing follows a sent
 * answer; a failure is shown as a toast while the activity is still around.
 */
public final class PromptAnswerListener implements JobListener {
    public final ServiceBoundActivity host;

    public PromptAnswerListener(ServiceBoundActivity host) {
        this.host = host;
    }

    @Override
    public void onCancelled(CancellableTask job) {
        // The user closed the progress dialog: the answer is simply not sent.
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        if (error != null && !this.host.isFinishing()) {
            Toast.makeText(this.host, error.resolveMessage(this.host), Toast.LENGTH_LONG).show();
        }
    }
}
