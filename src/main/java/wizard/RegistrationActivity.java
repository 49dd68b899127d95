package wizard;

import app.analytics2.FirebaseEvent;

import com.welrira.ui.activity.core.BaseActivity;

/**
 * Base of the registration wizard's screens that start or end the wizard without a form of
 * their own (the entry screen): they log their Firebase events and can close the wizard without
 * an account.
 */
public abstract class RegistrationActivity extends BaseActivity {

    /** Sends the event to the app's Firebase analytics. */
    public void logFirebaseEvent(FirebaseEvent event) {
        dispatchEvent(event);
    }

    /** Ends the wizard without an account. */
    public void forceClose() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
