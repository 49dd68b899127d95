package floating;

/**
 * Whether a tap on the floating icon may open the app: right after the icon is dropped
 * (FloatingIconAction's drop branch) it is {@link #CAN_OPEN} for a short while, then it goes back
 * to {@link #IDLE} (ClearCallback kind 13, posted 300 ms later).
 */
public enum IconOpenState {
    IDLE,
    CAN_OPEN
}
