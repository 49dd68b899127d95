/*
 * Checks that OnlineStatusDecoder unwraps a reply chunk that holds the status under obj and a
 * VersionDigest under hash. It decodes the status into an OnlineStatus exposed as target and the
 * digest as objectHash. A missing user count reads as 0, while a missing system condition makes
 * decoding throw.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.chunk.DataChunk;

import org.junit.Test;

/** Decoding the server's hashed online-status reply (users online, warning counts, system condition). */
public class OnlineStatusDecoderTest {

    /**
     * Wraps a status chunk the way the server reply does. The digest fields are fixed values that
     * the first test compares.
     */
    private static DataChunk reply(DataChunk status) {
        DataChunk digest = new DataChunk();
        digest.putLong(7L, "id");
        digest.putInt(3, "revision");
        digest.putBytes(new byte[] {1, 2}, "sha1");
        DataChunk chunk = new DataChunk();
        chunk.put("obj", status);
        chunk.put("hash", digest);
        return chunk;
    }

    @Test
    public void decodesStatusAndDigest() {
        OnlineStatus sent = new OnlineStatus();
        sent.onlineUsers = 1234;
        sent.warningCounts = new int[] {5, 0, 9};
        sent.systemCondition = 2;

        OnlineStatusDecoder decoded = new OnlineStatusDecoder(reply(sent.toDataChunk()));

        OnlineStatus status = (OnlineStatus) decoded.target;
        assertEquals(1234, status.onlineUsers);
        assertArrayEquals(new int[] {5, 0, 9}, status.warningCounts);
        assertEquals(2, status.systemCondition);
        // The status passes through toDataChunk and then the decoder, and still compares equal to
        // what was sent.
        assertEquals(sent, status);
        // The byte array here is a new instance, so VersionDigest equality must compare the bytes
        // by content.
        assertEquals(new VersionDigest(7L, 3, new byte[] {1, 2}), decoded.objectHash);
    }

    @Test
    public void missingUserCountLeavesZero() {
        DataChunk status = new DataChunk();
        // Only the user count key is left out here.
        status.putValue(new int[] {1}, "warning.counts");
        status.putInt(4, "system.condition");

        OnlineStatus decoded = (OnlineStatus) new OnlineStatusDecoder(reply(status)).target;

        assertEquals(0, decoded.onlineUsers);
        assertEquals(4, decoded.systemCondition);
    }

    @Test
    public void missingSystemConditionIsRejected() {
        DataChunk status = new DataChunk();
        status.putInt(10, "online.users#");
        status.putValue(new int[] {1}, "warning.counts");

        // An absent system condition throws instead of reading as a default.
        assertThrows(NullPointerException.class, () -> new OnlineStatusDecoder(reply(status)));
    }
}
