/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ExportRequest extends Packet {
    public ExportRequest() {
        super(65575);
    }

    public interface Tag {
    }
}
