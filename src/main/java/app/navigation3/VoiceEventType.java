package app.navigation3;

/**
 * Kind of a spoken guidance message: a warning (speed, hazards) or a manoeuvre instruction.
 */
public enum VoiceEventType {
    MANEUVER_WARNING,
    MANEUVER_NOTE
}
