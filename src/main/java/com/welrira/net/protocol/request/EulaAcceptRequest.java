/*
 * Builds the EULA-acceptance packet and adds to its data only those acceptance flags that are
 * non-null.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.net.transport.Packet;

public class EulaAcceptRequest extends Packet {
    public EulaAcceptRequest() {
        super(65593);
    }

    public interface Tag {
    }

    public EulaAcceptRequest(
            Boolean acceptedEulaVersionDate, Long mobileTime, Boolean acceptedBelvaDorEulaVersionDate, Boolean acceptedMyCtWithMyBelvaDorEulaVersionDate) {
        // this() assigns the packet id before the chunk from getData is filled.
        this();
        DataChunk dc = getData();
        // mobile.time is sent only together with the first flag, so it is dropped whenever that
        // flag is null.
        if (acceptedEulaVersionDate != null) {
            dc.put(acceptedEulaVersionDate, "accepted.ct.eula");
            dc.put(mobileTime, "mobile.time");
        }
        if (acceptedBelvaDorEulaVersionDate != null) {
            dc.put(acceptedBelvaDorEulaVersionDate, "accepted.driving_style.eula");
        }
        if (acceptedMyCtWithMyBelvaDorEulaVersionDate != null) {
            dc.put(acceptedMyCtWithMyBelvaDorEulaVersionDate, "accepted.my_ct_with_my_driving_style.eula");
        }
    }
}
