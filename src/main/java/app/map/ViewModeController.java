package app.map;

import androidx.databinding.ObservableField;

/**
 * The map's framing mode as the map menu last asked for it (for example the whole route in view
 * after a search along the route was started). Views bind {@link #mode}.
 */
public final class ViewModeController {
    public final ObservableField<MapViewMode> mode = new ObservableField<>(MapViewMode.TRACKING);

    public void setMode(MapViewMode newMode) {
        mode.set(newMode);
    }

    public MapViewMode getMode() {
        return mode.get();
    }
}
