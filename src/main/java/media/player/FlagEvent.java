package media.player;

/**
 * A player event that reports a switched flag (for example skipping silence turned on or off).
 */
public final class FlagEvent {
    /** The flag's new value. */
    public final boolean value;
    /** Which flag changed; 1 is the skip-silence flag. */
    public final int kind;

    public FlagEvent(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
