/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class FuelRequest extends Packet {
    public FuelRequest() {
        super(65550);
    }

    public interface Tag {
    }
}
