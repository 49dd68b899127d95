package models;

import androidx.databinding.BaseObservable;

import app.search4.SearchResult;
import geo.FixedCoordinate;
import geo.Geometry;
import geo.Position;
import model.Waypoint;

/** The point selected on the map: its geometry, the search result it came from, and whether it is highlighted. */
public class PointModel extends BaseObservable implements geo.HasPosition {
    public Geometry geometry;
    public SearchResult result;
    public String name;
    public boolean highlighted;

    public Waypoint getWaypoint() {
        return geometry == null ? null : new Waypoint(geometry, null, name);
    }

    @Override
    public Position getPosition() {
        FixedCoordinate center = geometry == null ? null : geometry.getCenter();
        return Position.of(center);
    }

    public void notifyChanged() {
        notifyChange();
    }
}
