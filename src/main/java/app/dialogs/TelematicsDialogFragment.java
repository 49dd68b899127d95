package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.ui.StyledAlertBuilder;

/**
 * Tells why driving-style tracking stopped: shows the "title" and "message" arguments with one
 * button. The hosting activity exists only to show it, so closing the dialog, by the button or
 * by cancelling it, finishes the activity.
 */
public final class TelematicsDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        return StyledAlertBuilder.of(requireActivity())
                .setTitle(arguments.getString("title"))
                .setMessage(arguments.getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finishHost())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        finishHost();
    }

    private void finishHost() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
