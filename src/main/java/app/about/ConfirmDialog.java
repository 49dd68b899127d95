/*
 * Builds a plain confirmation alert from a message and two buttons, with no state of its own.
 */
package app.about;

import app.ui.StyledAlertBuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Objects;

import app.dialog2.DialogClickHandler;
import app.ui.dialog.DialogButtonListener;
import app.dialogs.BaseDialogFragment;

public class ConfirmDialog extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = StyledAlertBuilder.of(getActivity());
        Objects.requireNonNull(builder);
        // The single-type import of DialogButtonListener takes precedence over the same-named
        // class in this package, so the negative button uses the one-argument listener.
        builder.setMessage(2131952841).setPositiveButton(2131953476, new DialogClickHandler(this, 11)).setNegativeButton(2131951825, new DialogButtonListener(4));
        return builder.create();
    }
}
