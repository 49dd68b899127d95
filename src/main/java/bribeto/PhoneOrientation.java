package bribeto;

/**
 * How the phone lies, as told from gravity: upright, sideways, flat, tilted, rotated, or unknown.
 */
public enum PhoneOrientation {
    UNKNOWN,
    PORTRAIT,
    LANDSCAPE,
    FLAT,
    TILTED,
    ROTATED,
    TILTED_ROTATED
}
