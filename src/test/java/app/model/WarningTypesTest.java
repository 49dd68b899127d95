/*
 * Checks WarningTypes, the list of server-defined warning types, and WarningType's own chunk form.
 * The list is written with toDataChunk, read back, and searched by id, returning the first match
 * and null when none matches. Optional fields such as category, sound flag and question come back
 * as written, a null question becomes a built-in default, and a chunk without the list is refused.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;

/** The warning types the server defines (camera, police, ...), read from their chunk and looked up by id. */
public class WarningTypesTest {

    private static WarningType type(int id, String name, Short category) {
        // The static id is derived as 100 + id, so type 3 gets 103; the voice key likewise carries
        // the id.
        return new WarningType(id, name, 100 + id, "voice." + id, null, 7, null, category);
    }

    @Test
    public void typesFromTheServerAreFoundById() {
        WarningTypes sent = new WarningTypes(new WarningType[] {
                type(3, "Speed camera", (short) 1), type(9, "Police", null), type(3, "Duplicate", null)});

        WarningTypes read = new WarningTypes(sent.toDataChunk());

        assertEquals(3, read.size());
        // Lookup returns the first entry with id 3, the speed camera, not the duplicate.
        WarningType camera = read.findWarningTypeById(3);
        assertEquals("Speed camera", camera.name);
        assertEquals(Short.valueOf((short) 1), camera.category);
        assertEquals(Integer.valueOf(103), camera.staticId);
        // A null category stays null after the round trip instead of taking a default.
        assertNull(read.findWarningTypeById(9).category);
        assertNull(read.findWarningTypeById(4));
    }

    @Test
    public void serverDefinedSoundAndQuestionAreKept() {
        DataChunk chunk = type(5, "Section control", null).toDataChunk();
        // These keys are added after toDataChunk to show the reader takes server values for them.
        chunk.putValue(Boolean.TRUE, "speed.limit.sound");
        chunk.putValue("Still there?", "alert.question");

        WarningType read = new WarningType(chunk);

        assertEquals(Boolean.TRUE, read.speedLimitSound);
        assertEquals("Still there?", read.alertQuestion);
        // Built without a question, a WarningType holds a fixed default question instead of null.
        assertEquals("Jest?", type(5, "Section control", null).alertQuestion);
    }

    @Test(expected = NullPointerException.class)
    public void chunkWithoutTheListIsRefused() {
        new WarningTypes(new DataChunk());
    }
}
