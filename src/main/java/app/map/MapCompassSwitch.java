package app.map;

import app.cleanup.MapCameraHolder;

/**
 * The compass switch of the map presenter: it keeps the wanted compass state and applies it to the
 * attached map. A state set before a map is attached is applied when the map is handed over in
 * {@link #pendingRender}.
 */
public final class MapCompassSwitch {
    /** Whether the compass is to be shown. */
    public boolean enabled = true;
    /** The camera holder of the attached map, or null while no map is attached. */
    public MapCameraHolder pendingRender;

    /** Stores the compass state and applies it to the attached map, if any. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        MapCameraHolder holder = this.pendingRender;
        if (holder != null) {
            holder.map.getUiSettings().setCompassEnabled(enabled);
        }
    }

    /** Hands over the attached map (or null when it goes) and applies the stored state to it. */
    public void setPendingRender(MapCameraHolder holder) {
        this.pendingRender = holder;
        if (holder != null) {
            holder.map.getUiSettings().setCompassEnabled(this.enabled);
        }
    }
}
