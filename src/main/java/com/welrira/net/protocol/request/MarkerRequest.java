/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class MarkerRequest extends Packet {
    public MarkerRequest() {
        super(65563);
    }

    public interface Tag {
    }
}
