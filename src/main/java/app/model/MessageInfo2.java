/*
 * Represents a received message with its sender, text and receipt time, rebuilt from and written
 * back to a DataChunk. The receipt time is stored in the chunk as epoch milliseconds under the key
 * received and is turned back into a Date when read.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import java.util.Date;

public final class MessageInfo2 implements DataChunkable {

    public final String sender;
    public final String text;
    public final Date received;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // Comparing exact classes keeps equality symmetric; other fields are then checked
        // null-safely, one by one.
        if (getClass() != other.getClass())
            return false;
        MessageInfo2 obj = (MessageInfo2) other;
        if (received == null) {
            if (obj.received != null)
                return false;
        } else if (!received.equals(obj.received))
            return false;
        if (sender == null) {
            if (obj.sender != null)
                return false;
        } else if (!sender.equals(obj.sender))
            return false;
        if (text == null) {
            if (obj.text != null)
                return false;
        } else if (!text.equals(obj.text))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Starts at 1 and folds in received, sender and text in the same order equals checks them;
        // a null field contributes 0.
        int result = 1;
        result = prime * result + ((received == null) ? 0 : received.hashCode());
        result = prime * result + ((sender == null) ? 0 : sender.hashCode());
        result = prime * result + ((text == null) ? 0 : text.hashCode());
        return result;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putValue(sender, "sender");
        chunk.putValue(text, "text");
        // received must be set here, because getTime is called on it; the chunk gets a primitive
        // long.
        chunk.putLong(received.getTime(), "received");
        return chunk;
    }

    public MessageInfo2(DataChunk chunk) {
        DataMap map = chunk.map;
        this.sender = (String) map.get("sender");
        this.text = (String) map.get("text");
        // The cast unboxes the stored Long, so a chunk without a received entry fails here instead
        // of giving a null date.
        this.received = new Date((Long) map.get("received"));
    }

    @Override
    public final String toString() {
        return "MessageInfo [sender=" + sender
                + ", text=" + text + ", received=" + String.valueOf(received) + "]";
    }

} // class
