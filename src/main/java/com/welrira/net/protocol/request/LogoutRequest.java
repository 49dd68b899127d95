/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class LogoutRequest extends Packet {
    public LogoutRequest() {
        super(65569);
    }

    public interface Tag {
    }
}
