package consent;

/**
 * A party the consent dialog controller tells when a consent was answered (the sharing-point job
 * handler, which then shows the confirmation on its screen). The controller keeps its listeners
 * and calls back into them through {@code onNotify}.
 */
public interface ConsentListener {
    /** The user answered the consent screen. */
    default void onDecision(ConsentDecision decision) {
    }

    /** The user asked to read the privacy policy from the consent screen. */
    default void openPrivacyPolicy(ConsentDecision decision) {
    }
}
