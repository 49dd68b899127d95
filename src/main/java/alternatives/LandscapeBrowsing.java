/*
 * Immutable wrapper around one Padding area, with equality, hash and text based on that area
 * alone. equals tolerates a null area, but hashCode calls area.hashCode() and throws on null.
 */
package alternatives;

import app.map3.MapMode;
import camera.Padding;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeBrowsing {
    public final Padding area;

    public LandscapeBrowsing(Padding area) {
        MapMode mode = MapMode.FAVOURITES;
        this.area = area;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LandscapeBrowsing)) {
            return false;
        } else {
            LandscapeBrowsing that = (LandscapeBrowsing)other;
            if (!Intrinsics.areEqual(this.area, that.area)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.area.hashCode();
    }

    public String toString() {
        // The text labels the field "area1", not "area".
        return "LandscapeBrowsing(area1=" + this.area + ")";
    }

}
