/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LogoutRequest2 extends Packet {
    public LogoutRequest2() {
        super(65624);
    }
}
