/*
 * Payload-free Packet with a fixed type code, declaring Observer and Listener.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class PoiRequest2 extends Packet {
    public interface Observer {
    }
    public interface Listener {
    }
    public PoiRequest2() {
        super(65582);
    }
}
