package com.welrira.ui.activity.registration;

import android.view.View;
import android.widget.AdapterView;

import com.welrira.view.EditableSpinner;

/**
 * Listens to the e-mail spinner of the remind-credentials screen: a click on a list entry selects
 * it, the chosen entry's index is kept in the activity (and so survives recreation), and the error
 * under the field is cleared while the user edits it.
 */
public final class EmailSelectionListener implements EditableSpinner.SpinnerListener {
    public final RemindCredentialsActivity activity;
    public final EditableSpinner spinner;

    public EmailSelectionListener(RemindCredentialsActivity activity, EditableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        spinner.setSelection(position);
        activity.emailIndex = position;
    }

    @Override
    public void onItemChosen(boolean userSelection, String value) {
        activity.emailIndex = spinner.selection;
        spinner.setErrorMessage(null);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            spinner.setErrorMessage(null);
        }
    }
}
