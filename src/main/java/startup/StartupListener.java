package startup;

/**
 * Told how the start-up checks ended: the user asked to leave, or the registration ended (with a
 * failure message resource, or null). showQuestion asks to confirm first.
 */
public interface StartupListener {
    void onExitRequested(Integer destinationMsg, boolean showQuestion);

    void onRegistrationResult(Integer failureReason, boolean showQuestion);
}
