package app.stats;

import android.text.TextUtils;

import app.jobs.JobListener;
import app.permission.RegulatoryActivity;

import com.welrira.net.protocol.response.Response131087;

import account.sync.CancellableTask;
import dialogs.MessageDialog;
import messages.ResourceException;

/**
 * Listener of the config job a regulatory flow starts when the user asks for the full terms: the
 * config response carries the EULA text ("eula", plain text), which is shown in a message dialog
 * (tag "eula.dialog", as AdditionalRegulatoryActivity does). Errors go to the flow's showError.
 */
public final class ConfigJobListener implements JobListener {
    public final RegulatoryActivity owner;

    public ConfigJobListener(RegulatoryActivity owner) {
        this.owner = owner;
    }

    /** Shows the EULA text of a config response on the given flow activity. */
    static void showEula(RegulatoryActivity activity, Object value) {
        if (!(value instanceof Response131087)) {
            return;
        }
        String eula = (String) ((Response131087) value).getRootChunk().values.get("eula");
        if (TextUtils.isEmpty(eula) || activity.isFinishing()) {
            return;
        }
        MessageDialog.newInstance(eula, true).show(activity.getSupportFragmentManager(), "eula.dialog");
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        showEula(this.owner, value);
    }

    @Override
    public void onCancelled(CancellableTask job) {
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        this.owner.showError(error.resolveMessage(this.owner));
    }
}
