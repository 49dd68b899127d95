package consent;

import com.welrira.ui.activity.registration.WizardFillDataActivity;

/**
 * What the registration wizard does with an email typed into its account field when the keyboard
 * action is used: the text is checked and, when valid, the account behind it is queried (see
 * WizardFillDataActivity.handleEmailInput).
 */
public final class EmailActionHandler {
    public final WizardFillDataActivity activity;

    public EmailActionHandler(WizardFillDataActivity activity) {
        this.activity = activity;
    }

    public void onEmailEntered(String email) {
        WizardFillDataActivity.handleEmailInput(activity, email);
    }
}
