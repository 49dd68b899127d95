/*
 * Shows a title and a text in an alert with one OK button. newInstance stores both in the
 * fragment's arguments and onCreateDialog reads them back, so the texts survive the system
 * recreating the fragment.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import base.core.widget.AlertDialogBuilder;

/** A plain information dialog: a title, a text and an OK button. */
public class InfoDialog extends DialogFragment {
    public static final String ARG_TITLE = "info.title";
    public static final String ARG_CONTENT = "info.content";

    public static InfoDialog newInstance(String title, String content) {
        InfoDialog dialog = new InfoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, as when the fragment is constructed directly, an empty Bundle stands
        // in and both texts come out null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_CONTENT))
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
