/*
 * Checks how TripStats accumulates driving totals and how an Odometer survives the DataChunk round
 * trip. accumulate adds distance and time, counts the time as driving only when the car is not
 * stopped, and ignores negative values. An Odometer carries a user TripStats, a trip TripStats and
 * a total distance, and reads missing parts as zero.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.chunk.DataChunk;

/** Trip odometer: totals gathered while driving and kept across the server exchange. */
public class OdometerTest {

    @Test
    public void stoppedTimeCountsOnlyInTotalTime() {
        TripStats stats = new TripStats();
        // The third argument marks a stopped period, so the 5 000 ms stopped slice adds to
        // totalTime (10 000 + 5 000 = 15 000) but not to drivingTime.
        stats.accumulate(120.0, 10_000L, false);
        stats.accumulate(0.0, 5_000L, true);

        assertEquals(120.0, stats.distance, 0.0);
        assertEquals(10_000L, stats.drivingTime);
        assertEquals(15_000L, stats.totalTime);
    }

    @Test
    public void negativeDistanceAndTimeAreIgnored() {
        // The constructor takes distance, top speed, driving time and total time in that order, as
        // the round trip asserts below confirm.
        TripStats stats = new TripStats(50.0, 0f, 1_000L, 2_000L);
        // Both negative values are dropped, leaving the starting 50.0, 1 000 and 2 000.
        stats.accumulate(-30.0, -500L, false);

        assertEquals(50.0, stats.distance, 0.0);
        assertEquals(1_000L, stats.drivingTime);
        assertEquals(2_000L, stats.totalTime);
    }

    @Test
    public void odometerSurvivesTheRoundTrip() {
        Odometer sent = new Odometer(new TripStats(1500.5, 27.5f, 60_000L, 90_000L),
                new TripStats(300.0, 12f, 1_000L, 4_000L), 123456.75);

        Odometer received = new Odometer(sent.toDataChunk());

        assertEquals(1500.5, received.userOdometer.distance, 0.0);
        assertEquals(27.5f, received.userOdometer.topSpeed, 0f);
        assertEquals(90_000L, received.userOdometer.totalTime);
        assertEquals(1_000L, received.tripOdometer.drivingTime);
        assertEquals(123456.75, received.totalDistance, 0.0);
    }

    @Test
    public void missingPartsReadAsZero() {
        // An empty chunk still yields both TripStats objects, not null.
        Odometer received = new Odometer(new DataChunk());

        assertEquals(0.0, received.totalDistance, 0.0);
        assertEquals(0L, received.userOdometer.totalTime);
        assertEquals(0.0, received.tripOdometer.distance, 0.0);
    }
}
