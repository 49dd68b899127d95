/*
 * Fixed-id Packet subclass; its nested Tag interface declares no members.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class JoinRequest extends Packet {
    public JoinRequest() {
        super(65558);
    }

    public interface Tag {
    }
}
