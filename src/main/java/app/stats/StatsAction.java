package app.stats;

import android.view.View;
import android.widget.Toast;

import app.chunk.DataChunk;
import app.jobs.JobListener;
import app.model.FavoriteLocation;
import app.permission.RegulatoryActivity;

import com.welrira.ui.activity.core.IntentsHandlerActivity;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * One listener for two screens, like ActivityEventHandler: kind selects how owner is cast.
 * <ul>
 * <li>7: a regulatory flow (DialogRegulatoryActivity) waiting for the config with the EULA text,
 * handled as {@link ConfigJobListener} does;</li>
 * <li>8: IntentsHandlerActivity resolving a shared-location link token; the response's "location"
 * chunk is opened as a shortcut, and the loading panel is hidden when nothing came back.</li>
 * </ul>
 */
public final class StatsAction implements JobListener {
    /** The loading panel IntentsHandlerActivity shows while a link token is resolved. */
    private static final int LOADING_PANEL_ID = 2131363145;

    public final int kind;
    public final Object owner;

    public StatsAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        if (this.kind == 7) {
            ConfigJobListener.showEula((RegulatoryActivity) this.owner, value);
            return;
        }
        IntentsHandlerActivity activity = (IntentsHandlerActivity) this.owner;
        Object chunk = value instanceof app.net.transport.Packet
                ? ((app.net.transport.Packet) value).getRootChunk().values.get("location") : null;
        if (chunk instanceof DataChunk) {
            activity.openShortcut(new FavoriteLocation((DataChunk) chunk));
            activity.finish();
            return;
        }
        hideLoading(activity);
        activity.openMainScreen();
    }

    @Override
    public void onCancelled(CancellableTask job) {
        if (this.kind == 8) {
            IntentsHandlerActivity activity = (IntentsHandlerActivity) this.owner;
            hideLoading(activity);
            activity.finish();
        }
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        if (this.kind == 7) {
            RegulatoryActivity activity = (RegulatoryActivity) this.owner;
            activity.showError(error.resolveMessage(activity));
            return;
        }
        IntentsHandlerActivity activity = (IntentsHandlerActivity) this.owner;
        hideLoading(activity);
        Toast.makeText(activity, error.resolveMessage(activity), Toast.LENGTH_LONG).show();
        activity.finish();
    }

    private static void hideLoading(IntentsHandlerActivity activity) {
        View panel = activity.findViewById(LOADING_PANEL_ID);
        if (panel != null) {
            panel.setVisibility(View.INVISIBLE);
        }
    }
}
