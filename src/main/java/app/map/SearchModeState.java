package app.map;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the map screen is in search mode; UpdateModeLambda switches it on and off together with
 * the map, the search bar and the screen light.
 */
public final class SearchModeState {
    public final AtomicBoolean active = new AtomicBoolean(false);

    public final boolean isActive() {
        return this.active.get();
    }
}
