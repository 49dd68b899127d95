package app.mapcontrol;

/**
 * Told when the map screen's bottom panel is expanded or collapsed, so the map controls can be
 * hidden while it covers them.
 */
public interface MapControlListener {
    void onPanelStateChanged(boolean expanded);
}
