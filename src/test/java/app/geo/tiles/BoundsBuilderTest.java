/*
 * Checks that BoundsBuilder widens one box to cover every included point. It also checks that
 * building throws when no point was ever included.
 */
package app.geo.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import geo.FixedCoordinate;

import org.junit.Test;

/** The box around a set of points that the map fits its camera to. */
public class BoundsBuilderTest {

    @Test
    public void boxSpansAllIncludedPoints() {
        BoundsBuilder builder = new BoundsBuilder(0);
        builder.include(new FixedCoordinate(52.0, 21.0));
        builder.include(new FixedCoordinate(50.0, 19.5));
        builder.include(new FixedCoordinate(51.0, 23.0));

        // Each edge comes from an extreme among the three points, and south 50.0 and west 19.5
        // come from the same point while north and east come from two others.
        LatLngBounds2 box = builder.build();

        assertEquals(50.0, box.south(), 1e-6);
        assertEquals(52.0, box.north(), 1e-6);
        assertEquals(19.5, box.west(), 1e-6);
        assertEquals(23.0, box.east(), 1e-6);
    }

    @Test
    public void boxOfNothingIsRefused() {
        assertThrows(IllegalStateException.class, () -> new BoundsBuilder(0).build());
    }
}
