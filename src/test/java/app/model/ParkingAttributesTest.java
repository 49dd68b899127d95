/*
 * Checks that ParkingAttributes reads each parking detail from its own DataChunk key and writes
 * back exactly the keys it found. Values that are present survive a read, write and read again,
 * while absent ones stay null and are left out of the written chunk.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;

/** Parking details of a place as exchanged with the server; every attribute is optional. */
public class ParkingAttributesTest {

    @Test
    public void parkingDetailsSurviveTheRoundTrip() {
        DataChunk chunk = new DataChunk();
        // Integers, text, boxed booleans and a double are all set, so each kind of value is
        // written back.
        chunk.putInt(2, "security_level_id");
        chunk.putInt(1, "payment_type_id");
        chunk.put("5 zł/h", "primary_price");
        chunk.put("24/7", "opening_hours");
        chunk.putBooleanObject(Boolean.TRUE, "payable");
        chunk.putInt(120, "places");
        chunk.putInt(4, "places_for_disabled");
        chunk.putDouble(2.1, "max_height");
        chunk.putBooleanObject(Boolean.TRUE, "lpg_restrictions");
        // FALSE is set explicitly, so it must be kept as a value and not treated like a missing
        // one.
        chunk.putBooleanObject(Boolean.FALSE, "motocycle_restrictions");
        chunk.put("Underground", "parking_type_name");

        DataChunk written = new ParkingAttributes(chunk).toDataChunk();
        ParkingAttributes received = new ParkingAttributes(written);

        // Equal value maps mean that writing neither adds nor drops a key.
        assertEquals(chunk.values, written.values);
        assertEquals(Integer.valueOf(120), received.places);
        assertEquals(Double.valueOf(2.1), received.maxHeight);
        assertFalse(received.motocycleRestrictions);
        assertEquals("Underground", received.parkingTypeName);
    }

    @Test
    public void missingAttributesStayUnsetAndAreNotWritten() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(40, "places");

        ParkingAttributes parking = new ParkingAttributes(chunk);

        // The attributes are boxed, so an absent one reads as null rather than false or zero.
        assertNull(parking.payable);
        assertNull(parking.maxWeight);
        assertNull(parking.operator);
        // Only places is written back.
        assertEquals(chunk.values, parking.toDataChunk().values);
    }
}
