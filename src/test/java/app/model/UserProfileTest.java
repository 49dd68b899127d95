/*
 * Checks UserProfile, the account profile sent to and read from the server, and the equals that
 * the edit form uses to detect changes. Sex is an int in the object but a letter in the chunk,
 * where 2 becomes "F", 0 leaves the key out and an unknown letter is refused. equals treats a
 * blank city like a missing one but sees changes in email, sex or marketing consent.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.chunk.DataChunk;

/** The account profile exchanged with the server, and the edit form's "anything changed?" check. */
public class UserProfileTest {

    /**
     * Fixes every argument but email, sex and city; the two booleans are personal consent true and
     * marketing consent false.
     */
    private static UserProfile profile(String email, int sex, String city) {
        return new UserProfile("kierowca", null, null, email, sex, city, "+48 600 000 000", true, false, null, null);
    }

    @Test
    public void profileSurvivesTheRoundTripWithSexAsLetter() {
        UserProfile sent = profile("a@example.com", 2, "Kraków");

        DataChunk chunk = sent.toDataChunk();
        UserProfile read = new UserProfile(chunk);

        // Sex 2 is written as the letter "F".
        assertEquals("F", chunk.get("sex"));
        // A full equals after the round trip, then spot checks of the converted sex and both
        // consents.
        assertEquals(sent, read);
        assertEquals(2, read.sex);
        assertTrue(read.personalConsent);
        assertFalse(read.marketingConsent);
    }

    @Test
    public void unsetSexIsLeftOutAndReadsBackUnset() {
        DataChunk chunk = profile("a@example.com", 0, null).toDataChunk();

        // Sex 0 writes no "sex" key, and reading without it gives 0 back.
        assertNull(chunk.get("sex"));
        assertEquals(0, new UserProfile(chunk).sex);
    }

    @Test(expected = RuntimeException.class)
    public void unknownSexCodeIsRefused() {
        DataChunk chunk = profile("a@example.com", 1, null).toDataChunk();
        // The letter "X" replaces a valid code, so reading must fail with a RuntimeException.
        chunk.put("X", "sex");

        new UserProfile(chunk);
    }

    @Test
    public void blankFormFieldCountsAsUnchangedButEditsCount() {
        UserProfile stored = profile("a@example.com", 1, null);

        // A city of only spaces equals the stored null city, so a field left blank in the form
        // does not count as a change.
        assertEquals(profile("a@example.com", 1, "  "), stored);
        assertFalse(profile("b@example.com", 1, null).equals(stored));
        assertFalse(profile("a@example.com", 2, null).equals(stored));
        // Only marketing consent differs, from false to true, and that alone makes the profiles
        // unequal.
        assertFalse(new UserProfile("kierowca", null, null, "a@example.com", 1, null, "+48 600 000 000", true, true, null, null)
                .equals(stored));
    }
}
