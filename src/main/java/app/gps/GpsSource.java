package app.gps;

import listeners.Listener;

/**
 * The listener AppInitializer gives NavigationController for its trip download jobs, made with a
 * kind number in the way of this package's other merged callbacks (AppInitializer uses kind 6).
 * The jobs only require it to be set, so it carries no state beyond its kind.
 */
public final class GpsSource implements Listener {
    public final int kind;

    public GpsSource(int kind) {
        this.kind = kind;
    }
}
