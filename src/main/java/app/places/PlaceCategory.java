package app.places;

/**
 * One place category: its server id and its display name (null when the server sent none).
 */
public final class PlaceCategory {
    public final int id;
    public final String name;

    public PlaceCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
