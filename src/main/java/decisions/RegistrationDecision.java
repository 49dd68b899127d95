package decisions;

/**
 * What the user chose on the registration entry screen: go on with registration, or decline
 * it (the entry activity then closes).
 */
public enum RegistrationDecision {
    ACCEPTED,
    DECLINED
}
