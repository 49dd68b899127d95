/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class UserDataRequest extends Packet {
    public interface Listener {
    }
    public UserDataRequest() {
        super(65547);
    }
}
