/*
 * Builds a waypoint's display label from the first of three sources that applies: a matching
 * favourite, then a landmark with its area, then the waypoint's own name.
 */
package routes;

import app.model.FavoriteLocation;
import app.model.Place;
import app.model.Waypoint;

import app.poi.LocationFinder;

import app.support.StringUtils;

import geo.GeoRecord;
import geo.Location2;

import app.chunk.DataChunkable;

import splitutil.Splitter;

import textutil.HashUtil;

public final class WaypointLabelFormatter {
    public final LocationFinder favorites;

    public WaypointLabelFormatter(LocationFinder favorites) {
        this.favorites = favorites;
    }

    public final CharSequence formatLabel(Waypoint waypoint) {
        CharSequence areaSpecificLabel;

        // A favourite match wins: its label, with home markers stripped, is returned inside angle
        // brackets, as in <Office>.
        FavoriteLocation favorite = this.favorites.findByKey(waypoint);
        if (favorite != null) {
            String favoriteLabel = favorite.getLabelOrName();
            return HashUtil.concat("<", StringUtils.stripHomeMarkers(favoriteLabel), ">");
        }


        Location2 landmark = waypoint.getLandmark2();
        if (landmark != null) {
            DataChunkable DataChunk = waypoint.location;
            RETURN_NAME:
            {
                // Only a non-Place location can use the landmark form, and only when its precision
                // is null or 0; any other precision falls through to the name.
                if (!(DataChunk instanceof Place)) {

                    GeoRecord atlasLocation = DataChunk instanceof Place ? ((Place) DataChunk).location : (GeoRecord) DataChunk;
                    if (atlasLocation.precision != null) {
                        atlasLocation = DataChunk instanceof Place ? ((Place) DataChunk).location : (GeoRecord) DataChunk;
                        if (!Integer.valueOf(0).equals(atlasLocation.precision)) {
                            break RETURN_NAME;
                        }
                    }
                    // only the part of the area before the first ", " is shown
                    String[] areas =
                            (String[]) Splitter.split(landmark.area, new String[]{", "}, 0, 6).toArray(new String[0]);

                    // Example: landmark name Bridge with first area part Old Town gives Bridge
                    // (Old Town); an empty first part gives just Bridge.
                    areaSpecificLabel = new StringBuilder()
                            .append(landmark.name)
                            .append(StringUtils.isNotEmpty(areas[0]) ? " (" + areas[0] + ')' : "");

                    return areaSpecificLabel;
                }
            }
        }
        // Fallback when there is no favourite, no landmark, a Place location or a non-zero
        // precision.
        String label = waypoint.getName();
        return label;
    }
}
