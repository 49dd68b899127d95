package app.history;

import geo.FixedCoordinate;

/**
 * One past trip seen relative to the ranking moment; weekday holds the day type 1, 2 or 3, not a
 * calendar weekday.
 */
public final class Sample {
    public final float ageHours;
    public final float hourGap;
    public final FixedCoordinate region;
    public final int weekday;

    public Sample(float ageHours, float hourGap, FixedCoordinate fixedCoordinate, int weekday) {
        this.ageHours = ageHours;
        this.hourGap = hourGap;
        this.region = fixedCoordinate;
        this.weekday = weekday;
    }
}
