/*
 * Packet subclass built with one fixed id and tagged with RequestMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class JourneyRequest extends Packet implements RequestMarker {
    public JourneyRequest() {
        super(65607);
    }

    public interface Tag {
    }
}
