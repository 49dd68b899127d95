package slidingpanel;

/**
 * The resting states of the sliding bottom panel: off screen, showing its header, or fully open.
 */
public enum PanelState {
    HIDDEN,
    COLLAPSED,
    EXPANDED
}
