package analytics;

/**
 * Kind of trip map bubble reported with the "trp_point_info_dspl" event ("bubble_event_type");
 * the names match bubbles.BubbleType, and UNKNOWN stands for a tap that showed no bubble.
 */
public enum BubbleEventType {
    ACCELERATION,
    DISTRACTION,
    SPEEDING,
    UNKNOWN
}
