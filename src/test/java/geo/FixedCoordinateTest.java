/*
 * Plain JUnit tests of FixedCoordinate. They cover the round trip through serialize and parse and
 * through pack and fromPacked, the folding of a latitude past a pole and a longitude outside ±180,
 * and the bound used by isNear.
 */
package geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Stored coordinates: fixed-point form, folding past a pole, and the packed text kept in settings. */
public class FixedCoordinateTest {

    @Test
    public void storedCoordinateReadsBackThroughItsText() {
        FixedCoordinate warsaw = new FixedCoordinate(52.2297, 21.0122);

        FixedCoordinate read = FixedCoordinate.parse(warsaw.serialize());

        assertEquals(warsaw, read);
        // The stored form is fixed-point, so values read back are compared within 1e-6 rather than
        // exactly.
        assertEquals(52.2297, read.getLatitude(), 1e-6);
        assertEquals(21.0122, read.getLongitude(), 1e-6);
    }

    @Test
    public void negativeLongitudeDoesNotSpillIntoLatitudeWhenPacked() {
        FixedCoordinate west = new FixedCoordinate(-33.5, -70.6);

        FixedCoordinate back = FixedCoordinate.fromPacked(west.pack());

        assertEquals(-33.5, back.getLatitude(), 1e-6);
        assertEquals(-70.6, back.getLongitude(), 1e-6);
        // Empty text parses to null instead of throwing.
        assertNull(FixedCoordinate.parse(""));
    }

    @Test
    public void latitudePastAPoleFoldsBackAndTurnsLongitude() {
        FixedCoordinate folded = new FixedCoordinate(100.0, 20.0);

        // Worked example: latitude 100 is 10 past the pole, so it folds to 180 - 100 = 80, and the
        // longitude turns by 180, from 20 to -160.
        assertEquals(80.0, folded.getLatitude(), 1e-6);
        assertEquals(-160.0, folded.getLongitude(), 1e-6);
        // A longitude of -190 wraps by 360 to 170.
        assertEquals(170.0, new FixedCoordinate(0.0, -190.0).getLongitude(), 1e-6);
    }

    @Test
    public void nearMeansUnderSixtyFourUnitsOnBothAxes() {
        FixedCoordinate a = new FixedCoordinate(1000, 1000);

        // This argument differs from a by 63 on each axis and is near. The next two differ by 64
        // on one axis and are not, so the bound is strict.
        assertTrue(a.isNear(new FixedCoordinate(1063, 937)));
        assertFalse(a.isNear(new FixedCoordinate(1064, 1000)));
        assertFalse(a.isNear(new FixedCoordinate(1000, 936)));
    }
}
