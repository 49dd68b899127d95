/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class AddressRequest extends Packet {
    public AddressRequest() {
        super(65579);
    }

    public interface Tag {
    }
}
