/*
 * Non-cancellable information dialog with one button. That button hands the host's
 * ServiceCodePresenter, an optional action code and an info URL to a MultiActionListener. The
 * context must implement ServiceCodeHost; otherwise creating the dialog throws an
 * IllegalStateException naming both types.
 */
package app.dialogs;

import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.about.MultiActionListener;
import app.settings.handlers.ServiceCodeHost;
import app.settings.handlers.ServiceCodePresenter;
import strings.StringUtils;

public class InfoUrlDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.setCancelable(false);
        ServiceCodeHost host = null;
        Context context = this.requireContext();
        if (context instanceof ServiceCodeHost) {
            host = (ServiceCodeHost) context;
        }

        if (host != null) {
            ServiceCodePresenter presenter = host.getPresenter();
            String message = this.getArguments().getString("arg.message");
            String infoUrl = this.getArguments().getString("arg.info.url");
            Integer action;
            // A missing "arg.action" key gives a null action rather than getInt's default of 0,
            // which keeps "no action" distinct from action 0.
            if (this.getArguments().containsKey("arg.action")) {
                action = this.getArguments().getInt("arg.action");
            } else {
                action = null;
            }

            return StyledAlertBuilder.of(this.getContext()).setTitle(2131952260).setMessage(message).setPositiveButton(2131952908, new MultiActionListener(presenter, action, infoUrl)).setCancelable(false).create();
        } else {
            throw new IllegalStateException(StringUtils.concat(InfoUrlDialogFragment.class.getSimpleName(), " cannot be attached to activity that does not implement ", ServiceCodeHost.class.getCanonicalName(), " interface"));
        }
    }
}
