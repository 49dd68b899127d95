package com.mapbox.mapboxsdk.maps;

/**
 * Reads the size of the area a {@link Projection} maps onto, in pixels. The Mapbox fork makes
 * Projection's own width and height getters public; the published SDK keeps them to its package,
 * so this class, in the same package, hands them out.
 */
public final class ProjectionSize {

    private ProjectionSize() {
    }

    /** Returns the width of the map area, in pixels. */
    public static float getWidth(Projection projection) {
        return projection.getWidth();
    }

    /** Returns the height of the map area, in pixels. */
    public static float getHeight(Projection projection) {
        return projection.getHeight();
    }
}
