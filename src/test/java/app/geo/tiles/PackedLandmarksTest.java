/*
 * Checks that PackedLandmarks writes a route of points into a DataChunk and reads the same points
 * back in order. The point count is stored under "#landmarks", and only bits below the kept
 * precision are lost.
 */
package app.geo.tiles;

import static org.junit.Assert.assertEquals;

import app.chunk.DataChunk;

import geo.FixedCoordinate;
import geo.Point2;

import org.junit.Test;

/** Route landmarks sent as packed deltas: they read back in order, to the kept precision. */
public class PackedLandmarksTest {

    @Test
    public void landmarksReadBackFromTheirPackedChunk() {
        // Every coordinate is a multiple of 32, so none has bits below the precision and each
        // point, the negative one included, must come back exactly.
        Point2[] route = {
                new FixedCoordinate(32 * 1000, 32 * 5000),
                new FixedCoordinate(32 * 900, 32 * 5200),
                new FixedCoordinate(-32 * 7, -32 * 40000),
        };

        DataChunk chunk = new PackedLandmarks(route).toDataChunk();
        PackedLandmarks read = new PackedLandmarks(chunk);

        assertEquals(3, chunk.getInt("#landmarks"));
        assertEquals(3, read.landmarks.length);
        for (int i = 0; i < route.length; i++) {
            assertEquals(route[i], read.landmarks[i]);
        }
    }

    @Test
    public void bitsBelowThePrecisionAreDroppedDownwards() {
        Point2[] route = {new FixedCoordinate(100, -100)};

        PackedLandmarks read = new PackedLandmarks(new PackedLandmarks(route).toDataChunk());

        // 100 becomes 96 and -100 becomes -128, so both values are floored to a multiple of 32,
        // and the negative one moves away from zero.
        assertEquals(new FixedCoordinate(96, -128), read.landmarks[0]);
    }
}
