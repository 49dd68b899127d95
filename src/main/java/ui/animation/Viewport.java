/*
 * Holds coordinate bounds, scale, offsets and four maps. minX and minY start at Float.MAX_VALUE so
 * any smaller value replaces them, while maxX and maxY start at 0. halfSize is half the size
 * passed in, so 120 gives 60.
 */
package ui.animation;

import java.util.HashMap;

public final class Viewport {
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public final float halfSize;
    public final float radius;
    public final HashMap itemsById;
    public final HashMap itemsByKey;
    public final HashMap ordered;
    public final HashMap lookup;
    public float scale;
    public float offsetX;
    public float offsetY;

    public Viewport(float size, float radius) {
        this.radius = radius;
        this.itemsById = new HashMap();
        this.itemsByKey = new HashMap();
        this.ordered = new HashMap();
        this.lookup = new HashMap();
        this.halfSize = size / 2.0f;
        this.minX = Float.MAX_VALUE;
        this.minY = Float.MAX_VALUE;
    }
}
