package panels;

/**
 * The sections the map panel navigator can open. Only the section the app names is listed: the
 * history.
 */
public enum PanelSection {
    HISTORY
}
