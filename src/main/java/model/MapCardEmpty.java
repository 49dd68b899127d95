package model;

/** The map card with nothing to show. */
public final class MapCardEmpty implements MapCardContent {
    public static final MapCardEmpty INSTANCE = new MapCardEmpty();

    private MapCardEmpty() {
    }
}
