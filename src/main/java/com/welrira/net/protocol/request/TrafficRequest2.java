/*
 * Payload-free Packet with a fixed type code, tagged with RequestMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class TrafficRequest2 extends Packet implements RequestMarker {
    public interface Listener {
    }
    public TrafficRequest2() {
        super(65608);
    }
}
