/*
 * Packet subclass with a single constructor that supplies one fixed id.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class MyAccountRequest extends Packet {
    public MyAccountRequest() {
        super(65641);
    }
}
