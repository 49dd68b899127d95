/*
 * Fixed-id Packet subclass tagged with RequestMarker, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class EventRequest extends Packet implements RequestMarker {
    public EventRequest() {
        super(65559);
    }

    public interface Tag {
    }
}
