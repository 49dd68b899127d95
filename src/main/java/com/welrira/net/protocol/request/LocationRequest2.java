/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LocationRequest2 extends Packet {
    public LocationRequest2() {
        super(65548);
    }

    public interface Tag {
    }

}
