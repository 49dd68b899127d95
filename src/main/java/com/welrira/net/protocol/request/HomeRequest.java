/*
 * Fixed-id Packet subclass tagged with DataChunkMarker, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class HomeRequest extends Packet implements DataChunkMarker {
    public HomeRequest() {
        super(65543);
    }


    public interface Tag {
    }

}
