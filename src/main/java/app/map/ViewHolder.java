package app.map;

import mapmodel.MapController;

/**
 * Mutable holder for a map controller, set after construction.
 */
public final class ViewHolder {
    public MapController mapController;
}
