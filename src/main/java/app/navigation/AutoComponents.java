package app.navigation;

import mapsession.MapSession;

/**
 * The ANDROID_AUTO scope's shared components handed to the screen manager when the map scope
 * opens; holds the map session the car screens draw into.
 */
public final class AutoComponents {
    public final MapSession mapSession;

    public AutoComponents(MapSession mapSession) {
        this.mapSession = mapSession;
    }

    public AutoComponents() {
        this(new MapSession());
    }
}
