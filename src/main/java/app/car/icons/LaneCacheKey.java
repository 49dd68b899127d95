/*
 * Cache key wrapping a list of lane entries, with equality and hashing delegated to the ArrayList.
 * Two keys therefore match when their lists hold equal elements in the same order.
 */
package app.car.icons;

import java.util.ArrayList;

public final class LaneCacheKey {
    /**
     * Must not be null, because equals and hashCode call it directly.
     */
    public final ArrayList lanesData;

    public LaneCacheKey(ArrayList lanesData) {
        this.lanesData = lanesData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LaneCacheKey) && this.lanesData.equals(((LaneCacheKey) obj).lanesData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lanesData.hashCode();
    }

    @Override
    public final String toString() {
        return "LanesAssistanceIconData(lanesData=" + this.lanesData + ")";
    }
}
