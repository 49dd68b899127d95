/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class PoiRequest extends Packet {
    public PoiRequest() {
        super(65540);
    }

    public interface Tag {
    }
}
