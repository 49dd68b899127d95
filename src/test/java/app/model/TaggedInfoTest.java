/*
 * Checks TaggedInfo, a general holder whose second constructor argument picks how the chunk is
 * read. Mode 0 reads an agreement form: title, message, an array of notices with content and URL,
 * button text and service code. Mode 1 reads area landmarks with parallel arrays of types,
 * populations and names. Each mode is read, written with toDataChunk and read again in the same
 * mode.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;
import app.geo.tiles.PackedLandmarks;
import geo.FixedCoordinate;
import geo.Point2;

/** Agreement form sent by the server (title, message, regulation notices, button, service code) and area landmarks. */
public class TaggedInfoTest {

    /**
     * Builds one notice chunk; the URL is derived from the text so that each notice is distinct.
     */
    private static DataChunk regulation(String text) {
        DataChunk chunk = new DataChunk();
        chunk.put(text, "content");
        chunk.put("https://example.invalid/" + text, "regulation.url");
        return chunk;
    }

    @Test
    public void agreementFormReadsItsNoticesAndSurvivesTheRoundTrip() {
        DataChunk form = new DataChunk();
        form.put("New terms", "title");
        form.put("Please accept", "message");
        // The null in the middle shows that absent notices keep their position in the array.
        form.putArray("agreements", new DataChunk[] {regulation("terms"), null, regulation("privacy")});
        form.put("Accept", "positive.button");
        form.put("SC-1", "service.code");

        TaggedInfo info = new TaggedInfo(form, 0);

        assertEquals(3, info.entries.length);
        // The third entry is read as a Notice whose text is the "content" value.
        assertEquals("privacy", ((Notice) info.entries[2]).text);
        assertNull(info.entries[1]);
        // In mode 0 the button text is held in extra and the service code in tail.
        assertEquals("Accept", info.extra);
        assertEquals("SC-1", info.tail);
        TaggedInfo again = new TaggedInfo(info.toDataChunk(), 0);
        assertEquals("terms", ((Notice) again.entries[0]).text);
        // The message is kept in the secondary field and survives the round trip.
        assertEquals("Please accept", again.secondary);
    }

    @Test
    public void areaLandmarksListTheirTypes() {
        DataChunk area = new DataChunk();
        area.putChunk("landmarks", new PackedLandmarks(new Point2[] {new FixedCoordinate(50.06, 19.94)}));
        area.putBytes(new byte[] {3, 7}, "types");
        area.putLongs(new long[] {770_000L}, "populations");
        area.putStrings(new String[] {"Kraków"}, "names");

        // Mode 1 reads the same kind of chunk as an area: points in primary and names in quinary.
        TaggedInfo info = new TaggedInfo(area, 1);

        assertEquals(1, ((PackedLandmarks) info.primary).landmarks.length);
        // toString shows the landmarks summary (precision and count) and the types joined with '|'
        // and ending in ",..", while populations and names are left out.
        assertEquals("{landmarks={precision=5, landmarks_size=1}, types=3|7,..}", info.toString());
        // The names array comes back after a write and a read in mode 1.
        assertEquals("Kraków", ((String[]) new TaggedInfo(info.toDataChunk(), 1).quinary)[0]);
    }
}
