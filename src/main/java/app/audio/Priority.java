package app.audio;

/**
 * Priority of a queued sound. Sounds are played in this order (highest first), and in the order
 * they were queued within one priority.
 */
public enum Priority {
    HIGH,
    NORMAL,
    LOW
}
