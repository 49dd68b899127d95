package analytics;

/**
 * Kind of trip map bubble reported with the "trp_point_info_dspl" event ("bubble_event_type");
 * the names match bubbles.BubbleType, and UNKNOWN stands for a tap that showed no bubble.
 */
public enum BubbleEventType {
    ACCELERATION,
    DISTRACTION,
    SPEEDING,
    TRIP_START,
    TRIP_END,
    UNKNOWN
    ;

    /** Static holder, as Kotlin's companion object of the enum. */
    public static final Companion Companion = new Companion();

    /** Companion of {@link BubbleEventType}: no members of its own. */
    public static final class Companion {
        private Companion() {
        }
    }
}
