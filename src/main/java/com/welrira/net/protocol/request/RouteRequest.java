/*
 * Packet subclass built with one fixed id and tagged with RequestMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class RouteRequest extends Packet implements RequestMarker {
    public RouteRequest() {
        super(65625);
    }

    public interface Tag {
    }
}
