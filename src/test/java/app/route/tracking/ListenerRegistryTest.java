/*
 * Checks how ListenerRegistry hands warning sets to its listeners. A recording consumer is put
 * straight into the registry's listeners field. Each onNewWarningSets call gets envelopes built
 * from the two fixed warnings, with null meaning no new set of that kind. The test then compares
 * the sets each callback received, in order. Location callbacks should see only location warnings,
 * route callbacks the union of both kinds, and getLocationHash should follow the last location
 * envelope.
 */
package app.route.tracking;

import static org.junit.Assert.assertEquals;

import app.model.RoadAlertInfo;
import app.model.RouteWarning;
import app.model.SectionControlAttributes;
import app.model.WarningEnvelope;
import app.model.WarningList;
import app.warnings.WarningSetsConsumer;

import geo.FixedCoordinate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Road warnings handed to guidance: location warnings alone, route listeners the union, each change once. */
public class ListenerRegistryTest {

    /**
     * Two warnings with different ids and coordinates, so a set holding both has two elements;
     * CAMERA plays the location warning and WORKS the route warning.
     */
    private static final RouteWarning CAMERA = new RouteWarning(1, new FixedCoordinate(52.0, 21.0), new RoadAlertInfo(), SectionControlAttributes.empty());
    private static final RouteWarning WORKS = new RouteWarning(2, new FixedCoordinate(52.1, 21.1), new RoadAlertInfo(), SectionControlAttributes.empty());

    /**
     * Each callback appends the set it got, so list order is notification order and list size
     * counts notifications.
     */
    private final List<Set<?>> locationSets = new ArrayList<>();
    private final List<Set<?>> routeSets = new ArrayList<>();

    private ListenerRegistry registry() {
        ListenerRegistry registry = new ListenerRegistry();
        // The callbacks take a raw HashSet and store it as is, so set equality against Set.of
        // works on whatever elements the registry passed.
        registry.listeners.add(new WarningSetsConsumer() {
            @Override
            public void onLocationWarnings(HashSet warnings) {
                locationSets.add(warnings);
            }

            @Override
            public void onRouteWarnings(HashSet warnings) {
                routeSets.add(warnings);
            }
        });
        return registry;
    }

    /**
     * Wraps the warnings in a WarningList and builds the envelope through fromWarnings; the hash
     * test compares that envelope's objectHash with the registry's.
     */
    private static WarningEnvelope envelope(RouteWarning... warnings) {
        return WarningEnvelope.fromWarnings(new WarningList(warnings));
    }

    @Test
    public void routeListenersGetLocationAndRouteWarningsTogether() {
        ListenerRegistry registry = registry();

        // Both kinds arrive in one call, so one notification each is expected: location gets
        // {CAMERA}, route gets {CAMERA, WORKS}.
        registry.onNewWarningSets(envelope(CAMERA), envelope(WORKS));

        assertEquals(List.of(Set.of(CAMERA)), locationSets);
        assertEquals(List.of(Set.of(CAMERA, WORKS)), routeSets);
    }

    @Test
    public void newRouteSetAloneDoesNotRepeatLocationWarnings() {
        ListenerRegistry registry = registry();
        registry.onNewWarningSets(envelope(CAMERA), null);

        // Only a route set arrives; the stored location set must not be sent again, only joined
        // with WORKS for route listeners.
        registry.onNewWarningSets(null, envelope(WORKS));
        // A notify with no change in between, then a call with two nulls, must add no callbacks:
        // the route list ends with exactly two entries.
        registry.notifyListeners();
        registry.onNewWarningSets(null, null);

        assertEquals(List.of(Set.of(CAMERA)), locationSets);
        assertEquals(List.of(Set.of(CAMERA), Set.of(CAMERA, WORKS)), routeSets);
    }

    @Test
    public void locationHashIsEmptyUntilASetArrives() {
        ListenerRegistry registry = registry();
        // Before any location set arrives, the hash holds a zero-length sha1 array rather than
        // being null.
        assertEquals(0, registry.getLocationHash().sha1.length);

        WarningEnvelope camera = envelope(CAMERA);
        registry.onNewWarningSets(camera, null);

        // After one location envelope, the registry's hash equals that envelope's objectHash.
        assertEquals(camera.objectHash, registry.getLocationHash());
    }
}
