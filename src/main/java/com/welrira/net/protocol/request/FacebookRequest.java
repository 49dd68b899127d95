/*
 * Deprecated Packet with a fixed type code whose toString shows the root chunk's "location" and
 * "message" entries.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.model.FavoriteLocation;
import parsing.ActionParser;
import app.net.transport.Packet;

@Deprecated
public class FacebookRequest extends Packet {
    public interface Listener {
    }

    public FacebookRequest() {
        super(65561);
    }

    @Override
    public final String toString() {
        // The location entry is cast to DataChunk and wrapped in FavoriteLocation, and the message
        // is cast to String, so a value of another type throws ClassCastException.
        return ActionParser.concat("FacebookRequest [getLocation()=",
                String.valueOf(new FavoriteLocation((DataChunk) getRootChunk().entries.get("location"))),
                ", getMessage()=",
                (String) getRootChunk().entries.get("message"),
                "]");
    }
}
