/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class RouteSaveRequest extends Packet {
    public RouteSaveRequest() {
        super(65557);
    }

    public interface Tag {
    }
}
