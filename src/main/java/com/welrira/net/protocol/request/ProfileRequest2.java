/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ProfileRequest2 extends Packet {
    public ProfileRequest2() {
        super(65637);
    }
}
