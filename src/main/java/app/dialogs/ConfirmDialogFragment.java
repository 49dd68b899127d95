/*
 * Confirmation dialog whose message, optional question and action type travel in the fragment
 * arguments. Button results go to the attached activity as an OnRegulatoryActionListener. With a
 * question, the dialog has two buttons and cannot be cancelled. Without one, it has a single
 * button, and a cancel reports the same action code as that button.
 */
package app.dialogs;

import app.action.ActionType;
import app.ui.StyledAlertBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.permission.OnRegulatoryActionListener;

public class ConfirmDialogFragment extends BaseDialogFragment {
    public OnRegulatoryActionListener listener;

    public static ConfirmDialogFragment newInstance(int type, String message, String question) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putString("question", question);
        // A type of 0 stores no "type" key, so the later getInt returns 0 and the first entry of
        // the values array is used.
        if (type != 0) {
            arguments.putInt("type", ActionType.ordinalOf(type));
        }

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement OnRegulatoryActionListener, or this cast throws.
        this.listener = (OnRegulatoryActionListener) activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = this.getArguments().getString("message");
        String question = this.getArguments().getString("question");
        final int choice = ActionType.valuesOf(3)[this.getArguments().getInt("type")];
        if (question != null) {
            this.setCancelable(false);
            // The question is appended after a blank line below the message.
            return StyledAlertBuilder.of(this.getActivity()).setMessage(message + "\n\n" + question).setTitle(2131951923).setPositiveButton(2131953794, new ChoiceClickListener(this, choice, 0)).setNegativeButton(2131952862, new ChoiceClickListener(this, choice, 1)).create();
        } else {
            return StyledAlertBuilder.of(this.getActivity()).setMessage(message).setTitle(2131951923).setPositiveButton(2131952908, new ChoiceClickListener(this, choice, 2)).setOnCancelListener(new CancelClickListener(this, choice)).create();
        }
    }
}
