package app.core.protocol.model.agreements;

/** A user agreement the app asks consent for; Kind tells which one. */
public final class Agreement {
    public enum Kind {
        /** Individual CT (telematics) agreement. */
        MY_CT,
        /** Driving style analysis agreement. */
        DRIVING_STYLE
    }

    private Agreement() {
    }
}
