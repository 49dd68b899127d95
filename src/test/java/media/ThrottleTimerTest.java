/*
 * Robolectric tests of ThrottleTimer against the shadow system clock. The asserts show that
 * isIntervalElapsed answers true when the interval has passed, restarts the interval on that call,
 * and answers false until more than the interval has gone by.
 */
package media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Rate limiting of repeated actions (manoeuvre prompts, map refreshes) to one per interval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThrottleTimerTest {

    @Test
    public void secondCallWithinTheIntervalIsHeldBack() {
        // The clock is moved 30 seconds forward before the timer is made, which lets the first
        // call count as elapsed for a 20-second interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(30_000));
        ThrottleTimer timer = new ThrottleTimer(20_000L);

        assertTrue(timer.isIntervalElapsed());
        // The true answer just above restarted the interval, so an immediate second call is held
        // back.
        assertFalse(timer.isIntervalElapsed());
    }

    @Test
    public void callIsAllowedOnlyStrictlyAfterTheInterval() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(30_000));
        ThrottleTimer timer = new ThrottleTimer(5_000L);
        timer.isIntervalElapsed();

        ShadowSystemClock.advanceBy(Duration.ofMillis(5_000));
        // Worked example: exactly 5000 ms after the last allowed call answers false, and 1 ms more
        // answers true, so the elapsed time must be greater than the interval.
        assertFalse(timer.isIntervalElapsed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(timer.isIntervalElapsed());
    }
}
