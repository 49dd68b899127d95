/*
 * Handles both buttons of PreviewRouteDetailsDialog: action 0 comes from the negative button and
 * action 1 from the positive one. Each path cancels the dialog's queued progress callback, passes
 * the route to the host activity and then dismisses the dialog.
 */
package app.dialogs;

import app.route5.SavedRoute;

import com.welrira.ui.activity.menus.MainMenuActivity;

import android.content.DialogInterface;

public final class PreviewRouteClickListener implements DialogInterface.OnClickListener {
    public final PreviewRouteDetailsDialog dialog;
    public final int action;

    public PreviewRouteClickListener(PreviewRouteDetailsDialog dialog, int i) {
        action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PreviewRouteDetailsDialog preview = this.dialog;
        switch (action) {
            // Negative button: always requests action 3 for the route, whatever mode the dialog
            // was opened in.
            case 0: {
                SavedRoute route = preview.routeRepresentation;
                // progressRunnable exists only for a progressable preview, so it can be null here.
                if (preview.progressRunnable != null) {
                    preview.handler.removeCallbacks(preview.progressRunnable);
                }

                PreviewRouteHost host = preview.host;
                // host is null when the attached context did not implement PreviewRouteHost; the
                // route is then not passed on, but the dialog still closes.
                if (host != null) {
                    ((MainMenuActivity) host).handleRouteAction(3, route);
                }

                preview.dismiss();
                return;
            }
            // Positive button: forwards the mode parsed from the arguments (1, 2 or 3) together
            // with the route.
            default: {
                String text = PreviewRouteDetailsDialog.NEWLINE;
                if (preview.progressRunnable != null) {
                    preview.handler.removeCallbacks(preview.progressRunnable);
                }
                PreviewRouteHost host = preview.host;
                if (host != null) {
                    int mode = preview.mode;
                    SavedRoute data = preview.routeRepresentation;
                    ((MainMenuActivity) host).handleRouteAction(mode, data);
                }
                preview.dismiss();
            }
        }
    }
}
