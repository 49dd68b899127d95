/*
 * Builds a two-button confirmation dialog from values kept in its argument Bundle, so the title,
 * message and consent survive the fragment being recreated; it must be made through newInstance,
 * since onCreateDialog and getConsentType call requireArguments. The consent travels as its enum
 * name and is parsed back on confirm. The listener is a plain field, not an argument, so after
 * recreation it stays null until setListener is called again.
 */
package app.core.ui.activity.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ui.activity.base.ConsentType;

/**
 * Asks the user to confirm withdrawing a consent (title, question, and which consent). "OK"
 * reports the consent to the listener set with setListener, "Cancel" reports nothing.
 */
public class ConfirmDialog extends DialogFragment {
    private static final String ARG_TITLE = "arg.title";
    private static final String ARG_MESSAGE = "arg.message";
    private static final String ARG_CONSENT = "arg.consent_type";

    /** Told when the user confirms the withdrawal. */
    public interface Listener {
        void onConfirmed(ConsentType consentType);
    }

    private Listener listener;

    public static ConfirmDialog newInstance(String title, String message, ConsentType consentType) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        // A null consentType throws NullPointerException here, before the dialog exists.
        args.putString(ARG_CONSENT, consentType.name());
        dialog.setArguments(args);
        return dialog;
    }

    public ConfirmDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ConsentType getConsentType() {
        // The name always comes from newInstance, so valueOf round-trips it to the same constant.
        return ConsentType.valueOf(requireArguments().getString(ARG_CONSENT));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Without a listener, OK just closes the dialog.
                    if (listener != null) {
                        listener.onConfirmed(getConsentType());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
