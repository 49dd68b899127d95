package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Builds simple dialogs shown from non-UI code (the start-up flow).
 */
public final class DialogFactory {
    public static final String ARG_TITLE = "arg.title";
    public static final String ARG_MESSAGE = "arg.message";

    private DialogFactory() {
    }

    /** A dialog with the given title and message and one OK button that closes it. */
    public static DialogFragment createMessageDialog(String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    /** Title + message + OK; the texts come from the arguments so the dialog survives recreation. */
    public static final class MessageDialogFragment extends DialogFragment {
        public MessageDialogFragment() {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            String title = args != null ? args.getString(ARG_TITLE) : null;
            String message = args != null ? args.getString(ARG_MESSAGE) : null;
            return new AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
