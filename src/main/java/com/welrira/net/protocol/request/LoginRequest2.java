/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LoginRequest2 extends Packet {
    public interface Listener {
    }

    public LoginRequest2() {
        super(65545);
    }
}
