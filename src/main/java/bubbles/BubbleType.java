package bubbles;

/**
 * Kind of driving event a trip map bubble marks.
 */
public enum BubbleType {
    ACCELERATION,
    DISTRACTION,
    SPEEDING
}
