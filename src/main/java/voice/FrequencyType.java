package voice;

/**
 * The voice message groups whose frequency the user can set: manoeuvre prompts and warnings.
 */
public enum FrequencyType {
    MANEUVERS,
    WARNINGS
}
