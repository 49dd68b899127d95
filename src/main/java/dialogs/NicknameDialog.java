package dialogs;

import android.os.Bundle;

import app.dialogs.NicknameDialogFragment;

/**
 * Builds the nickname dialog shown when a service code needs a nickname first (response codes 65
 * and 66): it shows the server's message and, once a nickname is chosen, sends the code again.
 */
public final class NicknameDialog {
    private NicknameDialog() {
    }

    /** The dialog with the server's message and the service code to send again (may be null). */
    public static NicknameDialogFragment newInstance(String message, String code) {
        NicknameDialogFragment dialog = new NicknameDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("error.message.arg", message);
        if (code != null) {
            arguments.putString("service.code.to.retry.arg", code);
        }
        dialog.setArguments(arguments);
        return dialog;
    }
}
