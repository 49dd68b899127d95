package app.map;

import androidx.databinding.ObservableBoolean;

/** Holds whether the route data layer is shown on the map (SetVisibleCoroutine sets it). */
public final class RouteDataRepository {
    public final ObservableBoolean visible = new ObservableBoolean(false);

    public boolean isVisible() {
        return visible.get();
    }

    public void setVisible(boolean value) {
        visible.set(value);
    }
}
