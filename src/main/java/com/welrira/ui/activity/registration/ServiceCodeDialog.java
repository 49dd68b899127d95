package com.welrira.ui.activity.registration;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Lets the user enter (or change) a service code during registration; the code given in the
 * argument "param.code" is filled in. OK hands the entered text to the hosting screen's
 * {@link Listener}.
 */
public class ServiceCodeDialog extends DialogFragment {

    /** The screen that takes the entered code. */
    public interface Listener {
        void onServiceCodeChanged(String text);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        Bundle args = getArguments();
        String code = args != null ? args.getString("param.code") : null;
        if (code != null) {
            input.setText(code);
            input.setSelection(code.length());
        }
        return new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (getActivity() instanceof Listener) {
                        ((Listener) getActivity()).onServiceCodeChanged(input.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
