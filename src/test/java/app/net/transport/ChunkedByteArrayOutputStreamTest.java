/*
 * Checks that ChunkedByteArrayOutputStream closes a chunk on each flush and that writeTo sends
 * each closed chunk followed by a flush on the target. Bytes written after the last flush form a
 * tail, which is sent without a following flush.
 */
package app.net.transport;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Request bodies buffered in sealed chunks and sent chunk by chunk, each followed by a flush. */
public class ChunkedByteArrayOutputStreamTest {

    @Test
    public void sealedChunksAreSentWithAFlushEachThenTheTail() throws IOException {
        ChunkedByteArrayOutputStream buffered = new ChunkedByteArrayOutputStream();
        buffered.write(new byte[] {1, 2, 3});
        // Each flush closes the bytes written so far as one chunk: here bytes 1 to 3.
        buffered.flush();
        buffered.write(new byte[] {4, 5});
        buffered.flush();
        // Byte 6 is written without a flush, so it stays in the open tail.
        buffered.write(6);
        List<Integer> sizesAtFlush = new ArrayList<>();
        // The target's flush records how many bytes had arrived at that moment.
        ByteArrayOutputStream wire = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                sizesAtFlush.add(size());
            }
        };

        buffered.writeTo(wire);

        // size counts every byte, closed or not.
        assertEquals(6, buffered.size());
        // Flushes occur after 3 and after 5 bytes; there is no third flush, so the tail byte is
        // not followed by one.
        assertEquals(List.of(3, 5), sizesAtFlush);
        assertEquals("[1, 2, 3, 4, 5, 6]", java.util.Arrays.toString(wire.toByteArray()));
    }
}
