/*
 * Getters for a resolution, a timestamp, a visibility flag and a location; no setters.
 */
package app.tiles;

import geo.FixedCoordinate;
import java.util.Date;

public interface TileMetadata {

	Float getResolution();

	Date getTimestamp();
	boolean isVisible();
	FixedCoordinate getLocation2();
}
