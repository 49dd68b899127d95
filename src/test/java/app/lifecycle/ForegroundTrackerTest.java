/*
 * Checks that ForegroundTracker counts started activities through its lifecycle callbacks. It
 * tells each BackgroundListener only when that count moves between zero and one. Pause and resume
 * leave the state unchanged.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import lifecycle.BackgroundListener;

/** App in the foreground while any activity is started; listeners hear each switch once. */
public class ForegroundTrackerTest {

    private final ForegroundTracker tracker = new ForegroundTracker();
    private final List<Boolean> heard = new ArrayList<>();
    /**
     * Records each announcement: false when the app comes to the foreground, true when it goes to
     * the background.
     */
    private final BackgroundListener listener = heard::add;

    @Test
    public void appGoesToTheBackgroundOnlyWhenItsLastActivityStops() {
        tracker.addListener(listener);
        // Before any activity has started, the tracker reports the app as in the background.
        assertTrue(tracker.isInBackground());

        tracker.onActivityStarted(null);
        // A second start while one activity is already running adds no announcement.
        tracker.onActivityStarted(null);
        tracker.onActivityStopped(null);
        assertFalse(tracker.isInBackground());
        assertEquals(List.of(false), heard);

        tracker.onActivityStopped(null);
        assertTrue(tracker.isInBackground());
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void switchingBetweenActivitiesIsNotAnnounced() {
        tracker.onActivityStarted(null);
        // The listener is added after the first start, so it does not hear the one foreground
        // announcement.
        tracker.addListener(listener);

        // the next screen starts before the previous one stops
        tracker.onActivityStarted(null);
        tracker.onActivityStopped(null);
        tracker.onActivityPaused(null);
        tracker.onActivityResumed(null);

        assertEquals(List.of(), heard);
        assertFalse(tracker.isInBackground());
    }
}
