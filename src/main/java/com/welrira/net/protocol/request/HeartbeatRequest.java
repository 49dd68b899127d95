/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class HeartbeatRequest extends Packet {
    public HeartbeatRequest() {
        super(65636);
    }
}
