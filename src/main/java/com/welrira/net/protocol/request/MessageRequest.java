/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class MessageRequest extends Packet {
    public MessageRequest() {
        super(65619);
    }

    public interface Tag {
    }
}
