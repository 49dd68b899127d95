/*
 * Packet subclass built with one fixed id, plus an empty Tag interface.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class InviteRequest extends Packet {
    public InviteRequest() {
        super(65564);
    }

    public interface Tag {
    }
}
