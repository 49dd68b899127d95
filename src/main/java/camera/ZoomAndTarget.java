/*
 * Immutable zoom level and map centre returned by CameraBounds.computeZoomAndTarget.
 */
package camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomAndTarget {
    public final double zoom;
    public final LatLng target;

    /**
     * The constructor takes target before zoom, the reverse of the field order.
     */
    public ZoomAndTarget(LatLng target, double zoom) {
        this.zoom = zoom;
        this.target = target;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZoomAndTarget)) {
            return false;
        }
        ZoomAndTarget zoomAndTarget = (ZoomAndTarget)object;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Double.hashCode, so equal values hash alike.
        if (Double.compare(this.zoom, zoomAndTarget.zoom) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.target, zoomAndTarget.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode() + Double.hashCode(this.zoom) * 31;
    }

    @Override
    public final String toString() {
        return "ZoomAndTarget(zoom=" + this.zoom + ", target=" + this.target + ')';
    }
}
