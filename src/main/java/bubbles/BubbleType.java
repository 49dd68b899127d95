package bubbles;

/**
 * Kind of driving event a trip map bubble marks.
 */
public enum BubbleType {
    ACCELERATION,
    DISTRACTION,
    SPEEDING;

    /** The layout of the trip map bubble marking this kind of event; its root is a BubbleLayout. */
    public int getLayoutId() {
        switch (this) {
            case ACCELERATION:
                return com.welrira.R.layout.bubble_trip_acceleration;
            case DISTRACTION:
                return com.welrira.R.layout.bubble_trip_distraction;
            default:
                return com.welrira.R.layout.bubble_trip_speeding;
        }
    }
}
