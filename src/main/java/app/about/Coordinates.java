/*
 * An immutable geographic point that keeps both degree/minute/second parts with hemisphere flags
 * and the signed decimal degrees computed from them. It can be built from DMS parts directly or
 * from decimal degrees via fromDecimal.
 */
package app.about;

import app.support.DateFormatter;

public final class Coordinates {
    public final int latDegrees;
    public final int latMinutes;
    public final int latSeconds;
    public final boolean north;
    public final int lonDegrees;
    public final int lonMinutes;
    public final int lonSeconds;
    public final boolean east;
    public final double latitude;
    public final double longitude;

    public Coordinates(int latDegrees, int latMinutes, int latSeconds, boolean north, int lonDegrees, int lonMinutes, int lonSeconds, boolean east) {
        this.latDegrees = latDegrees;
        this.latMinutes = latMinutes;
        this.latSeconds = latSeconds;
        this.north = north;
        this.lonDegrees = lonDegrees;
        this.lonMinutes = lonMinutes;
        this.lonSeconds = lonSeconds;
        this.east = east;
        int directionLatitude = 1, directionLongitude = 1;
        if (!north) {
            directionLatitude = -1;
        }
        if (!east) {
            directionLongitude = -1;
        }
        double seconds = 0;
        // The fractional-seconds term is zero, so the result is degrees + minutes/60 +
        // seconds/3600, negated for the south. For example, 45°30'0" S gives (45 + 30/60) × -1 =
        // -45.5.
        this.latitude = (latDegrees + (latMinutes + (latSeconds + (seconds / 100.0)) / 60.0) / 60.0) * directionLatitude;
        this.longitude = (lonDegrees + (lonMinutes + (lonSeconds + (seconds / 100.0)) / 60.0) / 60.0) * directionLongitude;
    }

    public static Coordinates fromDecimal(double latitude, double longitude) {
        short[] values = new short[8];
        DateFormatter.splitDegrees(latitude, values, 0);
        DateFormatter.splitDegrees(longitude, values, 4);
        // splitDegrees fills slots 0–2 for latitude and 4–6 for longitude. The hemisphere flag is
        // true only for a strictly positive degree part, so a degree part of 0 is marked south or
        // west.
        return new Coordinates(Math.abs(values[0]), Math.abs(values[1]), Math.abs(values[2]), values[0] > 0, Math.abs(values[4]), Math.abs(values[5]), Math.abs(values[6]), values[4] > 0);
    }
}
