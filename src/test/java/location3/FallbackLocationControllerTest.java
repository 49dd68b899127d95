/*
 * Tests FallbackLocationController with a recording LocationProvider2 subclass. Once fallback is
 * enabled, checkLocationTimeout starts the source when the last GPS fix is too old and sets
 * pending, and further checks do not start it again. Disabling stops a started source once, clears
 * pending and shuts down the controller's executor.
 */
package location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Network-location fallback: started once when GPS fixes stop coming, stopped when the fallback is turned off. */
public class FallbackLocationControllerTest {

    /** The network location source, recording start and stop. */
    private static final class FallbackSource extends LocationProvider2 {
        /**
         * Keeps calls in order, so the asserts check both how many start and stop calls were made
         * and in which order.
         */
        final List<String> calls = new ArrayList<>();

        FallbackSource() {
            super(null);
        }

        @Override
        public void start() {
            calls.add("start");
        }

        @Override
        public void stop() {
            calls.add("stop");
        }
    }

    private final FallbackSource source = new FallbackSource();
    private final FallbackLocationController controller = new FallbackLocationController(source);

    @After
    public void turnOff() {
        // Disabling after each test shuts down the controller's executor, as the third test
        // checks, so no executor is left running after a test.
        controller.setFallbackEnabled(false);
    }

    @Test
    public void fallbackStartsOnceWhileGpsStaysSilent() {
        controller.setFallbackEnabled(true);
        // A last fix 10 seconds old is treated as timed out, so the first check starts the
        // fallback.
        controller.lastFixTime = System.currentTimeMillis() - 10_000;

        controller.checkLocationTimeout();
        // The second check must not start the source again while it is already pending.
        controller.checkLocationTimeout();

        assertEquals(List.of("start"), source.calls);
        assertTrue(controller.pending);
    }

    @Test
    public void recentGpsFixNeedsNoFallback() {
        controller.setFallbackEnabled(true);
        // A fix taken just now is within the timeout, so nothing starts and pending stays false.
        controller.lastFixTime = System.currentTimeMillis();

        controller.checkLocationTimeout();

        assertEquals(List.of(), source.calls);
        assertFalse(controller.pending);
    }

    @Test
    public void turningOffStopsAStartedFallbackOnce() {
        controller.setFallbackEnabled(true);
        // lastFixTime keeps its initial value here, and the recorded start shows the check treats
        // that value as timed out.
        controller.checkLocationTimeout();

        controller.setFallbackEnabled(false);
        // The second disable must not call stop again.
        controller.setFallbackEnabled(false);

        assertEquals(List.of("start", "stop"), source.calls);
        assertFalse(controller.pending);
        assertTrue(controller.executor.isShutdown());
    }

    @Test
    public void turningOffWithoutAFallbackStopsNothing() {
        controller.setFallbackEnabled(true);
        // Enabling twice without any check starts nothing, so the disable that follows has no
        // source to stop.
        controller.setFallbackEnabled(true);

        controller.setFallbackEnabled(false);

        assertEquals(List.of(), source.calls);
    }
}
