package com.welrira.ui.activity.registration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welrira.ui.activity.core.BaseActivity;

import pl.welrira.market.R;

/**
 * Base of the registration screens where the user enters or confirms an e-mail address (enter
 * e-mail, new account e-mail, remind credentials). Their {@link #host} opens the user's e-mail app
 * (to read the message the server sent) and sets the form up again; {@link #initLayout()} readies
 * the form once the service is bound.
 */
public abstract class EmailEntryActivity extends BaseActivity {
    public final Host host = new Host(this);

    /** The screen's helper for leaving to the e-mail app and for refreshing the form. */
    public static final class Host {
        public final EmailEntryActivity activity;

        public Host(EmailEntryActivity activity) {
            this.activity = activity;
        }

        /** Opens the user's e-mail app; nothing happens when the device has none. */
        public void openEmails() {
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No e-mail app installed.
            }
        }

        /** Sets the form up again (the screen came back while the service is bound). */
        public void refresh() {
            if (activity.getContextService() != null) {
                activity.initLayout();
            }
        }
    }

    /**
     * Readies the form: the content is shown and the e-mail field, when the screen has one, takes
     * the focus without opening the keyboard.
     */
    public void initLayout() {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        View email = findViewById(R.id.emailEditText);
        if (email != null) {
            email.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
            }
        }
    }
}
