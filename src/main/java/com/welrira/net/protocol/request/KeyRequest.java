/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class KeyRequest extends Packet {
    public KeyRequest() {
        super(65560);
    }

    public interface Tag {
    }
}
