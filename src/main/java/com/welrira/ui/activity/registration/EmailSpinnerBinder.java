package com.welrira.ui.activity.registration;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.support.GoogleAccounts;
import com.welrira.R;
import com.welrira.view.EditableSpinner;
import com.welrira.view.SlidingPanel;

/**
 * Fills an e-mail spinner: the Google account addresses on the device (plus the given address when
 * it is not one of them), then the entry for typing another address. The saved index is selected
 * again; without one the given address is put in the field. Returns the selected index (null when
 * nothing is selected).
 */
public final class EmailSpinnerBinder {
    private EmailSpinnerBinder() {
    }

    public static Integer bind(Context context, Activity activity, Integer selectedIndex, EditableSpinner.SpinnerListener listener, EditableSpinner spinner, String email) {
        List<String> emails = new ArrayList<>();
        String[] accounts = GoogleAccounts.getGoogleAccountNames(activity);
        if (accounts != null) {
            for (String account : accounts) {
                emails.add(account);
            }
        }
        boolean hasEmail = email != null && !email.isEmpty();
        if (hasEmail && !emails.contains(email)) {
            emails.add(0, email);
        }
        spinner.setAdapter(new SlidingPanel(emails, context.getString(R.string.email_registration_info)));
        spinner.setSpinnerListener(listener);
        if (selectedIndex != null) {
            spinner.setSelection(selectedIndex);
            return selectedIndex;
        }
        if (hasEmail) {
            int index = emails.indexOf(email);
            spinner.setSelection(index);
            spinner.setEmail(email);
            return index;
        }
        return null;
    }
}
