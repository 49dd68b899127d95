/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class HistoryRequest extends Packet {
    public HistoryRequest() {
        super(65632);
    }

    public interface Tag {
    }
}
