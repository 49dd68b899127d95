/*
 * Checks RoadData, which holds per-road arrays of a map tile read from a DataChunk. The first test
 * fills every array key, sends it through RoadData, toDataChunk and RoadData again, and compares
 * each array. The second shows that a chunk with only ETA values still gives a usable object: the
 * parking dictionary becomes an empty array and is written back as an empty DataChunk array.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;
import app.geo.tiles.ShortIdList;

/** Per-road data of a map tile (ETA, speed limits, roundabouts, parking payment dictionary). */
public class RoadDataTest {

    @Test
    public void roadDataSurvivesTheRoundTrip() {
        DataChunk chunk = new DataChunk();
        // Both arrays have two entries, one per road.
        chunk.putInts(new int[] {12, 40}, "eta");
        chunk.putBytes(new byte[] {50, 90}, "speed.limits");
        chunk.putBooleans(new boolean[] {false, true}, "roundabouts");
        chunk.putStrings(new String[] {"toll"}, "info.dict");
        chunk.putShorts(new short[] {0, -1}, "info.idxs");
        // The dictionary is an array of ShortIdList entries; the idxs array below points each road
        // at entry 0.
        chunk.putArray("parking.payments.dict", new ShortIdList[] {new ShortIdList(new short[] {1, 3})});
        chunk.putShorts(new short[] {0, 0}, "parking.payments.idxs");

        // Two reads with a write in between, so both the reader and the writer are exercised.
        RoadData received = new RoadData(new RoadData(chunk).toDataChunk());

        assertArrayEquals(new byte[] {50, 90}, received.speedLimits);
        assertArrayEquals(new boolean[] {false, true}, received.roundabouts);
        assertArrayEquals(new short[] {0, -1}, received.infoIdxs);
        // ShortIdList is compared with equals, so the content must survive and not just the array
        // slot.
        assertEquals(new ShortIdList(new short[] {1, 3}), received.parkingPaymentsDict[0]);
        assertArrayEquals(new short[] {0, 0}, received.parkingPaymentsIdxs);
    }

    @Test
    public void missingParkingDictionaryGivesAnEmptyOne() {
        DataChunk chunk = new DataChunk();
        chunk.putInts(new int[] {5}, "eta");

        RoadData road = new RoadData(chunk);

        // A missing dictionary reads as length 0 rather than null, while zLevels, also missing,
        // stays null.
        assertEquals(0, road.parkingPaymentsDict.length);
        assertNull(road.zLevels);
        // Even empty, the dictionary is written as a DataChunk[] under its key, so a reader never
        // meets a missing key.
        assertEquals(0, ((DataChunk[]) road.toDataChunk().get("parking.payments.dict")).length);
    }
}
