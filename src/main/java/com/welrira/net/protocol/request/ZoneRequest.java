/*
 * Fixed-id Packet subclass tagged with RequestMarker, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ZoneRequest extends Packet implements RequestMarker {
    public ZoneRequest() {
        super(65600);
    }

    public interface Tag {
    }
}
