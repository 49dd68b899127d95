/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class OfflineMapRequest extends Packet {
    public OfflineMapRequest() {
        super(65601);
    }

    public interface Tag {
    }
}
