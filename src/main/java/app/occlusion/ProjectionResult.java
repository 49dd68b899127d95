/*
 * Value pair of a ScreenLocation and whether the coordinate fell inside the visible map bounds,
 * with equals and hashCode over both.
 */
package app.occlusion;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionResult {
    public final boolean withinScreenBounds;
    public final ScreenLocation location;

    public ProjectionResult(ScreenLocation location, boolean z) {
        this.location = location;
        this.withinScreenBounds = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectionResult)) {
            return false;
        }
        ProjectionResult projectionResult = (ProjectionResult) obj;
        return Intrinsics.areEqual(this.location, projectionResult.location) && this.withinScreenBounds == projectionResult.withinScreenBounds;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the location hash plus the boolean hash, and it needs a non-null
        // location. equals, by contrast, compares locations null-safely.
        return Boolean.hashCode(this.withinScreenBounds) + (this.location.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProjectionResult(location=" + this.location + ", isWithinScreenBounds=" + this.withinScreenBounds + ")";
    }
}
