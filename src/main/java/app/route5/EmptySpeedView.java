package app.route5;

/**
 * Shared empty speed view; use EMPTY rather than new instances.
 */
public final class EmptySpeedView extends SpeedViewBase {
    public static final EmptySpeedView EMPTY = new EmptySpeedView();

    /** Same shared instance, under the name Kotlin-style callers use. */
    public static final EmptySpeedView INSTANCE = EMPTY;
}
