package firebase;

import app.analytics2.FirebaseEvent;

/**
 * Firebase events of the registration wizard's entry screen.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    /** Login was chosen on the registration entry screen. */
    public static FirebaseEvent loginClicked() {
        return new FirebaseEvent("registration_login_clicked", null, null, 28);
    }

    /** New-user registration was chosen on the registration entry screen. */
    public static FirebaseEvent registerClicked() {
        return new FirebaseEvent("registration_register_clicked", null, null, 28);
    }

    /** The registration wizard was started (login or new user). */
    public static FirebaseEvent registrationFlowStarted() {
        return new FirebaseEvent("registration_flow_started", null, null, 28);
    }
}
