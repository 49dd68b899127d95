/*
 * Checks that RoadAlertInfo reads a traffic report chunk, writes it back unchanged and insists on
 * its required keys. report() builds a typical server chunk. The round trip compares equals and
 * hashCode, and a missing "sources" key makes the constructor throw.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;

/** A traffic report's details as the server sends them, and as the app stores them again. */
public class RoadAlertInfoTest {

    /**
     * Uses the specific boxed types the reader expects for each key, such as Integer for the
     * confirmation count, Short for the speed limit and Long for the last-confirmed time.
     */
    private static DataChunk report() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(2, "warning.priority");
        chunk.putInt(3, "sources");
        chunk.putValue("Main Street 5", "address");
        chunk.putValue(Integer.valueOf(7), "confirmed#");
        chunk.putValue(Short.valueOf((short) 50), "speed.limit");
        chunk.putValue(Long.valueOf(1_700_000_000_000L), "last.confirmed");
        chunk.putValue("driver1", "last.nickname");
        return chunk;
    }

    @Test
    public void reportSurvivesTheRoundTripThroughItsChunk() {
        RoadAlertInfo received = new RoadAlertInfo(report());
        RoadAlertInfo stored = new RoadAlertInfo(received.toDataChunk());

        // Equality and equal hash codes together show that no field is lost or changed by
        // toDataChunk.
        assertEquals(received, stored);
        assertEquals(received.hashCode(), stored.hashCode());
        assertEquals(Short.valueOf((short) 50), stored.speedLimit);
        // The report has no frequency key, so the field stays null through both reads instead of
        // taking a default.
        assertNull(stored.frequency);
    }

    /**
     * A chunk with a priority but no sources count fails with a NullPointerException rather than
     * producing a partial report.
     */
    @Test(expected = NullPointerException.class)
    public void reportWithoutSourcesIsRejected() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(2, "warning.priority");
        new RoadAlertInfo(chunk);
    }
}
