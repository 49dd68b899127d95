/*
 * Checks CoordinateList, a read-only java.util.List view over the points of a PackedLandmarks.
 * received() sends points through a DataChunk first so the view sits on data as the server
 * delivers it. Search methods compare by coordinate equality, return not found for objects of
 * another type or null, and remove is refused with UnsupportedOperationException only when the
 * argument is a coordinate.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import app.chunk.DataChunk;
import app.geo.tiles.PackedLandmarks;
import geo.FixedCoordinate;
import geo.Point2;

/** Route shape points read from the server, seen as a list of coordinates. */
public class CoordinateListTest {

    private static PackedLandmarks received(FixedCoordinate... points) {
        DataChunk chunk = new PackedLandmarks(points).toDataChunk();
        return new PackedLandmarks(chunk);
    }

    @Test
    public void routePointsAreListedInOrder() {
        // Shifted values keep both coordinates well away from zero, and the second point has a
        // negative part.
        FixedCoordinate a = new FixedCoordinate(1 << 20, 2 << 20);
        FixedCoordinate b = new FixedCoordinate(3 << 20, -(5 << 20));

        CoordinateList list = new CoordinateList(received(a, b));

        // Equal to an ArrayList-style list of the same points, so the List equals contract holds
        // in order.
        assertEquals(Arrays.asList(a, b), list);
        assertEquals(1, list.indexOf(b));
        assertTrue(list.contains(a));
    }

    @Test
    public void otherObjectsAreNeverFound() {
        CoordinateList list = new CoordinateList(new PackedLandmarks(new Point2[] {new FixedCoordinate(64, 64)}));

        // A string that looks like the point is not a coordinate and is not found.
        assertFalse(list.contains("64,64"));
        assertEquals(-1, list.indexOf(Long.valueOf(64)));
        assertEquals(-1, list.lastIndexOf(new Object()));
        // Removing a non-coordinate returns false instead of throwing, unlike removing a real
        // point below.
        assertFalse(list.remove("x"));
        // null is simply not found rather than causing an exception.
        assertFalse(list.contains(null));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void routePointsCannotBeRemoved() {
        FixedCoordinate a = new FixedCoordinate(64, 64);
        // Removing a point that is in the list throws, because the view cannot be changed.
        new CoordinateList(new PackedLandmarks(new Point2[] {a})).remove(a);
    }
}
