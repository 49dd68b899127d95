package model;

/** The source of a waypoint that is a point of interest; categoryId is its POI category. */
public class PoiSource {
    public final int categoryId;
    public final String id;

    public PoiSource(int categoryId, String id) {
        this.categoryId = categoryId;
        this.id = id;
    }
}
