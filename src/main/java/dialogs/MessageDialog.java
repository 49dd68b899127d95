package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ui.StyledAlertBuilder;

/**
 * Alert showing a message, with an optional title, and one button that only dismisses it. The
 * texts travel as arguments, so the dialog survives being recreated by the system.
 */
public class MessageDialog extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELABLE = "cancelable";

    /** A dialog with a title and a message that the user must confirm. */
    public static MessageDialog newInstance(String title, String message) {
        return create(title, message, false);
    }

    /** A dialog with only a message; {@code cancelable} lets back or an outside tap close it. */
    public static MessageDialog newInstance(String message, boolean cancelable) {
        return create(null, message, cancelable);
    }

    private static MessageDialog create(String title, String message, boolean cancelable) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        arguments.putBoolean(ARG_CANCELABLE, cancelable);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        boolean cancelable = arguments.getBoolean(ARG_CANCELABLE);
        setCancelable(cancelable);
        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        String title = arguments.getString(ARG_TITLE);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(arguments.getString(ARG_MESSAGE));
        builder.setCancelable(cancelable);
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
