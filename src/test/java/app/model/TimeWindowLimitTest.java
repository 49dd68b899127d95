/*
 * Checks TimeWindowLimit, the service time at a waypoint: a number of minutes and an optional
 * TimeRange. The tests send it through toDataChunk and the chunk constructor with and without a
 * window, and show that equals treats any difference in minutes or window, including a null window
 * on either side, as not equal.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

/** Service time at a trip-planner waypoint: minutes plus an optional time window. */
public class TimeWindowLimitTest {

    /**
     * A one-hour window: the end is 3,600,000 ms after the start.
     */
    private static final TimeRange WINDOW = new TimeRange(new Date(1_700_000_000_000L), new Date(1_700_003_600_000L));

    @Test
    public void serviceTimeWithWindowSurvivesTheRoundTrip() {
        TimeWindowLimit sent = new TimeWindowLimit(15, WINDOW);

        TimeWindowLimit received = new TimeWindowLimit(sent.toDataChunk());

        assertEquals(sent, received);
        assertEquals(sent.hashCode(), received.hashCode());
        // The end date is checked on its own to show the window comes back whole and not only its
        // start.
        assertEquals(WINDOW.end, received.timeWindow.end);
    }

    @Test
    public void serviceTimeWithoutWindowKeepsNoWindow() {
        TimeWindowLimit received = new TimeWindowLimit(new TimeWindowLimit(30, null).toDataChunk());

        assertEquals(30, received.minutes);
        // A missing window reads back as null rather than as an empty range.
        assertNull(received.timeWindow);
        assertEquals(new TimeWindowLimit(30, null), received);
    }

    @Test
    public void differentWindowOrMinutesIsAChange() {
        // Same start, end one minute later, so only the end differs.
        TimeRange later = new TimeRange(WINDOW.start, new Date(WINDOW.end.getTime() + 60_000L));

        assertNotEquals(new TimeWindowLimit(15, WINDOW), new TimeWindowLimit(15, later));
        // Both orders are checked because a null window on either side of equals must not throw
        // and must compare unequal.
        assertNotEquals(new TimeWindowLimit(15, WINDOW), new TimeWindowLimit(15, null));
        assertNotEquals(new TimeWindowLimit(15, null), new TimeWindowLimit(15, WINDOW));
        assertNotEquals(new TimeWindowLimit(15, WINDOW), new TimeWindowLimit(20, WINDOW));
    }
}
