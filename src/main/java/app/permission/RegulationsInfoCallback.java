/*
 * Delivers regulation texts from two kinds of request to RegulationsInfoActivity. Kind 0 expects a
 * RoutingConfigJob with a Response131087 and shows its json.eula and eula values. Any other kind
 * expects a RequestFactoryJob with a Response131161 and shows json.policy and plain.text.policy.
 * Both paths touch the activity only while isActive is set; on error they run the base handling
 * first and then hide the loading view.
 */
package app.permission;

import com.welrira.net.protocol.response.Response131087;
import com.welrira.net.protocol.response.Response131161;
import com.welrira.ui.activity.core.RegulationsInfoActivity;

import messages.ResourceException;
import account.sync.CancellableTask;
import account.sync.RequestFactoryJob;
import account.sync.RoutingConfigJob;

public final class RegulationsInfoCallback
extends BaseDialog {
    public final int kind;
    public final RegulationsInfoActivity activity;
    public RegulationsInfoCallback(RegulationsInfoActivity regulationsInfoActivity, int kind) {
        super(regulationsInfoActivity, false);
        this.kind = kind;
        this.activity = regulationsInfoActivity;
    }

    @Override
    public final void onValue(CancellableTask cancellableTask, Object object) {
        // The kind fixes the casts below, so a task or value of the other type throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                RequestFactoryJob job = (RequestFactoryJob) cancellableTask;
                Response131161 response = (Response131161) object;
                RegulationsInfoActivity regulationsInfoActivity = this.activity;
                // A response that arrives after the activity stopped being active is dropped
                // without showing anything.
                if (regulationsInfoActivity.isActive) {
                    RegulationsInfoActivity.showRegulations(regulationsInfoActivity, (String) response.getRootChunk().values.get("json.policy"), (String) response.getRootChunk().values.get("plain.text.policy"));
                }
                break;
            }
            case 0: {
                RoutingConfigJob job = (RoutingConfigJob) cancellableTask;
                Response131087 response = (Response131087) object;
                RegulationsInfoActivity regulationsInfoActivity = this.activity;
                if (regulationsInfoActivity.isActive) {
                    RegulationsInfoActivity.showRegulations(regulationsInfoActivity, (String) response.getRootChunk().values.get("json.eula"), (String) response.getRootChunk().values.get("eula"));
                }
                break;
            }
        }
    }

    @Override
    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        if (this.kind == 0) {
            // The base handler receives the task cast to the job type matching kind 0.
            super.onError((RoutingConfigJob) cancellableTask, resourceException);
            RegulationsInfoActivity regulationsInfoActivity = this.activity;
            if (regulationsInfoActivity.isActive) {
                // The loading view is hidden only after the base error handling has run, and only
                // for an active activity.
                regulationsInfoActivity.loadingView.hide();
            }
            return;
        }
        // Any nonzero kind is handled as the policy request.
        super.onError((RequestFactoryJob) cancellableTask, resourceException);
        RegulationsInfoActivity regulationsInfoActivity = this.activity;
        if (regulationsInfoActivity.isActive) {
            regulationsInfoActivity.loadingView.hide();
        }
    }
}
