/*
 * An immutable marker value holding a coordinate and a numeric id; SpeedLimitController puts the
 * speed limit in id. equals and hashCode both use exactly these two fields, so a HashSet keeps one
 * entry per coordinate and limit pair.
 */
package app.dispatch4;

import app.util.HashUtil;

import geo.FixedCoordinate;

public final class SpeedLimitModelData {

    /**
     * From SpeedLimitController this is a limit in the range 0–255.
     */
    public final long id;

    public final FixedCoordinate landmark;

    public SpeedLimitModelData(FixedCoordinate geoPoint, long id) {
        this.landmark = geoPoint;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpeedLimitModelData) {
                SpeedLimitModelData speedLimitModelData = (SpeedLimitModelData) obj;
                FixedCoordinate geoPoint = this.landmark;
                FixedCoordinate geoPoint2 = speedLimitModelData.landmark;
                if (!geoPoint.equals(geoPoint2)) {
                    return false;
                }
                if (this.id == speedLimitModelData.id) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.landmark.hashCode();
        long id = this.id;
        // Hash is 31 times the landmark's hash plus the id's hash, built from the same fields that
        // equals compares.
        return Long.hashCode(id) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeedLimitModelData(landmark=");
        sb.append(this.landmark);
        sb.append(", id=");
        return HashUtil.appendWithSuffix(this.id, ")", sb);
    }
}
