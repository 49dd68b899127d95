package app.navigation;

import android.content.DialogInterface;

import app.about.RouteSettingsDialog;
import trip.TripOptions;

import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;

/**
 * Dialog button listener picked by kind. Kind 6 is the route settings dialog's positive button:
 * it stops the countdown, closes the dialog and hands the previewed settings back to the host,
 * the same as when the countdown runs out.
 */
public final class TaskClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskClickListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind != 6) {
            throw new IllegalStateException("Unknown click kind " + this.kind);
        }
        RouteSettingsDialog dialog = (RouteSettingsDialog) this.owner;
        if (dialog.pendingRefresh != null) {
            dialog.handler.removeCallbacks(dialog.pendingRefresh);
        }
        dialog.dismissAllowingStateLoss();
        ((RouteSettingsPreviewActivity) dialog.host).returnSettings((TripOptions) this.arg);
    }
}
