/*
 * Response packet that turns the root chunk's "thanks" array of chunks into NicknameRecord
 * objects.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.NicknameRecord;
import app.net.transport.Packet;

public class ThanksResponse extends Packet {
    public interface Marker {
    }

    public ThanksResponse() {
        super(131137);
    }

    public final NicknameRecord[] getThanks() {
        DataChunk[] chunks = (DataChunk[]) this.getRootChunk().values.get("thanks");
        // A missing array gives null. Otherwise result i wraps chunks[i], so an empty array gives
        // an empty result.
        if (chunks != null) {
            int length = chunks.length;
            NicknameRecord[] thanks = new NicknameRecord[length];
            for (int i = 0; i < length; ++i) {
                thanks[i] = new NicknameRecord(chunks[i]);
            }
            return thanks;
        }
        return null;
    }
}
