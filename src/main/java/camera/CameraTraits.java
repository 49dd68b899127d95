/*
 * Mutable snapshot of camera mode, target, bearing, zoom, tilt and padding, compared by value so
 * that CameraController can tell whether an update changes anything and which fields changed.
 * Equality and hash cover all six fields and treat nulls safely; Double fields are compared with
 * equals, so -0.0 and 0.0 differ.
 */
package camera;

import geo.Point2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraTraits {
    public Integer cameraMode;
    public Point2 target;
    public Double bearing;
    public Double zoom;
    public Double tilt;
    public Padding padding;

    public CameraTraits(Integer cameraMode, Point2 target, Double bearing, Double zoom, Double tilt, Padding padding) {
        this.cameraMode = cameraMode;
        this.target = target;
        this.bearing = bearing;
        this.zoom = zoom;
        this.tilt = tilt;
        this.padding = padding;
    }

    // Bit 2 of mask keeps the original target, bit 0x20 keeps the original padding.
    public static CameraTraits copyWith$default(CameraTraits cameraTraits, Point2 target, Padding padding, int mask) {
        if ((mask & 2) != 0) {
            target = cameraTraits.target;
        }
        if ((mask & 0x20) != 0) {
            padding = cameraTraits.padding;
        }
        // Mode, bearing, zoom and tilt always come from the source; target and padding come from
        // the arguments only when their bit is clear. Example: mask 63 copies everything, sharing
        // the same target and padding objects, while mask 29 uses the passed target and padding,
        // which CameraController fills with fresh copies.
        Integer cameraMode = cameraTraits.cameraMode;
        Double bearing = cameraTraits.bearing;
        Double zoom = cameraTraits.zoom;
        Double tilt = cameraTraits.tilt;
        return new CameraTraits(cameraMode, target, bearing, zoom, tilt, padding);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraTraits)) {
            return false;
        }
        CameraTraits cameraTraits = (CameraTraits)object;
        if (!Intrinsics.areEqual(this.cameraMode, cameraTraits.cameraMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, cameraTraits.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bearing, cameraTraits.bearing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoom, cameraTraits.zoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tilt, cameraTraits.tilt)) {
            return false;
        }
        return Intrinsics.areEqual(this.padding, cameraTraits.padding);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the same six fields as equals, with null counting as
        // 0, so traits that are equal get the same hash.
        Integer cameraMode = this.cameraMode;
        int paddingHash = 0;
        int cameraModeHash = cameraMode == null ? 0 : cameraMode.hashCode();
        Point2 target = this.target;
        int targetHash = target == null ? 0 : target.hashCode();
        Double bearing = this.bearing;
        int bearingHash = bearing == null ? 0 : bearing.hashCode();
        Double zoom = this.zoom;
        int zoomHash = zoom == null ? 0 : zoom.hashCode();
        Double tilt = this.tilt;
        int tiltHash = tilt == null ? 0 : tilt.hashCode();
        Padding padding = this.padding;
        if (padding != null) {
            paddingHash = padding.hashCode();
        }
        return paddingHash + ((((cameraModeHash * 31 + targetHash) * 31 + bearingHash) * 31 + zoomHash) * 31 + tiltHash) * 31;
    }

    @Override
    public final String toString() {
        // This text appears in the controller's debug log lines.
        return "CameraTraits(cameraMode=" + this.cameraMode + ", target=" + this.target + ", bearing=" + this.bearing + ", zoom=" + this.zoom + ", tilt=" + this.tilt + ", padding=" + this.padding + ')';
    }
}
