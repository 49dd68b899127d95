/*
 * Checks RouteWarning, a road warning read from a server chunk, together with its optional section
 * control part. warning() builds the keys every warning needs: type id, packed location, radius
 * and alert-before distance. sectionControl() adds the section control chunk with two gate points,
 * a length and the last gate id. The tests cover a full round trip, the defaults of a plain
 * camera, the rule that a length alone makes section control active, and refusal of a warning
 * without a radius.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.chunk.DataChunk;
import app.geo.tiles.PackedLandmarks;
import geo.FixedCoordinate;
import geo.Point2;

/** Road warnings (cameras, section control) as the server sends them along a route. */
public class RouteWarningTest {

    /**
     * Shared by the location of the warning and the first gate, so both can be compared with the
     * same value.
     */
    private static final FixedCoordinate CAMERA = new FixedCoordinate(32 * 1000, 32 * 5000);

    private static DataChunk sectionControl(float length) {
        // Two gates; the first is placed on the camera itself.
        Point2[] gates = {CAMERA, new FixedCoordinate(32 * 1100, 32 * 5300)};
        DataChunk sc = new DataChunk();
        // The gate points travel as a nested PackedLandmarks chunk.
        sc.putChunk("route.pts", new PackedLandmarks(gates));
        sc.putFloat("length", length);
        sc.putLong(77L, "last.gate.id");
        return sc;
    }

    private static DataChunk warning() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(12, "type.id");
        // The location is sent as one long made by pack() and rebuilt as a FixedCoordinate by the
        // reader.
        chunk.putLong(CAMERA.pack(), "location");
        chunk.putFloat("radius", 30f);
        chunk.putFloat("alert.before", 500f);
        return chunk;
    }

    @Test
    public void sectionControlWarningSurvivesTheRoundTrip() {
        DataChunk chunk = warning();
        chunk.putLong(4242L, "id");
        // alert.after is an optional Float object, unlike alert.before, which is a plain float.
        chunk.putFloatObject(50f, "alert.after");
        chunk.putChunk("sc.attributes", sectionControl(2500f));

        RouteWarning received = new RouteWarning(chunk);
        // Read, written and read again, so every assertion below checks the stored copy.
        RouteWarning stored = new RouteWarning(received.toDataChunk());

        assertEquals(4242L, stored.id);
        assertEquals(12, stored.typeId);
        assertEquals(Float.valueOf(50f), stored.alertAfter);
        assertEquals(500f, stored.alertBefore, 0f);
        assertEquals(CAMERA, stored.location);
        assertTrue(stored.scAttributes.isActive());
        assertEquals(Long.valueOf(77L), stored.scAttributes.lastGateId);
        assertEquals(Float.valueOf(2500f), stored.scAttributes.sectionLength);
        // The first gate read back equals CAMERA, which shows that PackedLandmarks keeps the point
        // unchanged.
        assertEquals(CAMERA, stored.scAttributes.routePoints.landmarks[0]);
    }

    @Test
    public void plainCameraHasNoSectionControlAndDefaults() {
        RouteWarning received = new RouteWarning(warning());

        // Without an "id" key the id defaults to -1.
        assertEquals(-1L, received.id);
        assertTrue(received.scAttributes.isDisabled());
        // Without attributes the warning holds an empty RoadAlertInfo, equal to a new one, rather
        // than null.
        assertEquals(new RoadAlertInfo(), received.attributes);
        assertEquals(null, received.alertAfter);
        // The disabled state survives a write and read, so an empty section control part is not
        // written in a way that would read back as active.
        assertTrue(new RouteWarning(received.toDataChunk()).scAttributes.isDisabled());
    }

    @Test
    public void sectionWithLengthButNoPointsStillCounts() {
        DataChunk sc = new DataChunk();
        sc.putChunk("route.pts", new PackedLandmarks(new Point2[0]));
        sc.putFloat("length", 1200f);

        // The section has no points, but a length of 1200 is enough for isActive.
        assertTrue(new SectionControlAttributes(sc).isActive());
        assertFalse(SectionControlAttributes.empty().isActive());
    }

    @Test(expected = NullPointerException.class)
    public void warningWithoutRadiusIsRefused() {
        DataChunk chunk = warning();
        chunk.values.remove("radius");

        new RouteWarning(chunk);
    }
}
