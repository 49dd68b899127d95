/*
 * Click handler for the buttons of a PromptDialogFragment, reading every setting from that
 * fragment's argument bundle. Each click first dismisses the dialog and then reports to the
 * fragment's activity, which must be a DialogHostActivity or the cast throws. Action 0 calls
 * onDeclined, and any other action calls onCancelled. PromptDialogFragment wires action 0 to its
 * negative button and action 1 to the positive button of its single-button form.
 */
package app.dialog;

import kotlin.Lazy;

import app.favourites.ConnectorRegistry;
import app.net.server.IdleServerConnector;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.dialogs.DialogHostActivity;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Set at construction and never changed; it alone picks the branch in onClick, and the clicked
     * button index i is ignored.
     */
    public final int action;
    public final PromptDialogFragment fragment;

    public DialogButtonListener(PromptDialogFragment promptDialogFragment, int i) {
        this.action = i;
        this.fragment = promptDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Integer num = null;
        // 0 handles the decline button, any other value the cancel button
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                DialogHostActivity dialogHostActivity = (DialogHostActivity) this.fragment.getActivity();
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments.containsKey("param.error_code")) {
                    arguments.getInt("param.error_code");
                }
                Bundle arguments2 = this.fragment.getArguments();
                // A missing bundle or a missing flag counts as false, so in that case the host is
                // told not to close.
                dialogHostActivity.onDeclined(arguments2 != null && arguments2.getBoolean("param.should.close.activity.on.decline"));
                return;
            default:
                dialogInterface.dismiss();
                Bundle arguments3 = this.fragment.getArguments();
                String string = arguments3 != null ? this.fragment.getArguments().getString("param.for.variant", null) : null;
                RouteSettings.INSTANCE.getClass();
                // If the stored variant name resolves to a RouteSettings, the shared connector is
                // taken lazily from ConnectorRegistry and shut down before the host hears of the
                // cancel. If no RouteSettings comes back, this step is skipped.
                RouteSettings findByName = RouteLookup.findByName(string);
                if (findByName != null) {
                    findByName.profile.getClass();
                    ((IdleServerConnector) ((Lazy) ConnectorRegistry.connector).getValue()).shutdown();
                }
                DialogHostActivity dialogHostActivity2 = (DialogHostActivity) this.fragment.getActivity();
                BaseBundle arguments4 = this.fragment.getArguments();
                if (arguments4.containsKey("param.error_code")) {
                    // num stays null when no error code was stored. For example, a dialog built
                    // with a null ErrorResponse reports onCancelled(null, flag).
                    num = Integer.valueOf(arguments4.getInt("param.error_code"));
                }
                Bundle arguments5 = this.fragment.getArguments();
                dialogHostActivity2.onCancelled(num, arguments5 != null && arguments5.getBoolean("param.should.close.activity.on.cancel"));
                return;
        }
    }
}
