package bribeto;

/**
 * What the driver did that counts as a distraction.
 */
public enum DistractionType {
    /** The phone's orientation changed while driving. */
    CHANGED_PHONE_ORIENTATION
}
