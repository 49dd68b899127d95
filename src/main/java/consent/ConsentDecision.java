package consent;

/** The user's answer on a consent screen: accepted, or refused (the flow that asked is closed). */
public enum ConsentDecision {
    ACCEPTED,
    REFUSED
}
