/*
 * Checks how PostalAddress moves to and from a DataChunk in its two modes. In mode 0 the
 * constructor reads the five address keys, and toDataChunk writes back exactly the same key/value
 * map. The four-argument token constructor fills only the operator token keys, and in mode 1 the
 * same chunk reads back with the second operator's token in postCode.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.chunk.DataChunk;

/** Postal address of the account and the operator single-sign-on tokens sent in the same shape. */
public class PostalAddressTest {

    @Test
    public void postalAddressSurvivesTheRoundTrip() {
        DataChunk chunk = new DataChunk();
        chunk.put("PL", "country");
        chunk.put("Kraków", "city");
        chunk.put("30-001", "post.code");
        chunk.put("Floriańska", "street");
        chunk.put("12a", "house.number");

        // The second argument picks the mode; 0 reads the address keys set above.
        PostalAddress address = new PostalAddress(chunk, 0);
        PostalAddress again = new PostalAddress(address.toDataChunk(), 0);

        // Comparing the raw values maps shows that toDataChunk writes no extra keys and drops
        // none.
        assertEquals(chunk.values, address.toDataChunk().values);
        assertEquals("30-001", again.postCode);
        assertEquals(address.hashCode(), again.hashCode());
    }

    @Test
    public void ssoTokensAreSentUnderTheirOperatorKeysOnly() {
        // The null arguments are expected to leave their keys out entirely, as the containsKey
        // checks below assert.
        PostalAddress tokens = new PostalAddress("tm-token", null, "plus-token", null);

        DataChunk chunk = tokens.toDataChunk();

        assertEquals("tm-token", chunk.get("tmobile-sso.token"));
        assertEquals("plus-token", chunk.get("plus-sso.token"));
        assertFalse(chunk.containsKey("play-sso.token"));
        // No address key or auth key may leak into a token-only chunk.
        assertFalse(chunk.containsKey("country"));
        assertFalse(chunk.containsKey("auth.token"));
        // Mode 1 reads the token keys; the second operator's token lands in postCode and city
        // stays unset.
        PostalAddress received = new PostalAddress(chunk, 1);
        assertEquals("plus-token", received.postCode);
        assertNull(received.city);
    }
}
