/*
 * Callback that receives each new fixed coordinate as the location changes.
 */
package app.tiles;

import geo.FixedCoordinate;

public interface LocationListener2 {
	void onLocationChanged(FixedCoordinate location);
}
