/*
 * Callbacks for changes to the primary and fallback stored locations.
 */
package app.flow;

import app.model.FavoriteLocation;

public interface LocationListener2 {
    void onLocationUpdated(FavoriteLocation location);
    void onFallbackLocationUpdated(FavoriteLocation location);
}
