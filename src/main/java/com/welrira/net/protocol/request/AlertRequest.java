/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class AlertRequest extends Packet {
    public AlertRequest() {
        super(65578);
    }

    public interface Tag {
    }
}
