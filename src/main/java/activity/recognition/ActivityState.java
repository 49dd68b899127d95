package activity.recognition;

/**
 * What the GPS-based activity recognizer thinks the user is doing: not known yet (no driving fix
 * seen), driving, or not driving (no driving speed for 15 minutes).
 */
public enum ActivityState {
    UNKNOWN,
    DRIVING,
    NOT_DRIVING
}
