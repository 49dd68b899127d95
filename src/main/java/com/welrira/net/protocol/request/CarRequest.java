/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class CarRequest extends Packet {
    public CarRequest() {
        super(65576);
    }

    public interface Tag {
    }
}
