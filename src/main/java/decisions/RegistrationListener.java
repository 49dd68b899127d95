package decisions;

/** Host of the registration entry screen, told about the user's choices there. */
public interface RegistrationListener {

    /** The user asked to read the privacy policy while deciding. */
    void openPrivacyPolicy(RegistrationDecision decision);

    /** The user made a decision; DECLINED closes the registration. */
    void onDecision(RegistrationDecision decision);
}
