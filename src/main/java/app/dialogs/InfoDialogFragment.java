/*
 * Fixed information dialog built from resource ids, with one button that has no click listener, so
 * pressing it only closes the dialog.
 */
package app.dialogs;

import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public final class InfoDialogFragment extends DialogFragment {
    public InfoDialogFragment() {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = StyledAlertBuilder.of(this.getActivity()).setTitle(2131952260).setMessage(2131951727).setPositiveButton(2131952908, null).create();
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        return dialog;
    }

    /**
     * This constructor ignores its argument and behaves like the no-argument one.
     */
    public InfoDialogFragment(int i) {}
}
