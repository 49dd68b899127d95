package app.core;

/** How accounts are registered in this build; {@link #active} marks the one in use (e-mail: the registration wizard). */
public enum RegistrationMode {
    MSISDN(false),
    EMAIL(true);

    public final boolean active;

    RegistrationMode(boolean active) {
        this.active = active;
    }
}
