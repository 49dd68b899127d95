/*
 * Checks ZoneDistances, three warning distances (town, outside town, motorway) and a unit. In the
 * chunk the unit is stored as a separate code: unit 3 is written as code 2, a missing code reads
 * as unit 1, and code 3 is refused.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.chunk.DataChunk;

/** Warning distances for town, outside town and motorway, with their unit stored as a code. */
public class ZoneDistancesTest {

    @Test
    public void distancesAndUnitSurviveTheRoundTrip() {
        // Uses the four-argument constructor with unit 3.
        ZoneDistances sent = new ZoneDistances(150f, 300f, 600f, 3);

        DataChunk chunk = sent.toDataChunk();
        ZoneDistances received = new ZoneDistances(chunk);

        // Unit 3 is stored as code 2, so the chunk code and the field differ.
        assertEquals(2, chunk.get("unit"));
        assertEquals(sent, received);
        assertEquals(3, received.unit);
    }

    @Test
    public void missingUnitReadsAsTheDefaultUnit() {
        DataChunk chunk = new ZoneDistances(100f, 200f, 400f).toDataChunk();
        // Removing the key simulates a chunk without a unit.
        chunk.values.remove("unit");

        // With no unit code the reader falls back to unit 1.
        assertEquals(new ZoneDistances(100f, 200f, 400f, 1), new ZoneDistances(chunk));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownUnitCodeIsRefused() {
        DataChunk chunk = new ZoneDistances(100f, 200f, 400f).toDataChunk();
        // Code 3 has no unit mapped to it, so the reader throws IllegalArgumentException.
        chunk.putInt(3, "unit");

        new ZoneDistances(chunk);
    }
}
