package dialogs;

/**
 * Host of the nickname retry dialog that the service-code flow shows: when the user confirms,
 * the registration is sent again with the code being retried and the nickname typed in.
 */
public interface ServiceCodeMarker {
    /** Sends the registration for the given service code with the given nickname. */
    void sendRegistration(String code, String nickname);
}
