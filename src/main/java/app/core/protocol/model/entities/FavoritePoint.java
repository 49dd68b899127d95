package app.core.protocol.model.entities;

/**
 * A point of the route history, named when the user saved it as a favourite.
 */
public class FavoritePoint {
    public final String name;
    public final PlacePoint point;

    public FavoritePoint(String name, PlacePoint point) {
        this.name = name;
        this.point = point;
    }
}
