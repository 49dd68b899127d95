/*
 * Packet subclass built with one fixed id and tagged with RequestMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class TripRequest extends Packet implements RequestMarker {
    public TripRequest() {
        super(65650);
    }

    public interface Tag {
    }
}
