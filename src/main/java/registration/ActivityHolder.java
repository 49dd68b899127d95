package registration;

import com.welrira.registration.RegistrationActivity;

/**
 * Holds the registration activity for code that needs it.
 */
public final class ActivityHolder {

    public final RegistrationActivity activity;

    public ActivityHolder(RegistrationActivity activity) {
        this.activity = activity;
    }
}
