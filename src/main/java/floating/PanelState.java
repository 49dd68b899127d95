package floating;

/**
 * State of the floating icon's panel: ready (closed) or opened. An opened panel fades out when
 * the icon is closed, and the state goes back to ready.
 */
public enum PanelState {
    READY,
    OPENED
}
