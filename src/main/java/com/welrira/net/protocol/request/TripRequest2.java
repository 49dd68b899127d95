/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class TripRequest2 extends Packet {
    public interface Listener {
    }
    public TripRequest2() {
        super(65606);
    }
}
