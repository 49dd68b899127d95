package app.map;

import app.hints.MapController;

/**
 * Mutable holder for a map controller, set after construction.
 */
public final class ViewHolder {
    public MapController mapController;
    /** Window insets around the map; none until the view reports them. */
    public alternatives.CameraOffset insets = new alternatives.CameraOffset(0, 0, 0, 0);
}
