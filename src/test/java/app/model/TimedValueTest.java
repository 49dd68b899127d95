/*
 * Checks TimedValue, whose first constructor argument picks which timestamp key toDataChunk
 * writes, and whose chunk constructor reads a trip direction. Kind 1 holds a Date and writes its
 * millis under "last.timestamp"; kind 2 writes "valid.until". Read from a chunk, the value is a
 * FixedCoordinate unpacked from "trip.dir", and when that key is absent it stays null and nothing
 * is written.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import app.chunk.DataChunk;
import geo.FixedCoordinate;

/** Timed values sent with status checks and tile headers: last timestamp, validity and trip direction. */
public class TimedValueTest {

    @Test
    public void lastTimestampIsSentAsMillis() {
        // Kind 1 turns the millis into a Date in value.
        TimedValue value = new TimedValue(1, 1_700_000_123_456L);

        assertEquals(new Date(1_700_000_123_456L), value.value);
        // The chunk holds the raw long millis, not the Date.
        assertEquals(1_700_000_123_456L, value.toDataChunk().get("last.timestamp"));
    }

    @Test
    public void validityIsSentAsValidUntil() {
        // Kind 2 with 86,400,000 ms (one day) writes that same long under "valid.until".
        assertEquals(86_400_000L, new TimedValue(2, 86_400_000L).toDataChunk().get("valid.until"));
    }

    @Test
    public void tripDirectionSurvivesTheRoundTrip() {
        FixedCoordinate direction = new FixedCoordinate(52.2297, -21.0122);
        DataChunk chunk = new DataChunk();
        // The direction is packed into one long, as the server sends it.
        chunk.putLong(direction.pack(), "trip.dir");

        TimedValue received = new TimedValue(chunk);

        // Unpacking gives a coordinate equal to the one packed, so the packing loses nothing for
        // these values.
        assertEquals(direction, received.value);
        assertEquals(direction.pack(), received.toDataChunk().get("trip.dir"));
    }

    @Test
    public void missingTripDirectionIsNotWritten() {
        TimedValue received = new TimedValue(new DataChunk());

        assertNull(received.value);
        // An absent direction writes no key at all, not a null entry.
        assertFalse(received.toDataChunk().containsKey("trip.dir"));
    }
}
