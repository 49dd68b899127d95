/*
 * Packet with a fixed type code whose toString shows the root chunk's "id" entry.
 */
package com.welrira.net.protocol.request.cb;

import barcode.writer.HashUtil;
import app.net.transport.Packet;

public class SetFacebookIdentifierExtRequest extends Packet {
    public interface Listener {
    }
    public SetFacebookIdentifierExtRequest() {
        super(1114153);
    }

    @Override
    public final String toString() {
        // The entry is cast to String, so any other type throws ClassCastException.
        return HashUtil.concatThree("SetFacebookIdentifierRequest [getId()=", (String) getRootChunk().entries.get("id"), "]");
    }
}
