/*
 * Packet with a fixed type code whose toString shows the root chunk's "id" entry.
 */
package com.welrira.net.protocol.request;

import barcode.writer.HashUtil;
import app.net.transport.Packet;

public class SetFacebookIdentifierRequest extends Packet {
    public interface Listener {
    }
    public SetFacebookIdentifierRequest() {
        super(65577);
    }

    @Override
    public final String toString() {
        // The entry is cast to String, so any other type throws ClassCastException.
        return HashUtil.concatThree("SetFacebookIdentifierRequest [getId()=", (String) getRootChunk().entries.get("id"), "]");
    }
}
